package managers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.y_2;

import dagger.hilt.internal.GeneratedComponentManager;
import app.injection.FragmentMembersInjector;
import app.injection.ModuleBundle;
import app.collect.w_2;

/**
 * Builds and caches the Hilt component for one fragment.
 */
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

    /**
     * Walks base contexts until it reaches an Activity or a plain context; the result need not be
     * an Activity.
     */
    public static final Context unwrapActivity(ComponentContextManager.ComponentContextWrapper componentContextWrapper) {
        Context context = componentContextWrapper;
        while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    /**
     * Requires an attached fragment whose activity is itself a Hilt component manager.
     */
    public final FragmentMembersInjector createComponent() {
        Fragment fragment = this.fragment;
        y_2 host = fragment.p0_3;
        // Before attach there is no host activity, so this throws.
        if ((host == null ? null : host.h3()) == null) {
            throw new NullPointerException("Hilt Fragments must be attached before creating the component.");
        }
        y_2 host2 = fragment.p0_3;
        FragmentActivity hostActivity = host2 == null ? null : host2.h3();
        // Reports the actual activity class when the host is not a Hilt component manager.
        w_2.n(hostActivity instanceof GeneratedComponentManager, "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s", hostActivity.getClass());
        y_2 host3 = fragment.p0_3;
        FragmentActivity attachedActivity = host3 != null ? host3.h3() : null;
        ModuleBundle builder = ((FragmentActivityEntryPoint) b.w_2.B(FragmentActivityEntryPoint.class, attachedActivity)).getComponentBuilder();
        // getClass() here serves as a null check, so a null builder throws.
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
