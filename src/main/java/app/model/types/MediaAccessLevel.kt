/*
 * Three ordered constants, from no access up to full access.
 */
package app.model.types

/**
 * How much of the device's photos the app may read.
 */
enum class MediaAccessLevel {
    NoAccess,
    PartialAccess,
    FullAccess
}
