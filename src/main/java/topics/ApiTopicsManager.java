/*
 * Wraps a platform TopicsManager. When version is 1 it builds the GetTopicsRequest itself from the
 * SDK name and the record-observation flag; any other version falls back to the base class's
 * request building.
 */
package topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;

public final class ApiTopicsManager extends TopicsManagerBase {
    public final int version;

    public ApiTopicsManager(TopicsManager manager, int version) {
        super(manager);
        this.version = version;
    }

    @Override
    public GetTopicsRequest buildRequest(TopicsRequest request) {
        switch(this.version) {
            case 1:
                return new GetTopicsRequest.Builder().setAdsSdkName(request.adsSdkName).setShouldRecordObservation(request.shouldRecordObservation).build();
            default:
                return super.buildRequest(request);
        }
    }
}
