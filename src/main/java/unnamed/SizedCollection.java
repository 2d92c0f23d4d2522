/*
 * Abstract collection whose size() is final and returns computeSize(); subclasses implement that
 * method and iterator().
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class SizedCollection<E> extends AbstractCollection<E> implements Collection<E>, KotlinCollectionMarker {

    @Override
    public final int size() {
        return computeSize();
    }

    protected SizedCollection() {}

    public abstract int computeSize();
}
