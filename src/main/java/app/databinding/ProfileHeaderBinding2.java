/*
 * Holds the views of a profile header layout: a constraint layout, ten image views, a links text
 * view of a custom class and a title text. All are final and assigned once by the constructor.
 * Because this binding observes no variables, it only carries view references.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlanix.android.ui.custome.CustomTextLinksTextView;

public abstract class ProfileHeaderBinding2 extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;

  /**
   * The ten image fields share one type, so only the number in the name tells them apart.
   */
  public final ImageView imageView1;

  public final ImageView imageView10;

  public final ImageView imageView2;

  public final ImageView imageView3;

  public final ImageView imageView4;

  public final ImageView imageView5;

  public final ImageView imageView6;

  public final ImageView imageView7;

  public final ImageView imageView8;

  public final ImageView imageView9;

  public final CustomTextLinksTextView linksTextView;

  public final TextView titleText;

  /**
   * Images arrive as imageView1 through imageView10 in numeric order, while imageView10 is
   * declared right after imageView1. Callers must follow the parameter list, not the order the
   * fields are declared in.
   */
  public ProfileHeaderBinding2(Object _bindingComponent, View _root,
      ConstraintLayout constraintLayout, ImageView imageView1, ImageView imageView2,
      ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6,
      ImageView imageView7, ImageView imageView8, ImageView imageView9, ImageView imageView10,
      CustomTextLinksTextView linksTextView, TextView titleText) {
    // Zero local fields, so no variable changes are tracked.
    super(0, _root, _bindingComponent);
    this.constraintLayout = constraintLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageView10 = imageView10;
    this.linksTextView = linksTextView;
    this.titleText = titleText;
  }
}
