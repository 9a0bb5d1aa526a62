/*
 * Abstract holder for a RecyclerView, one TextView and a touch-detector View, which
 * SectionListBinding resolves and passes in. The constructor stores each in a public final field
 * and registers no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SectionListBaseBinding extends ViewDataBinding {

  // views
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final TextView labelTertiarySecondDuplicate;
  public final android.view.View viewTouchDetector;

  public SectionListBaseBinding(Object component, View root, androidx.recyclerview.widget.RecyclerView recyclerView
      , TextView labelTertiarySecondDuplicate
      , android.view.View viewTouchDetector
      ) {
        super(	0
      ,root
      ,component
      );
    this.recyclerView = recyclerView;
    this.labelTertiarySecondDuplicate = labelTertiarySecondDuplicate;
    this.viewTouchDetector = viewTouchDetector;
  }
}
