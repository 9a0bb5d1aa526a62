// Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime is not served here).
// The app declares no binding adapters, so the component has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
