package managers;

/**
 * Holds a mutable savedStateRegistry field and nothing else.
 */
public final class ComponentOwnerHolder {
    public n1.a_2 savedStateRegistry;
}
