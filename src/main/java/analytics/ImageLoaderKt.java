/*
 * Helpers that queue asynchronous Coil loads into an ImageView, using the loader tied to the
 * view's context. Each builds a request that targets the view and returns as soon as it is
 * enqueued, before the image arrives.
 */
package analytics;

import android.widget.ImageView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.target.ImageViewTarget;
import coil.transform.CircleCropTransformation;
import coil.transform.Transformation;
import kotlin.collections.ArraysKt;

import com.torlanix.android.R;

public final class ImageLoaderKt {

    public static final void loadImage(final ImageView imageView, final Object data) {
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        final ImageRequest.Builder loader = new ImageRequest.Builder(imageView.getContext());
        loader.data(data);
        loader.target(new ImageViewTarget(imageView));
        imageLoader.enqueue(loader.build());
    }

    public static final void loadAvatar(final ImageView imageView, final Comparable url) {
        final ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        final ImageRequest.Builder loader = new ImageRequest.Builder(imageView.getContext());
        loader.data(url);
        loader.target(new ImageViewTarget(imageView));
        // Avatars show a circular placeholder while loading, are cropped to a circle, and fall
        // back to the no-avatar drawable if the load fails.
        loader.placeholder(R.drawable.shape_circle_placeholder);
        loader.transformations(ArraysKt.toList(new Transformation[] { new CircleCropTransformation() }));
        loader.error(R.drawable.ic_no_avatar);
        imageLoader.enqueue(loader.build());
    }
}
