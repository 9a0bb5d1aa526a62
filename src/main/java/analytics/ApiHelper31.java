/*
 * Static wrappers around newer framework calls, each a single delegation: a blur render effect,
 * the window insets' rounded corner at position index 0, and a link Uri set on a ContentInfo
 * builder.
 */
package analytics;

import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.net.Uri;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class ApiHelper31 {

    public static RenderEffect createBlurEffect(Shader.TileMode edgeTreatment) {
        // Both radii are fixed at 5 pixels, so callers choose only the edge tile mode.
        float radiusX = 5.0f;
        float radiusY = 5.0f;

        return RenderEffect.createBlurEffect(radiusX, radiusY, edgeTreatment);
    }


    public static RoundedCorner getTopLeftCorner(WindowInsets insets) {
        return insets.getRoundedCorner(0);
    }

    public static void applyLinkUri(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }
}
