/*
 * A single no-argument inject method, so the component is handed no instance to fill.
 */
package app.menu.detail;

/**
 * Member-injection entry point for OrderMethodsDialog, which has no injected fields.
 */
public interface OrderMethodsInjector {
    void inject();
}
