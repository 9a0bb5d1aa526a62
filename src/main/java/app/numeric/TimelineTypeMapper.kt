/*
 * Resolves a type string by scanning the enum for an equal value, falling back to UNKNOWN. The
 * other functions derive a code or a layout from that result.
 */
package app.numeric

import com.torlanix.android.R

/**
 * Maps the "type" string of a timeline entry to its kind. The codes are what the timeline models
 * compare against: 1 for a review entry, 2 for user suggestions, 3 for a pickup header, 0 for any
 * type this version does not know.
 */
object TimelineTypeMapper {

    enum class Type(val value: String, val code: Int) {
        REVIEW("review", 1),
        USER_SUGGESTIONS("user_suggestions", 2),
        PICKUP("pickup", 3),
        UNKNOWN("unknown", 0)
    }

    /**
     * Matching is exact and case-sensitive. Null, "Review" or an unlisted string all give UNKNOWN.
     */
    @JvmStatic
    fun map(type: String?): Type = Type.values().find { it.value == type } ?: Type.UNKNOWN

    @JvmStatic
    fun typeOf(type: String?): Type = map(type)

    /**
     * "pickup" gives 3; null gives 0.
     */
    @JvmStatic
    fun toCode(type: String?): Int = map(type).code

    /** The row layout that a timeline entry of [type] is shown with; it is also the view type. */
    @JvmStatic
    fun viewTypeOf(type: Type): Int = when (type) {
        // The when covers every constant, so a new Type will not compile until it gets a layout.
        // Distinct layout ids keep the view types distinct.
        Type.REVIEW -> R.layout.list_item_timeline_review
        Type.USER_SUGGESTIONS -> R.layout.list_item_timeline_user_suggestions
        Type.PICKUP -> R.layout.list_item_timeline_pickup
        Type.UNKNOWN -> R.layout.list_item_timeline_unknown
    }

    /** The value of the "d" query parameter that asks the image server for a width. */
    @JvmStatic
    fun toSizeParam(imageSize: Int): String = imageSize.toString()
}
