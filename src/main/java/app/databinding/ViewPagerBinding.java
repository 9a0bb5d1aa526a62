/*
 * Holds a ViewPager2 and a CircleIndicator3 as final fields, both assigned once in the
 * constructor, with no observed variables.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

public abstract class ViewPagerBinding extends ViewDataBinding {
  public final CircleIndicator3 circleIndicator;

  public final ViewPager2 viewPager;

  /**
   * The indicator comes first, then the pager; the subclass takes them from slots 2 and 1.
   */
  public ViewPagerBinding(Object _bindingComponent, View _root, CircleIndicator3 circleIndicator,
      ViewPager2 viewPager) {
    super(0, _root, _bindingComponent);
    this.circleIndicator = circleIndicator;
    this.viewPager = viewPager;
  }
}
