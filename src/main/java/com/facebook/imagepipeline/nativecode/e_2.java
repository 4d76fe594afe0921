/*
 * Declares two stream operations and one format test for implementers. c takes a rotation angle
 * besides the input and output streams, a takes only the streams, and both may throw IOException;
 * b tests an ImageFormat.
 */
package com.facebook.imagepipeline.nativecode;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface e_2 {

  void c(InputStream inputStream, OutputStream outputStream, int rotationAngle)
      throws IOException;

  void a(InputStream inputStream, OutputStream outputStream) throws IOException;

  boolean b(com.facebook.imageformat.ImageFormat imageFormat);
}
