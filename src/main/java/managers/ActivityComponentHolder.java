/*
 * Keeps one activity-retained component per activity by storing it inside a ViewModel, so it
 * outlives recreations that keep the ViewModelStore. generatedComponent fetches ActivityViewModel
 * through a ViewModelProvider and caches its component under a lock. When that ViewModel is
 * cleared, it dispatches onCleared to the component's retained lifecycle.
 */
package managers;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.internal.GeneratedComponentManager;
import app.injection.ComponentGraph;
import app.injection.ScopedModule;

public final class ActivityComponentHolder implements GeneratedComponentManager {
    public final ComponentActivity activity;
    public final ComponentActivity activityContext;
    /**
     * Cached after the first lookup; volatile for the unlocked check in generatedComponent.
     */
    public volatile ActivityRetainedComponent componentInstance;
    public final Object componentLock = new Object();

    public static final class ActivityViewModel extends ViewModel {
        public final ActivityRetainedComponent componentBuilder;
        public final ComponentOwnerHolder entryPoint;

        public ActivityViewModel(ComponentGraph componentGraph, ComponentOwnerHolder ownerHolder) {
            this.componentBuilder = componentGraph;
            this.entryPoint = ownerHolder;
        }

        /**
         * Runs when the owning ViewModelStore is cleared, telling retained-lifecycle listeners at
         * that moment; the cast requires the lifecycle to be a RetainedLifecycleImpl.
         */
        @Override // androidx.lifecycle.ViewModel
        public final void onCleared() {
            ((RetainedLifecycleImpl) ((ActivityComponentEntryPoint) EntryPoints.get(this.componentBuilder, ActivityComponentEntryPoint.class)).getComponent()).dispatchOnCleared();
        }
    }

    public interface ActivityComponentEntryPoint {
        ActivityRetainedLifecycle getComponent();
    }

    public interface ActivityComponentBuilderProvider {
        ScopedModule getComponentBuilder();
    }

    public ActivityComponentHolder(ComponentActivity componentActivity) {
        this.activity = componentActivity;
        this.activityContext = componentActivity;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentInstance == null) {
            Object managerLock = this.componentLock;
            synchronized (managerLock) {
                if (this.componentInstance == null) {
                    ComponentActivity componentActivity = this.activity;
                    ComponentActivity ownerActivity = this.activityContext;
                    // The provider returns the ViewModel already stored for this activity if there
                    // is one, so a recreated activity gets the same component; the factory is used
                    // only when none is stored yet.
                    this.componentInstance = new ViewModelProvider(componentActivity, new ComponentViewModelFactory(ownerActivity)).get(ActivityViewModel.class).componentBuilder;
                }
            }
        }
        return this.componentInstance;
    }
}
