package unnamed;

/**
 * Takes two values together and returns nothing, acting only through side effects.
 */
public interface PairConsumer<T, U> {
	void accept(T t, U u);
}
