package app.tracking;

/**
 * The flag given here is what resolveDirection returns: always when there is no algorithm,
 * otherwise only when no strong character is found.
 */
public abstract class Presets {
    // LTR and RTL ignore the text; the DEFAULT_ ones resolve it and fall back to the given direction.
    public static final Dispatcher LTR;
    public static final Dispatcher RTL;
    public static final Dispatcher DEFAULT_LTR;
    public static final Dispatcher DEFAULT_RTL;

    static {
        LTR = new Dispatcher(null, false);
        RTL = new Dispatcher(null, true);
        DirectionAlgorithm algorithm = DirectionAlgorithm.INSTANCE;
        DEFAULT_LTR = new Dispatcher(algorithm, false);
        DEFAULT_RTL = new Dispatcher(algorithm, true);
    }
}
