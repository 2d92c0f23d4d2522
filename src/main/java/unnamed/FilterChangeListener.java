package unnamed;

/**
 * Told when the user picks another entry of a filter list.
 */
public interface FilterChangeListener {
    void onFilterChanged();
}
