/*
 * Abstract holder for a RecyclerView, two TextViews and a plain View. The constructor stores each
 * as a public final field from references a subclass resolves out of its layout. It defines no
 * binding logic of its own and passes 0 where ScrollBaseBinding names localFieldCount.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListFooterBaseBinding extends ViewDataBinding {

  // views
  public final androidx.recyclerview.widget.RecyclerView containerRecycledView;
  public final TextView labelTertiary;
  public final TextView labelSecondarySecondDuplicate;
  public final android.view.View viewDivider;

  public ListFooterBaseBinding(Object component, View root, 
    androidx.recyclerview.widget.RecyclerView containerRecycledView,
      TextView labelTertiary
      , TextView labelSecondarySecondDuplicate
      , android.view.View viewDivider
      ) {
        super(	0
      ,root
      ,component
      );
    this.containerRecycledView = containerRecycledView;
    this.labelTertiary = labelTertiary;
    this.labelSecondarySecondDuplicate = labelSecondarySecondDuplicate;
    this.viewDivider = viewDivider;
  }
}
