/*
 * The dialog's component implements this, and BaseMenuDialog casts its component to it to inject.
 */
package app.menus.dialog;

/**
 * Injection entry point of the menu edit dialog.
 */
public interface MenuDialogInjector {
    void inject(MenuEditDialog dialog);
}
