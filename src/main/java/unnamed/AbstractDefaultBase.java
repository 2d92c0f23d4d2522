package unnamed;

public abstract class AbstractDefaultBase extends FontFamilyBase {

    /**
     * Initializes a new instance of the {@code AbstractDefaultBase} class.
     */
    protected AbstractDefaultBase() {
        // Every subclass passes false and null to FontFamilyBase.
        super(false, null);
    }
}
