/*
 * Contract whose single method performs member injection for the DalvaRia fragment.
 */
package dalvaria;

public interface DalvaRiaFragmentInjector {
  void injectDalvaRiaFragment();
}
