/*
 * Loads images into ImageView widgets through Glide from a File, a String or a Uri. The File and
 * String overloads convert their input to a Uri and hand it to the Uri overload, which chooses one
 * transform, sets the placeholder and starts the load. The static $default helpers replace the
 * radius, crop mode and placeholder with defaults according to a bit mask. RoundedCornerTransform
 * is the nested Glide transform used whenever the radius is positive.
 */
package app.media.loader;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import app.core.util.StringResources;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import com.quamevel.player.R;

import java.io.File;
import java.security.MessageDigest;

public final class ImageLoader {
    /**
     * Single shared instance; the class keeps no other state, so all callers go through the same
     * methods.
     */
    public static final ImageLoader instance;

    static {
        instance = new ImageLoader();
    }

    // Bits 4, 8 and 16 of the mask mark the radius, crop mode and placeholder as left at their defaults
    public static /* synthetic */ void loadImage$default(ImageLoader imageLoader, ImageView imageView, Uri uri, float cornerRadius, boolean centerCrop, int placeholder, int mask) {
        // Example: mask 28 sets bits 4, 8 and 16, so all three passed values are ignored; mask 0
        // passes every value through unchanged.
        imageLoader.loadImage(imageView, uri, (mask & 4) != 0 ? StringResources.instance.getDimension(R.dimen.dp_8) : cornerRadius,
                (mask & 8) != 0 ? true : centerCrop,
                (mask & 16) != 0 ? R.drawable.drawable_video_placeholder : placeholder);
    }

    /**
     * Same mask handling as the Uri variant; the string is parsed only later, in the five-argument
     * String overload.
     */
    public static /* synthetic */ void loadImage$default(ImageLoader imageLoader, ImageView imageView, String url, float cornerRadius, boolean centerCrop, int placeholder, int mask) {
        imageLoader.loadImage(imageView, url, (mask & 4) != 0 ? StringResources.instance.getDimension(R.dimen.dp_8) : cornerRadius,
                (mask & 8) != 0 ? true : centerCrop,
                (mask & 16) != 0 ? R.drawable.drawable_video_placeholder : placeholder);
    }

    public static /* synthetic */ void loadImage$default(ImageLoader imageLoader, ImageView imageView, File file, float cornerRadius, boolean centerCrop, int placeholder, int mask) {
        imageLoader.loadImage(imageView, file, (mask & 4) != 0 ? StringResources.instance.getDimension(R.dimen.dp_8) : cornerRadius,
                (mask & 8) != 0 ? true : centerCrop,
                (mask & 16) != 0 ? R.drawable.drawable_video_placeholder : placeholder);
    }

    public final void loadImage(ImageView imageView, File file) {
        // Mask 28 replaces the 0.0f, false and 0 given here with the dp_8 radius, center crop and
        // the video placeholder.
        loadImage$default(this, imageView, file, 0.0f, false, 0, 28);
    }

    public final void loadImage(ImageView imageView, String url) {
        loadImage$default(this, imageView, url, 0.0f, false, 0, 28);
    }

    public final void loadImage(ImageView imageView, File file, float cornerRadius, boolean centerCrop, int placeholder) {
        // Uri.fromFile builds a file-scheme Uri, so local files take the same Glide path as other
        // Uris.
        Uri fromFile = Uri.fromFile(file);
        loadImage(imageView, fromFile, cornerRadius, centerCrop, placeholder);
    }

    public final void loadImage(ImageView imageView, Uri uri, float cornerRadius, boolean centerCrop, int placeholder) {
        // The builder is changed in place by transform, centerCrop and centerInside, so their
        // return values need not be kept.
        RequestBuilder<Drawable> request = Glide.with(imageView).load(uri);
        // A positive radius wins over the crop mode
        if (cornerRadius > 0) {
            // The transform already center-crops, so centerCrop is not added; a radius of 0 or
            // below falls through to the crop flag.
            request.transform(new RoundedCornerTransform(cornerRadius));
        } else if (centerCrop) {
            request.centerCrop();
        } else {
            request.centerInside();
        }
        request.placeholder(placeholder).into(imageView);
    }

    public final void loadImage(ImageView imageView, String url, float cornerRadius, boolean centerCrop, int placeholder) {
        // Uri.parse does not check the string, so malformed input reaches Glide as is.
        Uri parse = Uri.parse(url);
        loadImage(imageView, parse, cornerRadius, centerCrop, placeholder);
    }

    public static final class RoundedCornerTransform extends BitmapTransformation {
        /**
         * Corner radius in canvas pixels for both axes; equals, hashCode and the disk cache key
         * all depend on it.
         */
        public final float radius;

        public RoundedCornerTransform() {
            this(4.0f);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
            // The output takes its size from the bitmap returned by centerCrop, not from outWidth and
            // outHeight, so the rounded rectangle always covers the whole result.
            Bitmap cropped = TransformationUtils.centerCrop(pool, bitmap, outWidth, outHeight);
            // ARGB_8888 gives the output an alpha channel for the corner areas outside the rounded
            // rectangle.
            Bitmap result = pool.get(cropped.getWidth(), cropped.getHeight(), Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(cropped.getWidth(), cropped.getHeight(), Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(cropped, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0.0f, 0.0f, cropped.getWidth(), cropped.getHeight());
            float cornerRadius = this.radius;
            // Only pixels inside the rounded rectangle are painted; the four corner areas are left
            // as the output bitmap had them.
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
            return result;
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            // The class name and the whole radius, so no other radius or transform shares the key.
            messageDigest.update((getClass().getName() + this.radius).getBytes(CHARSET));
        }

        @Override
        public boolean equals(Object obj) {
            // Instances with the same radius compare equal, so Glide can treat them as the same
            // transform.
            return (obj instanceof RoundedCornerTransform) && this.radius == ((RoundedCornerTransform) obj).radius;
        }

        @Override
        public int hashCode() {
            return Float.valueOf(this.radius).hashCode();
        }

        public RoundedCornerTransform(float radius) {
            this.radius = radius;
        }
    }
}
