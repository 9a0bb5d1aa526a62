/*
 * Abstract binding for a screen that exposes a skip button, a message TextView and three
 * ViewAnimator views as final fields. A concrete subclass supplies these views once through the
 * constructor.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewAnimator;

public abstract class OnboardingBinding extends ViewDataBinding {
    
        public final Button buttonSkip;
        
        public final TextView textMessage;
        
        public final ViewAnimator viewAnimator1;
        
        public final ViewAnimator viewAnimator2;
        
        public final ViewAnimator viewAnimator3;
        
    public OnboardingBinding(Object _bindingComponent, View _root
        , Button buttonSkip, TextView textMessage, ViewAnimator viewAnimator1
        , ViewAnimator viewAnimator2, ViewAnimator viewAnimator3
    ) {
        // Zero observable local fields are declared, so switching the animators or changing the
        // message is left to whatever code holds this binding.
        super(0, _root, _bindingComponent);
                this.buttonSkip = buttonSkip;
                this.textMessage = textMessage;
                this.viewAnimator1 = viewAnimator1;
                this.viewAnimator2 = viewAnimator2;
                this.viewAnimator3 = viewAnimator3;
                    }
}
