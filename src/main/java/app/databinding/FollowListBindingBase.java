/*
 * Base for a follow list: a swipe-to-refresh RecyclerView plus three LinearLayout placeholders for
 * no followers, no followed users and no search results. It only stores the five views a subclass
 * hands in and never shows or hides them itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FollowListBindingBase extends ViewDataBinding {

    public final LinearLayout containerNoFollowers;
    public final LinearLayout containerNoFollowingUsers;
    public final LinearLayout containerNoSearchResults;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The placeholders come first, then the list and then the refresh layout, so a subclass must
     * cast its slots in that order.
     */
    public FollowListBindingBase(Object _componentObject, View _root,  LinearLayout containerNoFollowers,  LinearLayout containerNoFollowingUsers,  LinearLayout containerNoSearchResults,  RecyclerView recyclerView,  SwipeRefreshLayout swipeRefreshLayout) {
        super(0, _root, _componentObject);
        this.containerNoFollowers = containerNoFollowers;
        this.containerNoFollowingUsers = containerNoFollowingUsers;
        this.containerNoSearchResults = containerNoSearchResults;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

}
