package app.callbacks

/**
 * A callback's two captured objects, read back by the binder that runs it.
 */
class PairedCallback(val first: Any?, val second: Any?)
