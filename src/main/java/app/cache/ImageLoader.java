/*
 * Loads an image from a string or a Uri into an ImageView with Picasso, sized to fit the view,
 * with an optional placeholder and either center-crop or center-inside scaling. The string
 * overload parses the text to a Uri and delegates, so both entry points build the same request.
 */
package app.cache;

import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoader {
    public static final ImageLoader INSTANCE = new ImageLoader();

    /**
     * Default bridge for the Uri overload: bit 4 sets holder to 0, meaning no placeholder, and bit
     * 8 sets center to false.
     */
    public static void load$default(ImageLoader imageLoader, ImageView imageView, Uri uri, int holder, boolean center, int mask) {
        if ((mask & 4) != 0) {
            holder = 0;
        }
        if ((mask & 8) != 0) {
            center = false;
        }
        imageLoader.load(imageView, uri, holder, center);
    }

    /**
     * The same bridge for the string overload, with the same bits and defaults.
     */
    public static void load$default(ImageLoader imageLoader, ImageView imageView, String str, int holder, boolean center, int mask) {
        if ((mask & 4) != 0) {
            holder = 0;
        }
        if ((mask & 8) != 0) {
            center = false;
        }
        imageLoader.load(imageView, str, holder, center);
    }

    public final void load(ImageView imageView, String url, int holder, boolean center) {
        if (imageView == null) {
            Intrinsics.checkNotNullParameter(imageView, "view");
        }
        if (url == null) {
            Intrinsics.checkNotNullParameter(url, "url");
        }
        // Any non-null string is accepted here; a malformed one only fails later when Picasso
        // tries to load it.
        Uri uri = Uri.parse(url);
        Intrinsics.checkNotNullExpressionValue(uri, "Uri.parse(url)");
        load(imageView, uri, holder, center);
    }

    public final void load(ImageView imageView, Uri uri, int holder, boolean center) {
        if (imageView == null) {
            Intrinsics.checkNotNullParameter(imageView, "view");
        }
        if (uri == null) {
            Intrinsics.checkNotNullParameter(uri, "uri");
        }
        // fit() takes its size from the target view. Picasso's centerCrop and centerInside need
        // such a target size.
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
        // With a null callback the caller gets no notice of success or error.
        requestCreator.into(imageView, null);
    }
}
