/*
 * Abstract pass-through base that forwards a local field count, a root view and a component
 * straight to ViewDataBinding and declares no views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollBaseBinding extends ViewDataBinding {

    public ScrollBaseBinding(int localFieldCount, View root,Object uiComponent) {
        
        super( localFieldCount,root,uiComponent);
        
    }
}
