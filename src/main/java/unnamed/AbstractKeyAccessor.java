/*
 * Abstract typed-key lookup: subclasses report whether a key exists and return its value.
 */
package unnamed;

public abstract class AbstractKeyAccessor {
    public abstract boolean hasKey(TypedKey<?> key);

    public abstract <T> T getValue(TypedKey<T> key);

    private AbstractKeyAccessor() {
    }

    public AbstractKeyAccessor(ConstructorMarker marker) {
        this();
    }
}
