package com.torteren.secondmoveliveproject.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

/**
 * The app's image loading (Glide): plain images, round avatars, covers, rounded and blurred
 * images, and video covers taken from the video's first second. A source may be a URL, a file
 * path, a File or a Uri. A non-empty `placeholder` is an address shown while the image loads
 * (a small thumbnail). Nothing is loaded for a view whose activity is gone.
 */
object ImageLoader {

    /** The loader itself, as some screens reach it. */
    @JvmField
    val instance: ImageLoader = this

    @JvmField
    val loader: ImageLoader = this

    private fun alive(view: ImageView): Boolean {
        var c: Context? = view.context
        while (c is ContextWrapper) {
            if (c is Activity) return !c.isDestroyed
            c = c.baseContext
        }
        return true
    }

    private fun request(source: Any?, view: ImageView, placeholder: String?): RequestBuilder<Drawable> {
        val src: Any? = if (source is CharSequence) source.toString() else source
        var b = Glide.with(view).load(src)
        if (!placeholder.isNullOrEmpty()) {
            b = b.thumbnail(Glide.with(view).load(placeholder))
        }
        return b
    }

    private fun into(source: Any?, view: ImageView, placeholder: String?, options: RequestOptions?) {
        if (!alive(view)) return
        var b = request(source, view, placeholder)
        if (options != null) b = b.apply(options)
        b.into(view)
    }

    // ---- plain images ----

    @JvmStatic
    @JvmOverloads
    fun load(url: Any?, view: ImageView, placeholder: String? = "") = into(url, view, placeholder, null)

    @JvmStatic
    fun loadImage(url: Any?, view: ImageView) = into(url, view, null, null)

    /** Image with its top corners rounded by [topRadius] px and its bottom ones by [bottomRadius] px. */
    @JvmStatic
    fun loadImage(url: Any?, view: ImageView, topRadius: Int, bottomRadius: Int) {
        val t = topRadius.toFloat()
        val b = bottomRadius.toFloat()
        into(url, view, null, RequestOptions().transform(CenterCrop(), GranularRoundedCorners(t, t, b, b)))
    }

    @JvmStatic
    fun show(url: Any?, view: ImageView) = into(url, view, null, null)

    @JvmStatic
    fun loadPhoto(url: Any?, view: ImageView) = into(url, view, null, RequestOptions().centerCrop())

    @JvmStatic
    fun loadBackground(url: Any?, view: ImageView) = into(url, view, null, RequestOptions().centerCrop())

    @JvmStatic
    fun loadRoundedImage(url: Any?, view: ImageView, radius: Int) =
        into(url, view, null, RequestOptions().transform(CenterCrop(), RoundedCorners(maxOf(1, radius))))

    // ---- avatars and covers ----

    /** A round avatar. */
    @JvmStatic
    fun loadAvatar(url: Any?, view: ImageView) = into(url, view, null, RequestOptions.circleCropTransform())

    @JvmStatic
    fun loadHeadImage(url: Any?, view: ImageView) = loadAvatar(url, view)

    @JvmStatic
    @JvmOverloads
    fun loadCover(url: Any?, view: ImageView, placeholder: String? = "") =
        into(url, view, placeholder, RequestOptions().centerCrop())

    // ---- blurred ----

    /** Blurred image (blur radius [blurRadius], 1..25), its corners rounded by [cornerRadius] px when > 0. */
    @JvmStatic
    fun loadBlurred(url: Any?, view: ImageView, cornerRadius: Int, blurRadius: Int) {
        val blur = BlurTransformation(blurRadius.coerceIn(1, 25), 1)
        val t: Transformation<Bitmap> = if (cornerRadius > 0) {
            MultiTransformation(CenterCrop(), blur, RoundedCorners(cornerRadius))
        } else {
            MultiTransformation(CenterCrop(), blur)
        }
        into(url, view, null, RequestOptions.bitmapTransform(t))
    }

    @JvmStatic
    fun loadBlur(url: Any?, view: ImageView, cornerRadius: Int, blurRadius: Int) =
        loadBlurred(url, view, cornerRadius, blurRadius)

    @JvmStatic
    fun loadBlurImage(url: Any?, view: ImageView, cornerRadius: Int, blurRadius: Int) =
        loadBlurred(url, view, cornerRadius, blurRadius)

    // ---- videos ----

    /** The frame at 1 s of a video (URL or file), as its cover. */
    @JvmStatic
    @JvmOverloads
    fun loadVideoCover(url: Any?, view: ImageView, placeholder: String? = "") =
        into(url, view, placeholder, RequestOptions().frame(1_000_000L).centerCrop())

    @JvmStatic
    @JvmOverloads
    fun loadVideoFrame(url: Any?, view: ImageView, placeholder: String? = "") = loadVideoCover(url, view, placeholder)

    /** The same loads, grouped as older screens call them. */
    object VideoCoverLoader {
        @JvmStatic
        @JvmOverloads
        fun load(url: Any?, view: ImageView, placeholder: String? = "") = ImageLoader.load(url, view, placeholder)

        @JvmStatic
        fun loadImage(url: Any?, view: ImageView) = ImageLoader.loadImage(url, view)

        @JvmStatic
        fun loadAvatar(url: Any?, view: ImageView) = ImageLoader.loadAvatar(url, view)

        @JvmStatic
        @JvmOverloads
        fun loadCover(url: Any?, view: ImageView, placeholder: String? = "") = ImageLoader.loadCover(url, view, placeholder)

        @JvmStatic
        fun loadCoverWithPlaceholder(url: Any?, view: ImageView, placeholder: String?) =
            ImageLoader.loadCover(url, view, placeholder)
    }
}
