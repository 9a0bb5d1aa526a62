/*
 * Abstract binding base that holds one ImageView reference, passed in by subclasses, next to the
 * root view given to ViewDataBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;

public abstract class AbstractImageBinding extends ViewDataBinding {
	public final ImageView imageView;
	public AbstractImageBinding(Object bindingComponent, View root,
			ImageView imageView) {
		super(0, root, bindingComponent);
		this.imageView = imageView;
	}
}
