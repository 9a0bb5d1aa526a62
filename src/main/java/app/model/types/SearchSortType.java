/*
 * Lists the sort orders for search results, each with its string value.
 */
package app.model.types;

public enum SearchSortType {
    Rank("rank"),
    New("new"),
    Near("near"),
    Score("score");

    public final String value;

    SearchSortType(String value) {
        this.value = value;
    }
}
