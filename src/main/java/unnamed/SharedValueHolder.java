/*
 * Holds one ProvidableValue created at class load from NullValueSupplier, so its default yields
 * null.
 */
package unnamed;

public final class SharedValueHolder {


    private final static ProvidableValue<SharedValue> sharedInstance;

    public static final ProvidableValue<SharedValue> getSharedInstance() {
        return sharedInstance;
    }

    static {

        sharedInstance = ProvidableValues.of(NullValueSupplier.instance);
    }
}
