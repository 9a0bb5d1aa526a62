/*
 * Abstract data-binding base that holds one final reference: the reconnect Button that a subclass
 * passes to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ReconnectButtonBaseBinding extends ViewDataBinding {
    public final Button reconnectButton;

    public ReconnectButtonBaseBinding(final Object o, final View view, final Button reconnectButton) {
        super(0, view, o);
        this.reconnectButton = reconnectButton;
    }
}
