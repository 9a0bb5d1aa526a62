/*
 * Abstract holder for the views of a progress item: a close button, a frame container, an image, a
 * MaterialProgressBar and a message text. All of them are set once in the constructor from views a
 * subclass supplies.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class ProgressItemBinding extends ViewDataBinding {
    public final ImageButton buttonClose;

    public final FrameLayout container;

    public final ImageView image;

    public final MaterialProgressBar progressBar;

    public final TextView textMessage;

    public ProgressItemBinding(Object _bindingComponent, View _root, ImageButton buttonClose,
            FrameLayout container, ImageView image, MaterialProgressBar progressBar, TextView textMessage) {
        super(0, _root, _bindingComponent);
        this.buttonClose = buttonClose;
        this.container = container;
        this.image = image;
        this.progressBar = progressBar;
        this.textMessage = textMessage;
    }
}
