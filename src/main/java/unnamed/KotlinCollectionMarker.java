package unnamed;

/**
 * Marks a collection that Kotlin code may change.
 */
public interface KotlinCollectionMarker {
}
