/*
 * Holds an empty, unmodifiable string list and a method that loads the "imagepipeline" native
 * library through NativeLoader. There is no guard, so each call asks NativeLoader again.
 */
package com.facebook.imagepipeline.nativecode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class a_2 {
  public static final List<String> a = Collections.unmodifiableList(new ArrayList<>());

  public static void a() {
    com.facebook.soloader.nativeloader.NativeLoader.loadLibrary("imagepipeline");
  }
}
