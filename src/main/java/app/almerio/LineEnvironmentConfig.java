/*
 * Subclass of the LINE SDK's environment config that adds no members.
 */
package app.almerio;

import com.linecorp.linesdk.api.LineEnvConfig;

public final class LineEnvironmentConfig extends LineEnvConfig {
}
