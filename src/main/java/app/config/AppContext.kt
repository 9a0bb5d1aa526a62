package app.config

import kotlinx.serialization.Serializable

/**
 * The World ID app id that a verification is made for, such as "app_…"; it goes into the bridge
 * request as a plain string.
 */
@Serializable
@JvmInline
value class AppContext(val id: String)
