/*
 * Four row styles with no data of their own, only identity and order.
 */
package types

/**
 * The four ways the topics tab draws a menu list: a plain row, a picked-up row, a grid of seven
 * images, and the "near you" row with a map.
 */
enum class MenuListType {
    NORMAL,
    PICKUPED,
    SEVEN_IMAGES,
    CURRENT_LOCATION,
}
