package analytics;

import android.widget.ImageView;

import com.torlanix.android.R;

public final class ImageLoaderKt {

    /**
     * Loads data into the view with no placeholder or error image.
     */
    public static final void loadImage(final ImageView imageView, final Object data) {
        b3.g_2 imageLoader = b3.a_2.a(imageView.getContext());
        final l3.h_2.a_2 loader = new l3.h_2.a_2(imageView.getContext());
        loader.c = data;
        loader.d = new n3.a_2(imageView);
        loader.M = null;
        loader.N = null;
        loader.O = null;
        imageLoader.a(loader.a());
    }

    public static final void loadAvatar(final ImageView imageView, final Comparable url) {
        final b3.g_2 imageLoader = b3.a_2.a(imageView.getContext());
        final l3.h_2.a_2 loader = new l3.h_2.a_2(imageView.getContext());
        loader.c = url;
        loader.d = new n3.a_2(imageView);
        loader.M = null;
        loader.N = null;
        loader.O = null;
        // Shows a circular placeholder while loading and a default avatar on failure.
        loader.D = R.drawable.shape_circle_placeholder;
        loader.E = null;
        // Applies a single transformation to the avatar before display.
        loader.m = q3.b_2.a(eg.l_2.D0(new o3.b_2[] { new o3.a_2() }));
        loader.F = R.drawable.ic_no_avatar;
        loader.G = null;
        imageLoader.a(loader.a());
    }
}
