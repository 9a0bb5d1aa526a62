// Stand-in for com.linecorp.linesdk.api.LineEnvConfig (LINE SDK, not served here): the base of a
// configuration of the LINE servers; the stand-in talks to no server, so it holds nothing.
package com.linecorp.linesdk.api;

public abstract class LineEnvConfig {
}
