/*
 * Banner image loader that draws each banner through Glide with corners rounded to 10 pixels;
 * every path it gets must be a MineFourFragmentNew.BannerItem, or the cast throws
 * ClassCastException.
 */
package app.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.torteren.secondmoveliveproject.fragment.MineFourFragmentNew
import com.youth.banner.loader.ImageLoader

class GlideImageLoader:ImageLoader(){
    override fun displayImage(
        context: Context,
        path: Any,
        `imageView`: ImageView
    ) {
        val op= RequestOptions().transform(RoundedCorners(10))
        Glide.with(context).load((path as MineFourFragmentNew.BannerItem).pic).apply(op).into(imageView)
    }
}
