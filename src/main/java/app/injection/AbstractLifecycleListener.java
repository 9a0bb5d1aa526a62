package app.injection;

import component.BaseListener;
import ui.view.ReviewDetailInjector;

/**
 * Declares only the review detail injector on top of the base listener.
 */
public abstract class AbstractLifecycleListener implements ReviewDetailInjector, BaseListener {
}
