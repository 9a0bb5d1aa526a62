package app.databinding;

import android.view.View;

import z0.h_2;

/**
 * Wraps a single toolbar and observes no local fields.
 */
public abstract class ToolbarBaseBinding extends h_2 {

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
