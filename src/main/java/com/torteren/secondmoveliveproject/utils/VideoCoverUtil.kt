/*
 * Takes a frame near the start of a video and writes it as a PNG into the public Pictures
 * directory. It returns the saved file's absolute path, or null on failure. extractVideoCover
 * reads the frame and passes the bitmap to saveBitmapToPictures.
 */
package com.torteren.secondmoveliveproject.utils

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object VideoCoverUtil {

    fun extractVideoCover(videoPath: String): String? {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(videoPath)
            // OPTION_CLOSEST_SYNC at time 0 picks the sync frame nearest the start. A null frame
            // makes the function return null.
            val frame = retriever.getFrameAtTime(0L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
            return frame?.let { bitmap -> saveBitmapToPictures(bitmap) }
        } catch (e: Exception) {
            // Any failure, including one while saving, returns null. The finally block releases
            // the retriever on every path.
            return null
        } finally {
            retriever.release()
        }
    }


    fun saveBitmapToPictures(bitmap: Bitmap): String {
        val format = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
        // The name has one-second resolution, so two saves in the same second use the same file,
        // and the later one overwrites the earlier.
        val fileName = "VIDEO_COVER_${format.format(Date())}.png"

        val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val file = File(directory, fileName)

        // `use` closes the stream even if compress throws.
        FileOutputStream(file).use { output ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
        }

        return file.absolutePath
    }
}
