/*
 * One method through which the dependency graph fills a dialog's fields.
 */
package app.settings.click;

/**
 * Member-injection entry point for CancelMembershipDialog.
 */
public interface SettingsClickInjector {
    void inject(CancelMembershipDialog instance);
}
