/*
 * Walks a NodeList node by node and yields Node objects rather than values. As a NodeObserver it
 * stays usable when the list removes the node it last returned.
 */
package linkedlist;

import java.util.Iterator;

public final class NodeIterator extends NodeObserver implements Iterator {
    public final NodeList list;
    public Node current;
    public boolean atStart;

    public NodeIterator(NodeList list) {
        this.list = list;
        this.atStart = true;
    }

    // When the current node is removed, step back so iteration continues after it.
    @Override
    public final void onNodeRemoved(Node node) {
        // Example: in A, B, C with current at B, removing B moves current to A, so the next call
        // returns A.next, which is now C. Removing the head sets atStart, so next restarts from
        // list.head.
        if (node == this.current) {
            this.current = this.current.previous;
            this.atStart = this.current == null;
        }

    }

    @Override
    public final boolean hasNext() {
        if (this.atStart) {
            return this.list.head != null;
        } else {
            return this.current != null && this.current.next != null;
        }
    }

    @Override
    public final Object next() {
        if (this.atStart) {
            this.atStart = false;
            this.current = this.list.head;
        } else {
            this.current = this.current != null ? this.current.next : null;
        }
        return this.current;
    }
}
