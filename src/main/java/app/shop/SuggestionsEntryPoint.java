/*
 * Entry point that receives the suggestions fragment for injection on first attach.
 */
package app.shop;

public interface SuggestionsEntryPoint {
    void injectSuggestions(ShopSuggestionsFragment shopSuggestionsFragment);
}
