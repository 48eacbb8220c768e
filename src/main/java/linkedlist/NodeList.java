/*
 * Keeps a doubly linked list of keyed nodes with head, tail and a running size, and removes by key
 * using a linear scan. Each iterator it hands out is stored as a weak key in iterators, so remove
 * can notify live iterators before unlinking while unreferenced ones drop out. equals, hashCode
 * and toString all walk the list through iterator() and treat each element as a Map.Entry.
 */
package linkedlist;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class NodeList implements Iterable {
    public Node head;
    public Node tail;
    public final WeakHashMap iterators = new WeakHashMap();
    public int size = 0;

    public Node findNode(Object key) {
        Node current = head;
        // Returns the first node whose key matches, so with duplicate keys only the earliest is
        // found; returns null when none matches.
        while (current != null && !current.key.equals(key)) {
            current = current.next;
        }
        return current;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof NodeList)) {
            return false;
        }
        NodeList nodeList = (NodeList) object;
        if (this.size != nodeList.size) {
            return false;
        }
        NodeListIterator nodeIterator = (NodeListIterator) this.iterator();
        NodeListIterator nodeIterator2 = (NodeListIterator) nodeList.iterator();
        while (nodeIterator.hasNext() && nodeIterator2.hasNext()) {
            Map.Entry element = (Map.Entry) nodeIterator.next();
            Object element2 = nodeIterator2.next();
            if (element == null && element2 != null || element != null && !element.equals(element2)) {
                return false;
            }
        }
        return !nodeIterator.hasNext() && (!nodeIterator2.hasNext());
    }

    public Object remove(Object key) {
        Node node = this.findNode(key);
        if (node != null) {
            --this.size;
            // Let live iterators move off the node before it is unlinked.
            if (!this.iterators.isEmpty()) {
                Iterator iterator = this.iterators.keySet().iterator();
                while (iterator.hasNext()) {
                    ((NodeObserver) iterator.next()).onNodeRemoved(node);
                }
            }
            // Observers have already run, which matters because a NodeIterator on this node steps
            // to node.previous, and that link is cleared just below.
            Node previous = node.previous;
            Node next = node.next;
            node.previous = null;
            node.next = null;
            if (previous != null) {
                previous.next = next;
            } else {
                // Removing the only node leaves previous and next both null, so head and tail both
                // become null.
                this.head = next;
            }
            if (next != null) {
                next.previous = previous;
            } else {
                this.tail = previous;
            }
            return node.value;
        }
        // A missing key and a node whose value is null both return null.
        return null;
    }

    @Override
    public final int hashCode() {
        int n = 0;
        NodeListIterator iterator = (NodeListIterator) this.iterator();
        while (iterator.hasNext()) {
            // A plain sum ignores order, so lists that compare equal in order above always hash
            // alike. An empty list hashes to 0.
            n += ((Map.Entry) iterator.next()).hashCode();
        }
        return n;
    }

    @Override
    public final Iterator iterator() {
        NodeListIterator iterator = new NodeListIterator(this.head, this.tail, 0);
        // Every call, including the ones from equals, hashCode and toString, adds the new iterator
        // to the weak map.
        iterators.put(iterator, Boolean.FALSE);
        return iterator;
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder()).append("[");
        NodeListIterator iterator = (NodeListIterator) iterator();
        while (iterator.hasNext()) {
            builder.append(((Map.Entry) iterator.next()).toString());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }
}
