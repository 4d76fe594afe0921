/*
 * Glide-based image loaders. Each public loader skips a null view, resolves a context through
 * getSafeContext, and starts a request with its own transformation or cache setting. Many names
 * are aliases that delegate to loadImage, loadAvatar, loadRoundedImage or loadCached.
 * getSafeContext hands Glide an application-level context, so requests follow the application
 * lifecycle, not an Activity's. blurBitmap is separate: a synchronous RenderScript blur that
 * returns a new bitmap.
 */
package com.torteren.secondmoveliveproject.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.yuban.ybapp.R;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Description: 加载通用的图片
 */
public class ImageLoadUtils {




    /**
     * Never returns the Activity itself. A live Activity yields its application context; a null,
     * finishing or destroyed one yields AppContext.get().
     */
    public static Context getSafeContext(Context context) {
        if (context == null) {
            return AppContext.get();
        }
        
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Any exception from the finishing or destroyed checks also falls back to
            // AppContext.get().
            try {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return AppContext.get();
                }
            } catch (Exception e) {
                return AppContext.get();
            }
        }
        
        try {
            Context appContext = context.getApplicationContext();
            // A null application context likewise falls back.
            return appContext != null ? appContext : AppContext.get();
        } catch (Exception e) {
            return AppContext.get();
        }
    }




    public static void loadRoundedCorners(Context context, Object path , ImageView view){
        if (view == null) {
            return;
        }
        Context safeContext = getSafeContext(context);
        // Uses a fixed corner value of 50.
        com.bumptech.glide.Glide.with(safeContext).load(path).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(50))).into(view);
    }




    /**
     * Blocks the calling thread and returns a new ARGB_8888 bitmap of the same size; the input is
     * not modified. Either argument null returns null.
     */
    public static Bitmap blurBitmap(Context context, Bitmap image) {
        if (context == null || image == null) {
            return null;
        }

        Context safeContext = getSafeContext(context);

        Bitmap outputBitmap = Bitmap
                .createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        // A RenderScript context is created on every call and destroyed before returning, so each
        // call pays the setup cost.
        final RenderScript renderScript = RenderScript.create(safeContext);
        ScriptIntrinsicBlur intrinsicBlur = ScriptIntrinsicBlur
                .create(renderScript, Element.U8_4(renderScript));

        Allocation tmpIn = Allocation.createFromBitmap(renderScript, image);
        Allocation tmpOut = Allocation.createFromBitmap(renderScript, outputBitmap);

        // The fixed radius of 18 lies within the 0 to 25 range ScriptIntrinsicBlur accepts.
        intrinsicBlur.setRadius(18);
        intrinsicBlur.setInput(tmpIn);
        intrinsicBlur.forEach(tmpOut);

        // The result must be copied out of the allocation before the RenderScript context is
        // destroyed below.
        tmpOut.copyTo(outputBitmap);

        renderScript.destroy();
        return outputBitmap;
    }






    public static void loadPlaceholderCircle(Context context ,Object imgUrl , ImageView iv){
        if (iv == null) {
            return;
        }
        Context safeContext = getSafeContext(context);
        // The same mipmap serves as both placeholder and error image.
        com.bumptech.glide.Glide.with(safeContext).load(imgUrl).apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CircleCrop())
                .error(R.mipmap.heard)
                .placeholder(R.mipmap.heard)).into(iv);

    }




    public static void loadErrorImage(Context context ,Object imgUrl , ImageView iv){
        if (iv == null) {
            return;
        }
        Context safeContext = getSafeContext(context);
        com.bumptech.glide.Glide.with(safeContext).load(imgUrl).error(R.mipmap.image_error).into(iv);
    }



    public static void loadSmallCorners(Context context ,Object imgUrl , ImageView iv){
        if (iv == null) {
            return;
        }
        Context safeContext = getSafeContext(context);
        com.bumptech.glide.Glide.with(safeContext).load(imgUrl).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10)))
                .into(iv);

    }



    public static void loadCached(Context context ,Object imgUrl , ImageView iv){
        if (iv == null) {
            return;
        }
        Context safeContext = getSafeContext(context);
        // DiskCacheStrategy.NONE skips Glide's disk cache for reads and writes; the memory cache
        // still applies.
        RequestBuilder requestBuilder = (RequestBuilder) com.bumptech.glide.Glide.with(safeContext)
                .load(imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE);//磁盘缓存策略

        requestBuilder.into(iv);

    }







    public static void loadCornersWithError(Context context , Object imgUrl , ImageView iv, int corners){
        if (iv == null) {
            return;
        }
        Context safeContext = getSafeContext(context);
        // Combines the error image with corners of the caller-chosen radius.
        com.bumptech.glide.Glide.with(safeContext).load(imgUrl)
                .error(R.mipmap.image_error)
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(corners)))
                .into(iv);
    }

    // ---- plain loads (the view's own size and scale type) ----

    /** Loads a URL, path, File, Uri or resource id into the view; a null view is skipped. */
    public static void loadImage(Context context, Object imgUrl, ImageView iv) {
        if (iv == null) {
            return;
        }
        // Plain load with no transformation; a null imgUrl is passed on to Glide unchanged.
        com.bumptech.glide.Glide.with(getSafeContext(context)).load(imgUrl).into(iv);
    }

    /** Loads with the corners rounded by the given radius in pixels. */
    public static void loadImage(Context context, Object imgUrl, ImageView iv, int corners) {
        // The int overload only adds rounded corners via loadRoundedImage.
        loadRoundedImage(context, imgUrl, iv, corners);
    }

    /**
     * Alias of loadImage, as are loadGiftImage, loadHeadFrame, loadIcon, loadMedal and
     * loadMedalImage. loadCameraImage goes to loadCached instead.
     */
    public static void load(Context context, Object imgUrl, ImageView iv) {
        loadImage(context, imgUrl, iv);
    }

    public static void loadCameraImage(Context context, Object imgUrl, ImageView iv) {
        loadCached(context, imgUrl, iv);
    }

    public static void loadGiftImage(Context context, Object imgUrl, ImageView iv) {
        loadImage(context, imgUrl, iv);
    }

    public static void loadHeadFrame(Context context, Object imgUrl, ImageView iv) {
        loadImage(context, imgUrl, iv);
    }

    public static void loadIcon(Context context, Object imgUrl, ImageView iv) {
        loadImage(context, imgUrl, iv);
    }

    /** The noble-medal badge. */
    public static void loadMedal(Context context, Object imgUrl, ImageView iv) {
        loadImage(context, imgUrl, iv);
    }

    public static void loadMedalImage(Context context, Object imgUrl, ImageView iv) {
        loadImage(context, imgUrl, iv);
    }

    /** A small centre-cropped copy for grid cells. */
    public static void loadThumbnail(Context context, Object imgUrl, ImageView iv) {
        if (iv == null) {
            return;
        }
        // override(300) requests a 300x300 target, and centerCrop fills it without distortion.
        com.bumptech.glide.Glide.with(getSafeContext(context)).load(imgUrl)
                .apply(new RequestOptions().centerCrop().override(300))
                .into(iv);
    }

    /** A blurred copy, for images the viewer may not see yet. */
    public static void loadFilterImage(Context context, Object imgUrl, ImageView iv) {
        if (iv == null) {
            return;
        }
        // Shrinks the image to a third, then blurs it at radius 25, through BlurTransformation.
        com.bumptech.glide.Glide.with(getSafeContext(context)).load(imgUrl)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3)))
                .into(iv);
    }

    // ---- round avatars ----

    public static void loadAvatar(Context context, Object imgUrl, ImageView iv) {
        if (iv == null) {
            return;
        }
        // Circle crop with no placeholder or error image, unlike loadPlaceholderCircle.
        com.bumptech.glide.Glide.with(getSafeContext(context)).load(imgUrl)
                .apply(RequestOptions.circleCropTransform())
                .into(iv);
    }

    public static void loadHeadImage(Context context, Object imgUrl, ImageView iv) {
        loadAvatar(context, imgUrl, iv);
    }

    /**
     * An avatar in a Fresco SimpleDraweeView (given the address as its URI) or, for any other
     * image view, a round Glide avatar.
     */
    public static void loadDraweeImage(Context context, Object imgUrl, ImageView iv) {
        if (iv == null) {
            return;
        }
        // Fresco views receive the String form of imgUrl, or null, and the context is not used.
        // Every other ImageView gets a round Glide avatar.
        if (iv instanceof com.facebook.drawee.view.SimpleDraweeView) {
            ((com.facebook.drawee.view.SimpleDraweeView) iv).setImageURI(imgUrl == null ? null : String.valueOf(imgUrl));
        } else {
            loadAvatar(context, imgUrl, iv);
        }
    }

    // ---- rounded corners ----

    public static void loadRoundedImage(Context context, Object imgUrl, ImageView iv, int corners) {
        if (iv == null) {
            return;
        }
        com.bumptech.glide.Glide.with(getSafeContext(context)).load(imgUrl)
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(corners)))
                .into(iv);
    }

    /**
     * Alias of loadRoundedImage, as are loadRounded and display.
     */
    public static void loadRoundImage(Context context, Object imgUrl, ImageView iv, int corners) {
        loadRoundedImage(context, imgUrl, iv, corners);
    }

    public static void loadRounded(Context context, Object imgUrl, ImageView iv, int corners) {
        loadRoundedImage(context, imgUrl, iv, corners);
    }

    public static void display(Context context, Object imgUrl, ImageView iv, int corners) {
        loadRoundedImage(context, imgUrl, iv, corners);
    }
}
