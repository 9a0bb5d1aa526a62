package adapters;

/**
 * One of the injector types that the fragment component (AbstractCallbackHandler) gathers; no
 * fragment injects itself through it, so it declares no members.
 */
public interface ViewHolderInjector {
}
