package app.injection;

import viewmodelstore.OwnerHost;
import component.BaseListener;

/**
 * The base type of ViewModelFactory, adding only the owner-host listener and the base listener.
 */
public abstract class AbstractViewModelFactory implements OwnerHost.Listener, BaseListener {
}
