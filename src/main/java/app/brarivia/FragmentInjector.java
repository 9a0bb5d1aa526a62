/*
 * Component view that BrariViaFragmentBase casts to and calls on attach.
 */
package app.brarivia;

public interface FragmentInjector {
  void inject();
}
