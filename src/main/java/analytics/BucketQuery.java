/*
 * Lists the distinct image folders on external storage. One MediaStore query returns a row for
 * each image with its folder id and name, and each row becomes a Bucket. Only the first Bucket
 * seen for each id is kept, so the result follows the provider's row order. A null cursor yields
 * an empty list.
 */
package analytics;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.torlanix.android.model.Bucket;

import java.util.ArrayList;

public final class BucketQuery {

    public static final ArrayList queryBuckets(FragmentActivity activity) {
        final Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        var proj = new String[] { "bucket_id", "bucket_display_name", MediaStore.Images.Media._ID };
        final Cursor cursor = activity.getContentResolver().query(images, proj, null, null, null);
        var buckets = new ArrayList();
        if (cursor == null) {
            return buckets;
        }
        while (cursor.moveToNext()) {
            final int columnIndex = cursor.getColumnIndex("bucket_id");
            final int columnIndex2 = cursor.getColumnIndex("bucket_display_name");
            final Bucket bucket = new Bucket(cursor.getString(columnIndex), cursor.getString(columnIndex2));
            // Skip buckets whose id has already been collected
            final ArrayList ids = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(buckets, 10));
            for (final Object item : buckets) {
                ids.add(((Bucket) item).id);
            }
            if (!ids.contains(bucket.id)) {
                buckets.add(bucket);
            }
        }
        cursor.close();
        return buckets;
    }
}
