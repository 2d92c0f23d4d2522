package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * Base of the flows; subclasses implement collect.
 */
public abstract class AbstractFlow<T> implements Flow<T> {
}
