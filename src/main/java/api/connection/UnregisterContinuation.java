/*
 * Maps a Boolean task result to null, failing with status 13 and "listener already unregistered"
 * when the result is false; getResult rethrows a failed task's error.
 */
package api.connection;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.common.api.Status;

public final class UnregisterContinuation implements Continuation {

    @Override
    public final Object then(Task task) throws Exception {
        if (!(Boolean) task.getResult()) {
            throw new ApiException(new Status(13, "listener already unregistered"));
        }
        return null;
    }
}
