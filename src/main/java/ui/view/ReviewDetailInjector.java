/*
 * Declares one method that receives a ReviewDetailView for injection.
 */
package ui.view;

import com.torlanix.android.ui.custome.ReviewDetailView;

public interface ReviewDetailInjector {
    void injectInto(ReviewDetailView view);
}
