/*
 * Abstract holder for a button, left and right LinearLayouts, a TabLayout, a label and a
 * ViewPager2, stored as public final fields from references a subclass resolves. Tabs and pages
 * are not linked here; anything tying containerTabLayout to viewPager has to be set up by the code
 * that uses this binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TabPagerBaseBinding extends ViewDataBinding {

  // views
  public final com.google.android.material.button.MaterialButton buttonPrimary;
  public final android.widget.LinearLayout containerLeft;
  public final android.widget.LinearLayout containerRight;
  public final com.google.android.material.tabs.TabLayout containerTabLayout;
  public final android.widget.TextView labelPrimary;
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  public TabPagerBaseBinding(Object component, View root, com.google.android.material.button.MaterialButton buttonPrimary
      , android.widget.LinearLayout containerLeft
      , android.widget.LinearLayout containerRight
      , com.google.android.material.tabs.TabLayout containerTabLayout
      , android.widget.TextView labelPrimary
      , androidx.viewpager2.widget.ViewPager2 viewPager
      ) {
        super(	0
      ,root
      ,component
      );
    this.buttonPrimary = buttonPrimary;
    this.containerLeft = containerLeft;
    this.containerRight = containerRight;
    this.containerTabLayout = containerTabLayout;
    this.labelPrimary = labelPrimary;
    this.viewPager = viewPager;
  }
}
