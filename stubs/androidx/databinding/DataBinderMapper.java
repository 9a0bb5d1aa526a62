// Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime is not served here):
// turns a layout's root view into the binding class written for that layout.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Unlike the library class, this stub declares no convertBrIdToString.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The R.layout id for a root view's tag ("layout/<name>_0"), or 0 when the layout is not this mapper's. */
    public abstract int getLayoutId(String tag);

    /** Mappers of the libraries this module's layouts come with. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
