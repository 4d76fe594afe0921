package com.google.android.material.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Window;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.view.WindowCompat;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class d_2 {

  public static void a(
      @NonNull Window window,
      boolean transparentBackground,
      @ColorInt @Nullable Integer statusBarColor,
      @ColorInt @Nullable Integer navigationBarColor) {

    // A null or fully transparent request is replaced by the colorBackground value.
    boolean setStatusBarColor = statusBarColor == null || statusBarColor == Color.TRANSPARENT;
    boolean setNavigationBarColor =
        navigationBarColor == null || navigationBarColor == Color.TRANSPARENT;

    if (setStatusBarColor || setNavigationBarColor) {
      int colorBackground = com.google.android.material.color.MaterialColors.getColor(window.getContext(), android.R.attr.colorBackground, Color.BLACK);

      if (setStatusBarColor) {
        statusBarColor = colorBackground;
      }

      if (setNavigationBarColor) {
        navigationBarColor = colorBackground;
      }
    }

    WindowCompat.setDecorFitsSystemWindows(window, !transparentBackground);

    // The bars themselves always get these theme-based colors. The two requested colors only
    // decide icon lightness below.
    int adjustedStatusBarColor = c(window.getContext(), transparentBackground);
    int adjustedNavigationBarColor = b(window.getContext(), transparentBackground);

    window.setStatusBarColor(adjustedStatusBarColor);
    window.setNavigationBarColor(adjustedNavigationBarColor);

    // A transparent bar falls back to the requested color's lightness, so icons still contrast
    // with what shows behind it.
    f(
        window, d(adjustedStatusBarColor, com.google.android.material.color.MaterialColors.isColorLight(statusBarColor)));
    e(
        window, d(adjustedNavigationBarColor, com.google.android.material.color.MaterialColors.isColorLight(navigationBarColor)));
  }

  // Navigation bar color, transparent when the background is transparent.
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public static int b(Context context, boolean transparentBackground) {
    if (transparentBackground) {
      return Color.TRANSPARENT;
    }

    return com.google.android.material.color.MaterialColors.getColor(context, android.R.attr.navigationBarColor, Color.BLACK);
  }

  // Status bar color, transparent when the background is transparent.
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public static int c(Context context, boolean transparentBackground) {
    if (transparentBackground) {
      return Color.TRANSPARENT;
    }

    return com.google.android.material.color.MaterialColors.getColor(context, android.R.attr.statusBarColor, Color.BLACK);
  }

  /**
   * Example: a transparent color (0) with originalColorLight true yields true; an opaque color
   * returns kf.a_2.h(color) alone.
   */
  public static boolean d(int color, boolean originalColorLight) {
    return com.google.android.material.color.MaterialColors.isColorLight(color)
        || (color == Color.TRANSPARENT && originalColorLight);
  }

  public static void e(@NonNull Window window, boolean lightNavigationBar) {
    WindowCompat.getInsetsController(window, window.getDecorView())
        .setAppearanceLightNavigationBars(lightNavigationBar);
  }

  public static void f(@NonNull Window window, boolean lightStatusBar) {
    WindowCompat.getInsetsController(window, window.getDecorView())
        .setAppearanceLightStatusBars(lightStatusBar);
  }
}
