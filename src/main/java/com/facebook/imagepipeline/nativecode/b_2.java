package com.facebook.imagepipeline.nativecode;

public class b_2 {
  /**
   * No guard here: every call invokes NativeLoader.loadLibrary again.
   */
  public static void a() {
    com.facebook.soloader.nativeloader.NativeLoader.loadLibrary("native-filters");
  }
}
