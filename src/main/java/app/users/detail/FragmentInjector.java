/*
 * Interface that InjectableFragment casts its generated component to before calling inject2().
 */
package app.users.detail;

public interface FragmentInjector {
    void inject2();
}
