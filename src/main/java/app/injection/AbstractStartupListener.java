package app.injection;

import app.injection.AppInitializer;
import fragment.context.FragmentContextFix;
import managers.ContextEntry;
import managers.ScopeEntry;
import component.BaseListener;

/**
 * Ties AppInitializer to the fragment-context, context and scope callbacks. Subclasses must
 * implement all of them.
 */
public abstract class AbstractStartupListener implements AppInitializer, FragmentContextFix.FragmentContextFixEntryPoint, ContextEntry.Callback, ScopeEntry.Callback, BaseListener {
}
