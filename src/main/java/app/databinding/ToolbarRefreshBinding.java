/*
 * Holds the views of a screen with a toolbar, a refreshable list, a message field with a send
 * button, a ViewAnimator, and the child binding of an included network error layout, all assigned
 * once from constructor arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarRefreshBinding extends ViewDataBinding {

    public final Button sendButton;
    public final EditText messageEditText;
    /**
     * A child binding, not a view; subclasses link it back and pass lifecycle owner, invalidation
     * and binding passes down to it.
     */
    public final ReconnectButtonBaseBinding networkErrorBinding;
    public final RecyclerView listView;
    public final SwipeRefreshLayout refreshLayout;
    public final Toolbar toolbar;
    public final ViewAnimator viewAnimator;

    public ToolbarRefreshBinding(Object bindingComponent, View root, Button buttonSend, EditText editTextMessage,
                                    ReconnectButtonBaseBinding layoutNetworkError, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar,
                                    ViewAnimator viewAnimator) {
        // One local field is tracked; SendMessageBinding handles field 0 as this network error
        // child.
        super(1, root, bindingComponent);
        this.sendButton = buttonSend;
        this.messageEditText = editTextMessage;
        this.networkErrorBinding = layoutNetworkError;
        // The recyclerView argument is stored as listView and editTextMessage as messageEditText,
        // so arguments must come in parameter order.
        this.listView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.viewAnimator = viewAnimator;
    }
}
