/*
 * Wraps a list of Topic values and compares it as a set, ignoring order.
 */
package topics;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class Topics {
    public final List topics;

    public Topics(List topics) {
        this.topics = topics;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Topics)) {
            return false;
        }
        Collection<Topic> thisTopics = this.topics;
        int size = thisTopics.size();
        Collection<Topic> otherTopics = ((Topics) other).topics;
        // Once sizes match the sets are compared, so duplicates count only once. For example, [a,
        // a, b] equals [a, b, b].
        if (size != otherTopics.size()) {
            return false;
        }
        HashSet<Topic> thisTopicsSet = new HashSet<Topic>(thisTopics);
        HashSet<Topic> otherTopicsSet = new HashSet<Topic>(otherTopics);
        return Intrinsics.areEqual(thisTopicsSet, otherTopicsSet);
    }

    @Override
    public final int hashCode() {
        // Hashing the same set that equals compares keeps equal objects at equal hashes, whatever
        // the list order.
        return Objects.hash(new HashSet<Topic>(this.topics));
    }

    @Override
    public final String toString() {
        return "Topics=" + this.topics;
    }
}
