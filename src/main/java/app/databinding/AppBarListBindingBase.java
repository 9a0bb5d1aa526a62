/*
 * Holds the views of a list screen: a toolbar, a ViewAnimator, a recycler list, an included
 * network-error binding, and a notification-settings prompt with its button. Subclasses such as
 * NotificationSettingsBinding resolve these views from the layout and hand them to the
 * constructor, which only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class AppBarListBindingBase extends ViewDataBinding {
	public final Button buttonOpenSettings;
	public final LinearLayout containerEnableSystemNotificationSettings;
	public final ReconnectButtonBaseBinding layoutNetworkError;
	public final RecyclerView recyclerView;
	public final Toolbar toolbar;
	public final ViewAnimator viewAnimator;

	public AppBarListBindingBase(Object _bindingComponent, View _root, Button buttonOpenSettings,
			LinearLayout containerEnableSystemNotificationSettings,
			ReconnectButtonBaseBinding layoutNetworkError,
			RecyclerView recyclerView, Toolbar toolbar, ViewAnimator viewAnimator) {
		// The 1 here, versus 0 in the bases without an included binding, matches the single local
		// field id 0 that NotificationSettingsBinding routes to its network-error binding in
		// onFieldChange.
		super(1, _root, _bindingComponent);
		this.buttonOpenSettings = buttonOpenSettings;
		this.containerEnableSystemNotificationSettings = containerEnableSystemNotificationSettings;
		this.layoutNetworkError = layoutNetworkError;
		this.recyclerView = recyclerView;
		this.toolbar = toolbar;
		this.viewAnimator = viewAnimator;
	}
}
