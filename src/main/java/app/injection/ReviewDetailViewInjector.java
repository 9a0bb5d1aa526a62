package app.injection;

import com.torlanix.android.ui.custome.ReviewDetailView;

/**
 * Fills a ReviewDetailView's eventLogger from the component.
 */
public final class ReviewDetailViewInjector extends AbstractLifecycleListener {
	public final AppComponent component;

	public ReviewDetailViewInjector(AppComponent parent) {
		this.component = parent;
	}

	@Override
	public final void inject(ReviewDetailView instance) {
		// The eventLogger is taken from the storage provider, the same source fragments use for
		// apiRepository.
		instance.eventLogger = component.storage.get();
	}
}
