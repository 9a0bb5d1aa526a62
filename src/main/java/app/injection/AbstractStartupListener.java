/*
 * Joins AppInitializer with Hilt entry points for the retained-activity and service component
 * builders and for the fragment getContext flag, under one abstract type with no body. A subclass
 * must implement initialize(SarahApp) and each entry point's methods.
 */
package app.injection;

import app.injection.AppInitializer;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class AbstractStartupListener implements AppInitializer, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
}
