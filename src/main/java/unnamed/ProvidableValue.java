package unnamed;

/**
 * A value that nodes can provide to the nodes below them; the factory gives it where none is
 * provided.
 */
public final class ProvidableValue<T> {
    private final ProduceFile<? extends T> defaultFactory;

    ProvidableValue(ProduceFile<? extends T> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
