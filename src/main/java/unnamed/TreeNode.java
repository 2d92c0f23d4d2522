/*
 * Each node owns four ConstraintAnchors, each created with the node itself as owner, plus a parent
 * link, a visibility and a baseline distance. reset clears all four anchors and detaches the
 * parent. resetSolverVariables calls createSolverVariable on each anchor with the given
 * LinearSystem, in the order left, top, right, bottom.
 */
package unnamed;

import androidx.constraintlayout.core.LinearSystem;

/**
 * A node of the layout tree, with an anchor on each side.
 */
public class TreeNode {
    public final ConstraintAnchor left = new ConstraintAnchor(this, ConstraintAnchor.Type.LEFT);
    public final ConstraintAnchor top = new ConstraintAnchor(this, ConstraintAnchor.Type.TOP);
    public final ConstraintAnchor right = new ConstraintAnchor(this, ConstraintAnchor.Type.RIGHT);
    public final ConstraintAnchor bottom = new ConstraintAnchor(this, ConstraintAnchor.Type.BOTTOM);
    private TreeNode parent;
    /**
     * Starts at 0, which is View.VISIBLE.
     */
    private int visibility;
    private int baselineDistance;
    private String debugName;

    public TreeNode getParent() {
        return parent;
    }

    public void setParent(TreeNode parent) {
        this.parent = parent;
    }

    /**
     * View.VISIBLE (0), INVISIBLE (4) or GONE (8).
     */
    public int getVisibility() {
        return visibility;
    }

    /**
     * Zero, the field's default, counts as having no baseline.
     */
    public boolean hasBaseline() {
        return baselineDistance > 0;
    }

    public String getDebugName() {
        return debugName;
    }

    /**
     * Drops every connection of the anchors and the parent.
     */
    public void reset() {
        left.reset();
        top.reset();
        right.reset();
        bottom.reset();
        parent = null;
    }

    public void resetSolverVariables(LinearSystem system) {
        left.createSolverVariable(system);
        top.createSolverVariable(system);
        right.createSolverVariable(system);
        bottom.createSolverVariable(system);
    }
}
