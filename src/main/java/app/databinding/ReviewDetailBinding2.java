/*
 * Gives subclasses a typed, final reference to one ReviewDetailView in a bound layout and
 * registers no observable fields with the base class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ReviewDetailBinding2 extends ViewDataBinding {

    // views
    public final com.torlanix.android.ui.custome.ReviewDetailView reviewDetailView;

    public ReviewDetailBinding2(Object component, View bindingRoot
                        , com.torlanix.android.ui.custome.ReviewDetailView reviewDetailView
                    ) {
        super(0, bindingRoot, component);
        this.reviewDetailView = reviewDetailView;
    }


}
