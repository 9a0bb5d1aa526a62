/*
 * Fills the messaging service's one field, prefsRepository, from the component's storage provider
 * when handleMessage is called with the service.
 */
package app.injection;

import com.torlanix.android.service.MyFirebaseMessagingService;

public final class FirebaseServiceInjector extends AbstractTrackingListener {
	public final AppComponent component;

	public FirebaseServiceInjector(AppComponent appComponent) {
		this.component = appComponent;
	}

	@Override
	public final void handleMessage(MyFirebaseMessagingService instance) {
		instance.prefsRepository = component.storage.get();
	}
}
