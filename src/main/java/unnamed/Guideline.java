package unnamed;

/**
 * A node that only guides others: anchors on its sides also accept center connections.
 */
public class Guideline extends TreeNode {
}
