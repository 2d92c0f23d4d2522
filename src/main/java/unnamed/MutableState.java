package unnamed;

/**
 * A value that can be read and set.
 */
public interface MutableState<T> extends State<T> {
    void setValue(T value);
}
