/*
 * One method through which the dependency graph fills a MenuListsFragment's fields.
 */
package app.topics.menu;

import com.torlanix.android.ui.topics.MenuListsFragment;

/**
 * Member-injection entry point for MenuListsFragment.
 */
public interface MenuTopicInjector {
    void inject(MenuListsFragment instance);
}
