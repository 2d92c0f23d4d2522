package unnamed;

import java.util.ArrayList;

/**
 * Nodes that depend on one another, found at one level of the search.
 */
public class Dependent {
    private final int level;
    private final ArrayList<TreeNode> nodes = new ArrayList<>();

    public Dependent(int level) {
        this.level = level;
    }

    /**
     * Adds node once; returns false when it was already there.
     */
    public boolean add(TreeNode node) {
        if (nodes.contains(node)) {
            return false;
        }
        return nodes.add(node);
    }
}
