/*
 * Holds typed, final references to eight views of a bound layout: a RecyclerView, a
 * SwipeRefreshLayout, a floating action button, a send button, a filter toggle, header and footer
 * LinearLayouts, and a toolbar. It registers no observable fields, so it only carries views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.ViewDataBinding;

public abstract class ListScreenBinding extends ViewDataBinding {

    // views
    public final Button sendButton;
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    public final FloatingActionButton addButton;
    public final RecyclerView listView;
    public final SwipeRefreshLayout refreshLayout;
    public final ToggleButton filterToggle;
    public final Toolbar toolbar;

    /**
     * Parameters are matched by position. headerLayout and footerLayout are both LinearLayout, so
     * passing them in swapped order compiles and silently exchanges the two fields.
     */
    public ListScreenBinding(Object component, View bindingRoot
                        , Button sendButton
                        , LinearLayout headerLayout
                        , LinearLayout footerLayout
                        , FloatingActionButton addButton
                        , RecyclerView listView
                        , SwipeRefreshLayout refreshLayout
                        , ToggleButton filterToggle
                        , Toolbar toolbar
                    ) {
        // Zero observable fields, so the base class attaches no data listeners.
        super(0, bindingRoot, component);
        this.sendButton = sendButton;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.addButton = addButton;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.filterToggle = filterToggle;
        this.toolbar = toolbar;
    }


}
