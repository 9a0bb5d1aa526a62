/*
 * Abstract holder for a single Toolbar view, stored in a public final field; subclasses supply the
 * rest of the binding behavior.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBaseBinding extends ViewDataBinding {

  // views
  public final androidx.appcompat.widget.Toolbar toolbar;

  public ToolbarBaseBinding(Object component, View root, androidx.appcompat.widget.Toolbar toolbar
      ) {
        super(	0
      ,root
      ,component
      );
    this.toolbar = toolbar;
  }
}
