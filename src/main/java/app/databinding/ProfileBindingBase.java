/*
 * Abstract binding base for a profile screen. It keeps a button, an included
 * ReconnectButtonBaseBinding, twelve text views, a toolbar and a ViewAnimator. The ordinal field
 * names do not match the constructor's parameter names, so the constructor body is the only record
 * of which view each field holds.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.Toolbar;

public abstract class ProfileBindingBase extends ViewDataBinding {


    public final Button button;

    /**
     * Receives the connectionStatusView argument.
     */
    public final ReconnectButtonBaseBinding includedBinding;

    /**
     * The twelve text fields take the constructor's text arguments in order. firstTextView gets
     * userName, secondTextView gets userId, thirdTextView gets textLikeCountTitle, and so on,
     * through twelfthTextView, which gets textFollowingsCount.
     */
    public final TextView firstTextView;

    public final TextView secondTextView;

    public final TextView thirdTextView;

    public final TextView fourthTextView;

    public final TextView fifthTextView;

    public final TextView sixthTextView;

    public final TextView seventhTextView;

    public final TextView eighthTextView;

    public final TextView ninthTextView;

    public final TextView tenthTextView;

    public final TextView eleventhTextView;

    public final TextView twelfthTextView;

    public final Toolbar toolbar;

    public final ViewAnimator viewAnimator;

    public ProfileBindingBase(Object bindingComponent, View rootView, Button button, ReconnectButtonBaseBinding connectionStatusView, TextView userName, TextView userId, TextView textLikeCountTitle, TextView textTabetaiCountTitle, TextView textFollowingTitle, TextView textFollowingCount, TextView textFollowersTitle, TextView textFollowersCount, TextView textLikeCount, TextView textTabetaiCount, TextView textFollowingsTitle, TextView textFollowingsCount, Toolbar toolbar, ViewAnimator viewAnimator) {
        // Passes 1 where most bases in this package pass 0. SearchHeaderBindingBase, the other
        // base holding an included binding, also passes 1.
        super(1, rootView, bindingComponent);
        this.button = button;
        this.includedBinding = connectionStatusView;
        this.firstTextView = userName;
        this.secondTextView = userId;
        this.thirdTextView = textLikeCountTitle;
        this.fourthTextView = textTabetaiCountTitle;
        this.fifthTextView = textFollowingTitle;
        this.sixthTextView = textFollowingCount;
        this.seventhTextView = textFollowersTitle;
        this.eighthTextView = textFollowersCount;
        this.ninthTextView = textLikeCount;
        this.tenthTextView = textTabetaiCount;
        this.eleventhTextView = textFollowingsTitle;
        this.twelfthTextView = textFollowingsCount;
        this.toolbar = toolbar;
        this.viewAnimator = viewAnimator;
    }

}
