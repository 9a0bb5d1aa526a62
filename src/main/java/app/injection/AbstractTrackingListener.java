/*
 * Adds MessagingServiceInjector to Hilt's ServiceComponent, so one abstract type covers
 * service-level injection.
 */
package app.injection;

import app.device.jobs.MessagingServiceInjector;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class AbstractTrackingListener implements MessagingServiceInjector, ServiceComponent, GeneratedComponent {
}
