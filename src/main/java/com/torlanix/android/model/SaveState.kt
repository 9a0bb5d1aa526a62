package com.torlanix.android.model

/**
 * The state of the automatic save of a review draft while it is edited: nothing saved yet, a save
 * running, the last change saved, or the last save failed.
 */
enum class SaveState {
    Default,
    Loading,
    Saved,
    Error,
}
