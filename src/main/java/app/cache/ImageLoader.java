package app.cache;

import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoader {
    public static final ImageLoader INSTANCE = new ImageLoader();

    /**
     * Mask bit 4 sets holder to 0, meaning no placeholder; bit 8 sets center to false.
     */
    public static void load$default(ImageLoader imageLoader, ImageView imageView, Uri uri, int i, boolean z, int i2) {
        if ((i2 & 4) != 0) {
            i = 0;
        }
        if ((i2 & 8) != 0) {
            z = false;
        }
        imageLoader.load(imageView, uri, i, z);
    }

    public static void load$default(ImageLoader imageLoader, ImageView imageView, String str, int i, boolean z, int i2) {
        if ((i2 & 4) != 0) {
            i = 0;
        }
        if ((i2 & 8) != 0) {
            z = false;
        }
        imageLoader.load(imageView, str, i, z);
    }

    /**
     * The string is parsed to a Uri, so both overloads apply the same options.
     */
    public final void load(ImageView imageView, String url, int holder, boolean center) {
        if (imageView == null) {
            Intrinsics.checkNotNullParameter(imageView, "view");
        }
        if (url == null) {
            Intrinsics.checkNotNullParameter(url, "url");
        }
        Uri parse = Uri.parse(url);
        Intrinsics.checkNotNullExpressionValue(parse, "Uri.parse(url)");
        load(imageView, parse, holder, center);
    }

    public final void load(ImageView imageView, Uri uri, int holder, boolean center) {
        if (imageView == null) {
            Intrinsics.checkNotNullParameter(imageView, "view");
        }
        if (uri == null) {
            Intrinsics.checkNotNullParameter(uri, "uri");
        }
        RequestCreator requestCreator = Picasso.with(imageView.getContext()).load(uri);
        requestCreator.fit();
        // A placeholder is set only when a resource id is given
        if (holder > 0) {
            requestCreator.placeholder(holder);
        }
        // true requests center crop and false center inside.
        if (center) {
            requestCreator.centerCrop();
        } else {
            requestCreator.centerInside();
        }
        // Loads into imageView with a null callback.
        requestCreator.into(imageView, null);
    }
}
