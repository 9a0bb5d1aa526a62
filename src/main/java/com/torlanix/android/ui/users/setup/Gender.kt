/*
 * Entries hold no API code of their own; genderCodeOf in package gender turns API strings into
 * them.
 */
package com.torlanix.android.ui.users.setup

/**
 * The three choices of the setup screen's gender step. UNSELECTED is an answer of its own ("rather
 * not say"); no answer yet is a null Gender.
 */
enum class Gender {
    MALE,
    FEMALE,
    UNSELECTED,
}
