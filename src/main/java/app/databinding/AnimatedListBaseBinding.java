/*
 * Abstract holder for six views, among them a RecyclerView and a ViewAnimator. A concrete subclass
 * resolves the views from its layout and passes them to the constructor, which stores each one in
 * a public final field. Nothing here binds data; rebinding logic lives in subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AnimatedListBaseBinding extends ViewDataBinding {

  // views
  public final com.google.android.material.button.MaterialButton buttonPrimary;
  public final android.widget.FrameLayout containerFrame;
  public final android.widget.LinearLayout containerLinear;
  public final androidx.recyclerview.widget.RecyclerView containerRecycledView;
  public final android.widget.TextView labelPrimary;
  public final android.widget.ViewAnimator viewAnimator;

  public AnimatedListBaseBinding(Object component, View root, com.google.android.material.button.MaterialButton buttonPrimary
      , android.widget.FrameLayout containerFrame
      , android.widget.LinearLayout containerLinear
      , androidx.recyclerview.widget.RecyclerView containerRecycledView
      , android.widget.TextView labelPrimary
      , android.widget.ViewAnimator viewAnimator
      ) {
        // The 0 sits where ScrollBaseBinding names localFieldCount, so this base declares no
        // observed fields.
        super(	0
      ,root
      ,component
      );
    this.buttonPrimary = buttonPrimary;
    this.containerFrame = containerFrame;
    this.containerLinear = containerLinear;
    this.containerRecycledView = containerRecycledView;
    this.labelPrimary = labelPrimary;
    this.viewAnimator = viewAnimator;
  }
}
