/*
 * Abstraction over an activity that launches intents for a result and exposes the Activity itself.
 */
package api.connection;

import android.app.Activity;
import android.content.Intent;

public interface ActivityHost {
    void startActivityForResult(Intent intent, int i);

    Activity getActivity();
}
