package api.connection;

/**
 * Adds nothing to t5.d_2.
 */
public class ApiClientImpl extends t5.d_2 {
}
