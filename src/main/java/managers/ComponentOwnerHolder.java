/*
 * Mutable holder for one CreationExtras value, handed to ActivityViewModel.
 */
package managers;

public final class ComponentOwnerHolder {
    public androidx.lifecycle.viewmodel.CreationExtras savedStateRegistry;
}
