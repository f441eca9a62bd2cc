package unnamed;

public interface ClassRegistry {

    /**
     * Returns the adapter for the given class.
     */
    ClassAdapter getAdapter(java.lang.Class type);

    /**
     * Returns whether the registry has an adapter for the given class.
     */
    boolean hasAdapter(java.lang.Class type);
}
