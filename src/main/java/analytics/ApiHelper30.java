/*
 * Static wrappers that read the window insets' rounded corner at position index 1 and copy an int
 * flag set onto a ContentInfo builder.
 */
package analytics;

import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class ApiHelper30 {

    public static RoundedCorner getTopRightCorner(WindowInsets insets) {
        return insets.getRoundedCorner(1);
    }

    public static void applyFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }
}
