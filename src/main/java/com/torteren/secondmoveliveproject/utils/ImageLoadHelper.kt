package com.torteren.secondmoveliveproject.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/** Image loads of the mine and publish screens; the same Glide loads as [ImageLoader]. */
object ImageLoadHelper {

    @JvmStatic
    fun loadImage(url: Any?, view: ImageView) = ImageLoader.loadImage(url, view)

    @JvmStatic
    fun loadAvatar(url: Any?, view: ImageView) = ImageLoader.loadAvatar(url, view)

    /** A circle's group head picture. */
    @JvmStatic
    fun loadGroupHeads(url: Any?, view: ImageView) = ImageLoader.loadCover(url, view)

    /**
     * A cover drawn from a small copy of the image (at most [size] px on its longer side, e.g. a
     * profile header background), corners rounded by [radius] px when > 0.
     */
    @JvmStatic
    fun loadCover(url: Any?, view: ImageView, radius: Int, size: Int) {
        var options = if (radius > 0) {
            RequestOptions().transform(CenterCrop(), RoundedCorners(radius))
        } else {
            RequestOptions().centerCrop()
        }
        if (size > 0) options = options.override(size)
        Glide.with(view).load(url).apply(options).into(view)
    }
}
