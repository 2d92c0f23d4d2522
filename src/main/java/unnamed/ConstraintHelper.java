package unnamed;

import java.util.ArrayList;

/**
 * Groups the nodes that depend on one another.
 */
public final class ConstraintHelper {
    private ConstraintHelper() {
    }

    /**
     * Adds node to group; without a group, a new one at level is made and added to groups.
     */
    public static Dependent addDependent(TreeNode node, int level, ArrayList<Dependent> groups, Dependent group) {
        if (group == null) {
            group = new Dependent(level);
            groups.add(group);
        }
        group.add(node);
        return group;
    }
}
