package api.connection;

import com.google.android.gms.common.api.Status;

public final class UnregisterContinuation implements f7.a_2 {

    @Override
    public final Object k(f7.i_2 task) throws Exception {
        if (!(Boolean) task.g()) {
            throw new t5.b_2(new Status(13, "listener already unregistered"));
        }
        return null;
    }
}
