// Stand-in for com.adjust.sdk.ILogger of the Adjust SDK 4.x (not served here).
package com.adjust.sdk;

public interface ILogger {
    void debug(String message, Object... parameters);

    void error(String message, Object... parameters);
}
