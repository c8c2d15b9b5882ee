package app.tracking;

/**
 * The flag given here is what resolveDirection returns: always when there is no algorithm,
 * otherwise only when no strong character is found.
 */
public abstract class Presets {
    // LTR and RTL ignore the text; the DEFAULT_ ones resolve it and fall back to the given direction.
    public static final DispatcherLibraryKinds LTR;
    public static final DispatcherLibraryKinds RTL;
    public static final DispatcherLibraryKinds DEFAULT_LTR;
    public static final DispatcherLibraryKinds DEFAULT_RTL;

    static {
        LTR = new DispatcherLibraryKinds(null, false);
        RTL = new DispatcherLibraryKinds(null, true);
        DirectionAlgorithm algorithm = DirectionAlgorithm.INSTANCE;
        DEFAULT_LTR = new DispatcherLibraryKinds(algorithm, false);
        DEFAULT_RTL = new DispatcherLibraryKinds(algorithm, true);
    }
}
