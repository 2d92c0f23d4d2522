/*
 * Lets a node look up a keyed value provided by its ancestors. visitAncestors climbs from the
 * node's parent through its own layout node's chain, then through each parent layout node in turn.
 * At each ancestor carrying the mask bit it searches that node and its delegates, and the first
 * AncestorVisitable whose getAncestorTraverser contains the key supplies the value. Otherwise the
 * key's default factory does. The node must be attached.
 */
package unnamed;

/**
 * A node that can provide values to its descendants and read values provided by its ancestors.
 */
public interface AncestorVisitable extends ModifierLocalReadScope, DelegatableNode {
    /**
     * The values this node provides to its descendants.
     */
    default AbstractKeyAccessor getAncestorTraverser() {
        // With this default a node holds no keys, so the search passes over it.
        return EmptyKeyAccessor.INSTANCE;
    }

    /**
     * Returns the value provided for {@code visitor} by the nearest ancestor that holds it,
     * or the key's default value when no ancestor does.
     *
     * @param visitor the key to look up
     *
     * @return the provided value or the default value
     */
    default <T > T visitAncestors(ModifierLocal < T > visitor) {
        if (!getNode().isAttached()) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // Kind bit that the search filters on; nodes without it are skipped.
        int mask = NodeKind.of(32);
        if (!getNode().isAttached()) {
            throw new IllegalStateException("visitAncestors called on an unattached node".toString());
        }
        Modifier.Node nearestAncestor = getNode().getParent();
        LayoutNode layoutNode = DelegatableNodes.requireLayoutNode(this);
        while (layoutNode != null) {
            // The aggregate set lets a whole layout node be skipped when none of its nodes carries
            // the bit.
            if ((layoutNode.getNodes().k().getAggregateChildKindSet() & mask) != 0) {
                for (; nearestAncestor != null; nearestAncestor = nearestAncestor.getParent()) {
                    if ((nearestAncestor.getKindSet() & mask) != 0) {
                        Modifier.Node current = nearestAncestor;
                        MutableVector<Modifier.Node> stack = null;
                        while (current != null) {
                            // A provider that lacks the key ends this branch, and its delegates
                            // are not searched.
                            if (current instanceof AncestorVisitable) {
                                AncestorVisitable provider = (AncestorVisitable) current;
                                if (provider.getAncestorTraverser().containsKey(visitor)) {
                                    return provider.getAncestorTraverser().getValue(visitor);
                                }
                            } else if ((current.getKindSet() & mask) != 0 && current instanceof DelegatingNode) {
                                // Follow matching delegates, stacking any extra branches for later
                                Modifier.Node child = ((DelegatingNode) current).getDelegate();
                                // With exactly one matching delegate the walk moves straight into
                                // it. From the second match on, the held first match and each
                                // later one are pushed, so all are visited.
                                int count = 0;
                                for (; child != null; child = child.getChild()) {
                                    if ((child.getKindSet() & mask) != 0) {
                                        if (++count == 1) {
                                            current = child;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableVector<>(new Modifier.Node[16], 0);
                                            }
                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }
                                            stack.add(child);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Takes the next stacked branch. When this gives null, the ancestor is
                            // done and the for loop moves to its parent.
                            current = DelegatableNodes.pop(stack);
                        }
                    }
                }
            }
            // Once this chain is exhausted, the search moves to the parent layout node and
            // restarts from the node its chain supplies. It stops when there is no parent.
            layoutNode = layoutNode.getParent();
            if (layoutNode != null) {
                androidx.compose.ui.node.a nodes = layoutNode.getNodes();
                if (nodes != null) {
                    nearestAncestor = nodes.o();
                    continue;
                }
            }
            nearestAncestor = null;
        }
        return visitor.getDefaultFactory().invoke();
    }
}
