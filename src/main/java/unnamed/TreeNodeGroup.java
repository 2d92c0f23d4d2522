/*
 * Keeps an ordered list of child nodes and points each child's parent link at this group. Adding a
 * node detaches it from its old parent first, and removing a node also resets it. reset clears the
 * list before the node's own reset. Solver variables are reset on this node first, then on each
 * child in list order.
 */
package unnamed;

import androidx.constraintlayout.core.LinearSystem;

import java.util.ArrayList;

public class TreeNodeGroup extends TreeNode {
    public ArrayList<TreeNode> children;

    public TreeNodeGroup() {
        super();  
        children = new ArrayList<TreeNode>();
    }

    public void addChild(TreeNode node) {
        children.add(node);
        // The old parent is cast to TreeNodeGroup. Detaching goes through its removeChild, which
        // also resets the node, and the parent link is set only after that.
        if (node.getParent() != null) {
            ((TreeNodeGroup) node.getParent()).removeChild(node);
        }
        node.setParent(this);
    }

    public ArrayList<TreeNode> getChildren() {
        return children;
    }

    /** Traverse the  hierarchy */
    public void traverseChildren() {
        if(children==null){
            return;
        }
        int count = children.size();
        for (int i = 0; i < count; i++) {
            TreeNode child = children.get(i);
            if (child instanceof TreeNodeGroup) {
                ((TreeNodeGroup) child).traverseChildren();
            }
        }
    }

    /* Removes all children, then resets this node */
    @Override
    public void reset() {
        // Children are dropped from the list without being reset, unlike removeChild.
        children.clear();
        super.reset();
    }

    /* Removes  child */
    public void removeChild(TreeNode node) {
        children.remove(node);
        node.reset();
    }

    /* Clears the TreeNodeGroup*/
    public void clearChildren() {
        children.clear();
    }

     @Override
    public void resetSolverVariables(LinearSystem system) {
        super.resetSolverVariables(system);
        int count = children.size();
        for (int i = 0; i < count; i++) {
            TreeNode child = children.get(i);
            child.resetSolverVariables(system);
        }

    }

}
