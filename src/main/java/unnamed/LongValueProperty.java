package unnamed;

public interface LongValueProperty extends State, MutableState {

	default void setLongValue(long longValue) {
		setLong(longValue);
	}

	long getLong();

	@Override
	default Long getValue() {
		return getLong();
	}

	void setLong(long value);

	@Override
	default void setValue(Object o) {
		// Any Number is narrowed to long, so 2.9 is stored as 2; other types throw
		// ClassCastException.
		setLongValue(((Number) o).longValue());
	}
}
