/*
 * Abstract holder for four TextViews, stored as public final fields in the order the constructor
 * receives them from a subclass. Because all four share one type, the argument order alone decides
 * which view lands in which field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PriceInfoBaseBinding extends ViewDataBinding {

  // views
  public final TextView labelPrimary;
  public final TextView labelSecondary;
  public final TextView labelTertiary;
  public final TextView labelTertiarySecondDuplicate;

  public PriceInfoBaseBinding(Object component, View root, TextView labelPrimary
      , TextView labelSecondary
      , TextView labelTertiary
      , TextView labelTertiarySecondDuplicate
      ) {
        super(	0
      ,root
      ,component
      );
    this.labelPrimary = labelPrimary;
    this.labelSecondary = labelSecondary;
    this.labelTertiary = labelTertiary;
    this.labelTertiarySecondDuplicate = labelTertiarySecondDuplicate;
  }
}
