/*
 * ConnectionFailureHandler subclass that declares no members of its own.
 */
package api.connection;

public final class ErrorDialog extends ConnectionFailureHandler {
}
