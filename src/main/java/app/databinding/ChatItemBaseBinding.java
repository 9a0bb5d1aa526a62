/*
 * Abstract holder for two image views and two text views of one item layout. ChatItemBinding
 * resolves them from the layout and passes them in, and they stay fixed as public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChatItemBaseBinding extends ViewDataBinding {

  // views
  public final android.widget.ImageView avatarGreen;
  public final android.widget.ImageView containerTrackable;
  public final android.widget.TextView labelPrimary;
  public final android.widget.TextView labelTertiary;

  public ChatItemBaseBinding(Object component, View root, android.widget.ImageView avatarGreen
      , android.widget.ImageView containerTrackable
      , android.widget.TextView labelPrimary
      , android.widget.TextView labelTertiary
      ) {
        super(	0
      ,root
      ,component
      );
    this.avatarGreen = avatarGreen;
    this.containerTrackable = containerTrackable;
    this.labelPrimary = labelPrimary;
    this.labelTertiary = labelTertiary;
  }
}
