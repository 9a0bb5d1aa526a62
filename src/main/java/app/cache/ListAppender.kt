/*
 * Collects lines: each string it is called with is added to list.
 */
package app.cache

class ListAppender(val list: ArrayList<String>) : (String) -> Unit {
    override fun invoke(s: String) = list.add(s).let { }
}
