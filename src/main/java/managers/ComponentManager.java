/*
 * Creates a fragment's members-injector component from the hosting activity's builder bundle,
 * lazily and a single time. createComponent requires the fragment to be attached to an activity
 * that implements GeneratedComponentManager, then reads the builder through an entry point.
 * generatedComponent caches the result under a lock. unwrapActivity is a static helper that walks
 * context wrappers down to an activity.
 */
package managers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentHostCallback;

import dagger.hilt.internal.GeneratedComponentManager;
import app.injection.FragmentMembersInjector;
import app.injection.ModuleBundle;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public final class ComponentManager implements GeneratedComponentManager<Object> {
    public final Fragment fragment;
    public volatile FragmentMembersInjector component;
    public final Object componentLock = new Object();

    public interface FragmentActivityEntryPoint {
        ModuleBundle getComponentBuilder();
    }

    public ComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    public static final Context unwrapActivity(ViewComponentManager.FragmentContextWrapper componentContextWrapper) {
        Context context = componentContextWrapper;
        // Peels base contexts until it reaches an Activity or a non-wrapper, so the result is not
        // an Activity when none is in the chain.
        while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    public final FragmentMembersInjector createComponent() {
        Fragment fragment = this.fragment;
        FragmentHostCallback host = fragment.mHost;
        // Throws before any lookup while the fragment has no host activity, so the component can
        // only be built after attach.
        if ((host == null ? null : host.onGetHost()) == null) {
            throw new NullPointerException("Hilt Fragments must be attached before creating the component.");
        }
        FragmentHostCallback host2 = fragment.mHost;
        FragmentActivity hostActivity = host2 == null ? null : host2.onGetHost();
        // Requires the host activity to implement GeneratedComponentManager; otherwise checkState
        // throws, naming its class.
        Preconditions.checkState(hostActivity instanceof GeneratedComponentManager, "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s", hostActivity.getClass());
        FragmentHostCallback host3 = fragment.mHost;
        FragmentActivity attachedActivity = host3 != null ? host3.onGetHost() : null;
        ModuleBundle builder = ((FragmentActivityEntryPoint) EntryPoints.get(attachedActivity, FragmentActivityEntryPoint.class)).getComponentBuilder();
        // Each getClass call throws NullPointerException on a null builder before its fields are
        // read.
        builder.getClass();
        builder.getClass();
        return new FragmentMembersInjector(builder.component, builder.graph, builder.bindings);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.component == null) {
            Object managerLock = this.componentLock;
            synchronized (managerLock) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }
}
