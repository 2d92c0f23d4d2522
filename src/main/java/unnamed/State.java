package unnamed;

/**
 * A value that can be read.
 */
public interface State<T> {
    T getValue();
}
