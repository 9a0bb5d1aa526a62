/*
 * Abstract data-binding base that keeps final references to three views of a link text layout: an
 * action MaterialButton, a LinearLayout container and a CustomTextLinksTextView. A subclass
 * supplies them through the constructor, and the references cannot change afterward.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.torlanix.android.ui.custome.CustomTextLinksTextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinkTextBaseBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final LinearLayout container;
    public final CustomTextLinksTextView linksText;

    public LinkTextBaseBinding(final Object o, final View view, final MaterialButton actionButton, final LinearLayout container, final CustomTextLinksTextView linksText) {
        super(0, view, o);
        this.actionButton = actionButton;
        this.container = container;
        this.linksText = linksText;
    }
}
