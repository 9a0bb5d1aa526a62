/*
 * Reads a system property on each call. Unset or empty picks the default bridge. Any other value
 * gives a custom bridge with every trailing slash trimmed, so a value ending in "//" loses both.
 */
package app.model

/**
 * The bridge that World ID verifications go through: the World ID bridge itself, unless the system
 * property `sarah.worldid.bridge.url` names another one (the stand-in bridge, as
 * `sarah.backend.url` names the stand-in backend).
 */
fun worldIdBridge(): BridgeClient {
    val setting = System.getProperty("sarah.worldid.bridge.url")
    return if (setting.isNullOrEmpty()) BridgeClient.Default else BridgeClient.Custom(setting.trimEnd('/'))
}
