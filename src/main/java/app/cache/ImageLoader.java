package app.cache;

import android.net.Uri;
import android.widget.ImageView;

import c.f.a.D;
import c.f.a.J;
import c.f.a.K;

import f.b.b.g;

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
            g.a("view");
        }
        if (url == null) {
            g.a("url");
        }
        Uri parse = Uri.parse(url);
        g.a(parse, "Uri.parse(url)");
        load(imageView, parse, holder, center);
    }

    public final void load(ImageView imageView, Uri uri, int holder, boolean center) {
        if (imageView == null) {
            g.a("view");
        }
        if (uri == null) {
            g.a("uri");
        }
        K requestCreator = D.a(imageView.getContext()).a(uri);
        requestCreator.e = true;
        // A placeholder is set only when a resource id is given
        if (holder > 0) {
            if (!requestCreator.f) {
                throw new IllegalStateException("Already explicitly declared as no placeholder.");
            }
            if (holder == 0) {
                throw new IllegalArgumentException("Placeholder image resource invalid.");
            }
            if (requestCreator.k != null) {
                throw new IllegalStateException("Placeholder image already set.");
            }
            requestCreator.g = holder;
        }
        // Per the messages, true requests center crop and false center inside. Each throws if the
        // other was already set on this request.
        if (center) {
            J.a_2 data = requestCreator.c_4;
            if (data.g) {
                throw new IllegalStateException("Center crop can not be used after calling centerInside");
            }
            data.f = true;
        } else {
            J.a_2 data = requestCreator.c_4;
            if (data.f) {
                throw new IllegalStateException("Center inside can not be used after calling centerCrop");
            }
            data.g = true;
        }
        // Loads into imageView with a null callback.
        requestCreator.a(imageView, null);
    }
}
