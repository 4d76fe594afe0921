package com.torteren.secondmoveliveproject.fragment.circle

import android.content.Context
import android.net.Uri
import java.io.File

/** Copies picked content (a gallery Uri) into the app's cache, so it can be uploaded by path. */
internal object PickedFiles {
    fun copyToCache(context: Context, uri: Uri, prefix: String): String? {
        return try {
            val name = prefix + System.currentTimeMillis() + "_" + (uri.lastPathSegment ?: "file").substringAfterLast('/')
            val out = File(context.cacheDir, name)
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { i -> out.outputStream().use { o -> i.copyTo(o) } }
            out.path
        } catch (e: Exception) {
            null
        }
    }
}
