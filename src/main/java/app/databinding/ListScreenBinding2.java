/*
 * Abstract holder for a button, an image, a recycler view and three text views, which a subclass
 * finds in its layout and passes in. The fields are final, so each is set once here and never
 * reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.ViewDataBinding;

public abstract class ListScreenBinding2 extends ViewDataBinding {
  public final MaterialButton button;
  public final ImageView imageView;
  public final RecyclerView recyclerView;
  public final TextView subtitleText;
  public final TextView titleText;
  public final TextView footerText;

  public ListScreenBinding2(Object _bindingComponent, View _root, MaterialButton button, ImageView imageView, RecyclerView recyclerView, TextView subtitleText, TextView titleText, TextView footerText) {
    super( 0,_root,  _bindingComponent);
    this.button = button;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.footerText = footerText;
  }
}
