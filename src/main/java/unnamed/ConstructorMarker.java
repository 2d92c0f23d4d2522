package unnamed;

/**
 * Parameter type that keeps a synthetic constructor apart from the real ones; always passed null.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
