package unnamed;

import kotlin.collections.AbstractMutableSet;

/**
 * Base of the mutable sets whose size comes from getSize().
 */
public abstract class MutableSetBase<E> extends AbstractMutableSet<E> {
}
