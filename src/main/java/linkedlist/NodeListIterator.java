/*
 * Yields the nodes from a start node to an inclusive end node, following the links its kind picks.
 * As a NodeObserver, it moves its position and end marker when a node is removed, so iteration
 * goes on over the nodes that are left.
 */
package linkedlist;

import java.util.Iterator;

/**
 * Walks the nodes from start to end: kind 0 follows next (head to tail), any other kind follows
 * previous (tail to head). Survives removals reported through onNodeRemoved.
 */
public class NodeListIterator extends NodeObserver implements Iterator {
    public Node expectedEnd;
    public Node nextNode;
    public final int kind;

    public NodeListIterator(Node start, Node end, int kind) {
        this.expectedEnd = end;
        this.nextNode = start;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return nextNode != null;
    }

    @Override
    public Object next() {
        Node result = nextNode;
        // Reaching the end node, or having no end, makes this the last node: with start A and end
        // C, next returns A, B, C, and then hasNext is false.
        nextNode = (nextNode == expectedEnd || expectedEnd == null) ? null : forward(nextNode);
        return result;
    }

    @Override
    public void onNodeRemoved(Node node) {
        // Removing the only node still to visit ends the iteration.
        if (expectedEnd == node && node == nextNode) {
            nextNode = null;
            expectedEnd = null;
        }
        if (expectedEnd == node) {
            // The end steps back one node, so the range still ends on a node that remains.
            expectedEnd = backward(expectedEnd);
        }
        if (nextNode == node) {
            // The callback comes before unlinking, so the removed node's links still lead onward
            // to the node after it.
            nextNode = (nextNode == expectedEnd || expectedEnd == null) ? null : forward(nextNode);
        }
    }

    private Node forward(Node node) {
        return kind == 0 ? node.next : node.previous;
    }

    private Node backward(Node node) {
        return kind == 0 ? node.previous : node.next;
    }
}
