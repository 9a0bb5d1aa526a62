/*
 * Base for API calls whose outcome goes to a TaskCompletionSource; subclasses supply doExecute,
 * and run() turns its failures into task results.
 */
package api.connection;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.TaskCompletionSource;
import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class TaskApiCall<T> extends BaseApiCall {

    public final TaskCompletionSource<T> completer;

    public TaskApiCall(int id, TaskCompletionSource<T> completer) {
        super(id);
        this.completer = completer;
    }

    @Override
    public final void setFailure(Status status) {
        this.completer.trySetException(new ApiException(status));
    }

    @Override
    public final void setException(RuntimeException exception) {
        this.completer.trySetException(exception);
    }

    /**
     * DeadObjectException must be caught before RemoteException, its superclass. It fails the task
     * and is rethrown so the caller sees the dead binder, while other remote failures only fail
     * the task through the mapped Status, and runtime errors are set on the task as they are.
     */
    @Override
    public final void run(ClientConnection<?> client) throws DeadObjectException {
        try {
            this.doExecute(client);
        } catch (DeadObjectException e) {
            this.setFailure(ApiExceptionMapper.toStatus(e));
            throw e;
        } catch (RemoteException e) {
            this.setFailure(ApiExceptionMapper.toStatus(e));
        } catch (RuntimeException e) {
            this.completer.trySetException(e);
        }

    }

    public abstract void doExecute(ClientConnection<?> client) throws RemoteException;
}
