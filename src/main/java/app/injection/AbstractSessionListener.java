package app.injection;

import session.AppSessionListener;
import managers.ComponentEntry;
import managers.ContextEntry;
import component.BaseListener;

/**
 * Groups the session, component-entry and context-entry listener interfaces under one abstract
 * type, and declares no members of its own.
 */
public abstract class AbstractSessionListener
    implements AppSessionListener, ComponentEntry.Listener, ContextEntry.Listener, BaseListener
{
}
