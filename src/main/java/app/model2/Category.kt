/*
 * NotSelected is the only constant, so every value is NotSelected.
 */
package app.model2

/**
 * The category a LINE open chat room is listed under, as a CategoryLabel carries it.
 */
enum class Category {
    NotSelected,
}
