package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Collection helpers.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * A copy of list that cannot be changed; later changes to list do not show in it.
     */
    public static <T> List<T> unmodifiableCopy(List<T> list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }
}
