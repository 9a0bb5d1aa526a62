package app.databinding;

import android.view.View;

import z0.h_2;

public abstract class ScrollBaseBinding extends h_2 {

    /**
     * localFieldCount sizes the observed local fields; subclasses here pass 0.
     */
    public ScrollBaseBinding(int localFieldCount, View root,Object uiComponent) {
        
        super( localFieldCount,root,uiComponent);
        
    }
}
