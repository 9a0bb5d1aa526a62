/*
 * Holds a category label and throws IllegalArgumentException at construction when the title or
 * subtitle falls outside 1 to 50 characters or the description exceeds 200.
 */
package app.model2

class CategoryLabel(val title: String, val description: String, val subtitle: String, val category: Category, val enabled: Boolean) {
    init {
        require(title.length in 1..50) { "String size needs to be less or equal to 50" }
        require(description.length <= 200) { "String size needs to be less or equal to 200" }
        require(subtitle.length in 1..50) { "String size needs to be less or equal to 50" }
    }
}
