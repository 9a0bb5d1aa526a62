// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler makes for
// an app (no compiler runs here): the app module's mapper, with the mappers it depends on.
// The app's mapper (com.torlanix.android.DataBinderMapperImpl) is found by name until it joins the
// build; then it is added directly, as the generated class does.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName("com.torlanix.android.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            // The generated class names the app mapper directly; here, if it is absent, the first
            // use of DataBindingUtil fails.
            throw new IllegalStateException("The app's data-binding mapper is not built", e);
        }
    }
}
