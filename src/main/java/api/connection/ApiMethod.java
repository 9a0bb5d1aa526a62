/*
 * Base for API method descriptors that carry required features and an auto-resolve flag, plus a
 * mutable builder that holds the remote executor.
 */
package api.connection;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.common.Feature;

public abstract class ApiMethod<A, ResultT> {
    public final Feature[] features;
    public final boolean autoResolve;
    public final int featureVersion;

    public ApiMethod(Feature[] features, boolean autoResolve) {
        this.features = features;
        // Auto-resolve is kept only when a feature array is given; with null features it is forced
        // to false.
        this.autoResolve = features != null && autoResolve;
        this.featureVersion = 0;
    }

    public static final class ApiMethodBuilder<A, ResultT> {
        public RemoteCall<A, TaskCompletionSource<ResultT>> executor;
        public boolean autoResolve;
        public Feature[] features;
    }
}
