/*
 * Declares one argument-free injection call, made from BaseSearchFragment's inject method.
 */
package app.ui.adapter;

/**
 * Member-injection entry point for SearchResultsFragment, which has no injected fields.
 */
public interface AdapterInjector {
    void injectSearchFragment();
}
