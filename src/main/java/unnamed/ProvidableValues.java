/*
 * Factory with a private constructor, so it is never instantiated; of wraps the given default
 * factory in a new ProvidableValue.
 */
package unnamed;

/**
 * Creates providable values.
 */
public final class ProvidableValues {
    private ProvidableValues() {
    }

    public static <T> ProvidableValue<T> of(ProduceFile<? extends T> defaultFactory) {
        return new ProvidableValue<>(defaultFactory);
    }
}
