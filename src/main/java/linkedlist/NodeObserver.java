package linkedlist;

/** Told by NodeList.remove before a node is unlinked, so it can step off that node. */
public abstract class NodeObserver {
    public abstract void onNodeRemoved(Node node);
}
