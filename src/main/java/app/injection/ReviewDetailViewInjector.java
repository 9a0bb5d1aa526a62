/*
 * Sets a ReviewDetailView's eventLogger from the component's appInfoProvider; the view holds
 * nothing from this injector until injectInto has been called on it.
 */
package app.injection;

import com.torlanix.android.ui.custome.ReviewDetailView;

public final class ReviewDetailViewInjector extends AbstractLifecycleListener {
	public final AppComponent component;

	public ReviewDetailViewInjector(AppComponent parent) {
		this.component = parent;
	}

	@Override
	public final void injectInto(ReviewDetailView instance) {
		// The eventLogger is the application's one EventLogger.
		instance.eventLogger = component.appInfoProvider.get();
	}
}
