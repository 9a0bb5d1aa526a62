/*
 * fromCode matches on code: "male" gives MALE, "" finds OTHER directly, and an unknown code such
 * as "x" falls back to OTHER.
 */
package model

/**
 * The gender choices of the profile edit screen, with the code the API stores for each; "other"
 * is sent as an empty value.
 */
enum class Gender(val code: String) {
    MALE("male"),
    FEMALE("female"),
    OTHER(""),
}

/**
 * The gender of an API code; any code but male or female counts as other.
 */
fun String.fromCode(): Gender = Gender.values().firstOrNull { it.code == this } ?: Gender.OTHER
