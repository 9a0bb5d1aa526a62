package api.connection;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Adds nothing to GoogleApiClient.
 */
public class ApiClientImpl extends GoogleApiClient {
}
