package com.facebook.imagepipeline.nativecode;

public class d_2 {
  /**
   * Set only after the call returns, so if it throws, the next call tries again.
   */
  public static boolean a;

  // Loads the native library only once.
  public static synchronized void a() {
    if (!a) {
      com.facebook.soloader.nativeloader.NativeLoader.loadLibrary("native-imagetranscoder");
      a = true;
    }
  }
}
