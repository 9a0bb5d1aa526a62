/*
 * Ties ReviewDetailInjector to Hilt's ViewComponent, giving one abstract type for view-level
 * injection.
 */
package app.injection;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;
import ui.view.ReviewDetailInjector;

public abstract class AbstractLifecycleListener implements ReviewDetailInjector, ViewComponent, GeneratedComponent {
}
