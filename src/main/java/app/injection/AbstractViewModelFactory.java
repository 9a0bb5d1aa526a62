/*
 * Marks a Hilt ViewModelComponent that must supply view-model maps through HiltViewModelFactory's
 * ViewModelFactoriesEntryPoint; ViewModelFactory extends it.
 */
package app.injection;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class AbstractViewModelFactory implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
