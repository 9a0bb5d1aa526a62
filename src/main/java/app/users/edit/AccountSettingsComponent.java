/*
 * Declares a component that performs injection through a no-argument inject call.
 */
package app.users.edit;

public interface AccountSettingsComponent {

    void inject();

}
