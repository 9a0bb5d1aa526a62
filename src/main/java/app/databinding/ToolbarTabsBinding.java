/*
 * Abstract binding for a screen with a toolbar, a TabLayout and a ViewPager2, each stored once
 * with no observed fields; nothing here connects the tabs to the pager.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

public abstract class ToolbarTabsBinding extends ViewDataBinding {

    public ToolbarTabsBinding(Object bindingComponent, View root_,
        com.google.android.material.tabs.TabLayout tabs, Toolbar toolbar,
        androidx.viewpager2.widget.ViewPager2 pager) {
        super(0, root_, bindingComponent);
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.pager = pager;
    }

    public final com.google.android.material.tabs.TabLayout tabs;

    public final androidx.appcompat.widget.Toolbar toolbar;

    public final androidx.viewpager2.widget.ViewPager2 pager;
}
