/*
 * Immutable value for one topic, with equals, hashCode and toString over its three numbers.
 */
package topics;

public final class Topic {
    public final long taxonomyVersion;
    public final long modelVersion;
    public final int topicCode;

    /**
     * topicCode is the first argument but is declared last; the two long versions follow it.
     */
    public Topic(int topicCode, long taxonomyVersion, long modelVersion) {
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
        this.topicCode = topicCode;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equals = true;
        if (this == other) return true;
        if (!(other instanceof Topic)) {
            return false;
        }
        if (this.taxonomyVersion != ((Topic) other).taxonomyVersion || this.modelVersion != ((Topic) other).modelVersion || this.topicCode != ((Topic) other).topicCode) {
            equals = false;
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        long taxonomyVersion = this.taxonomyVersion;
        long modelVersion = this.modelVersion;
        // Each long is folded as in Long.hashCode and combined with 31. Example: taxonomyVersion
        // 1, modelVersion 2 and topicCode 3 give 31 * (31 * 1 + 2) + 3 = 1026.
        return 31 * (31 * ((int) (taxonomyVersion ^ (taxonomyVersion >>> 32))) + ((int) (modelVersion ^ (modelVersion >>> 32)))) + topicCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder().append("TaxonomyVersion=").append(this.taxonomyVersion).append(", ModelVersion=");
        sb.append(this.modelVersion).append(", TopicCode=");
        // For those same values the result is "Topic { TaxonomyVersion=1, ModelVersion=2,
        // TopicCode=3 }".
        return "Topic { " + sb.append(this.topicCode).append(" }").toString();
    }
}
