/*
 * Abstract holder for eight views: an AppBarLayout, a Toolbar, a SwipeRefreshLayout, a
 * RecyclerView, a button and three TextViews. PointsScreenBinding resolves these from its layout
 * and passes them in. The constructor only stores them in public final fields and declares no
 * observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CollapsingToolbarBaseBinding extends ViewDataBinding {

  // views
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;
  public final com.google.android.material.button.MaterialButton buttonIcon;
  public final androidx.recyclerview.widget.RecyclerView containerRecycledView;
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout containerSwipe;
  public final TextView labelPrimaryFifth;
  public final TextView labelTertiary;
  public final TextView labelSecondary;
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Arguments arrive in the order the fields are declared; swapping two TextView arguments in a
   * subclass still compiles but binds the wrong views, since all three share one type.
   */
  public CollapsingToolbarBaseBinding(Object component, View root, com.google.android.material.appbar.AppBarLayout appBarLayout
      , com.google.android.material.button.MaterialButton buttonIcon
      , androidx.recyclerview.widget.RecyclerView containerRecycledView
      , androidx.swiperefreshlayout.widget.SwipeRefreshLayout containerSwipe
      , TextView labelPrimaryFifth
      , TextView labelTertiary
      , TextView labelSecondary
      , androidx.appcompat.widget.Toolbar toolbar
      ) {
        super(	0
      ,root
      ,component
      );
    this.appBarLayout = appBarLayout;
    this.buttonIcon = buttonIcon;
    this.containerRecycledView = containerRecycledView;
    this.containerSwipe = containerSwipe;
    this.labelPrimaryFifth = labelPrimaryFifth;
    this.labelTertiary = labelTertiary;
    this.labelSecondary = labelSecondary;
    this.toolbar = toolbar;
  }
}
