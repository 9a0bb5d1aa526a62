package api.connection;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Adds nothing to t5.d_2.
 */
public class ApiClientImpl extends GoogleApiClient {
}
