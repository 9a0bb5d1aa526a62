/*
 * ApiMethod that also keeps the builder it was made from, next to its features and auto-resolve
 * flag.
 */
package api.connection;

import com.google.android.gms.common.Feature;

public final class ApiMethodWithFeatures extends ApiMethod {
    public final ApiMethodBuilder builder;

    public ApiMethodWithFeatures(ApiMethodBuilder builder, Feature[] features, boolean autoResolve) {
        super(features, autoResolve);
        this.builder = builder;
    }
}
