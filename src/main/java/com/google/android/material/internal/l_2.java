package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.lang.ref.WeakReference;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class l_2 {
  public final TextPaint a = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
  public final com.google.android.material.resources.TextAppearanceFontCallback b =
      new com.google.android.material.resources.TextAppearanceFontCallback() {
        @Override
        public void onFontRetrievalFailed(int reason) {
          // A failure is handled like a late font: measurements are marked dirty and the delegate
          // is told.
          l_2.this.e = true;
          b_2 delegate = l_2.this.f.get();
          if (delegate != null) {
            delegate.a();
          }
        }

        @Override
        public void onFontRetrieved(@NonNull Typeface typeface, boolean fontResolvedSynchronously) {
          // A synchronous result is skipped because k marks the measurement dirty and notifies the
          // delegate itself once the calls return.
          if (fontResolvedSynchronously) {
            return;
          }
          l_2.this.e = true;
          b_2 delegate = l_2.this.f.get();
          if (delegate != null) {
            delegate.a();
          }
        }
      };

  /**
   * Dirty flag for the cached width c and ascent d. Both are refreshed together by i.
   */
  public boolean e = true;
  public float c;
  public float d;

  @Nullable public com.google.android.material.resources.TextAppearance g;
  /**
   * The delegate may be collected at any time, so every read checks for null.
   */
  @Nullable public WeakReference<b_2> f = new WeakReference<>(null);

  /**
   * @param delegate the delegate is only held through a weak reference, so callers should keep a
   *     strong reference to it.
   */
  public l_2(@Nullable b_2 delegate) {
    this.j(delegate);
  }

  // Width of the text with the current paint.
  public final float d(@Nullable CharSequence text) {
    if (text == null) {
      return 0.0f;
    }
    return a.measureText(text, 0, text.length());
  }

  // Ascent of the current font.
  public final float c(@Nullable String text) {
    if (text == null) {
      return 0.0f;
    }
    // Depends only on the font. The text counts only for the null check.
    return Math.abs(a.getFontMetrics().ascent);
  }

  @Nullable
  public com.google.android.material.resources.TextAppearance e() {
    return g;
  }

  // Ascent, measured again only when marked dirty.
  public float f(@Nullable String text) {
    // The cache is not keyed on text. A different string gets the stored value until the flag is
    // set true through l or m.
    if (!e) {
      return d;
    }
    i(text);
    return d;
  }

  @NonNull
  public TextPaint g() {
    return a;
  }

  // Text width, measured again only when marked dirty.
  public float h(String text) {
    if (!e) {
      return c;
    }
    i(text);
    return c;
  }

  public final void i(String text) {
    c = d(text);
    d = c(text);
    e = false;
  }

  public void j(@Nullable b_2 delegate) {
    f = new WeakReference<>(delegate);
  }

  /**
   * Sets the text appearance and notifies the delegate if it has changed.
   *
   * @param textAppearance The font text appearance to use while drawing the text.
   * @param context Context for accessing resources.
   */
  public void k(@Nullable com.google.android.material.resources.TextAppearance textAppearance, Context context) {
    // This is an identity check: passing the same instance again does nothing. Passing null clears
    // g, leaves the dirty flag as it is, and still notifies the delegate.
    if (this.g != textAppearance) {
      this.g = textAppearance;
      if (textAppearance != null) {
        textAppearance.updateMeasureState(context, a, b);
        b_2 delegate = f.get();
        if (delegate != null) {
          // Set between the two textAppearance calls so that the second sees the delegate's
          // current state.
          a.drawableState = delegate.getState();
        }
        textAppearance.updateDrawState(context, a, b);
        e = true;
      }
      b_2 delegate = f.get();
      if (delegate != null) {
        delegate.a();
        delegate.onStateChange(delegate.getState());
      }
    }
  }

  public void l(boolean needsMeasure) {
    this.e = needsMeasure;
  }

  /**
   * Receives font and state changes from this helper.
   */
  public interface b_2 {
    void a();

    boolean onStateChange(int[] state);

    @NonNull
    int[] getState();
  }

  public void m(boolean needsMeasure) {
    this.e = needsMeasure;
  }

  public void n(Context context) {
    // Requires g to be non-null; call it only after k has set an appearance.
    g.updateDrawState(context, a, b);
  }
}
