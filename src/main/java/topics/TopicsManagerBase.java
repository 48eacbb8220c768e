package topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.TopicsManager;
import android.os.OutcomeReceiver;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * The part every platform topics wrapper shares: the default request (SDK name only) and the
 * suspending getTopics, written out as its compiled state machine over TopicsContinuation.
 */
public abstract class TopicsManagerBase {
    public final TopicsManager topicsManager;

    public TopicsManagerBase(TopicsManager topicsManager) {
        this.topicsManager = topicsManager;
    }

    public GetTopicsRequest buildRequest(TopicsRequest request) {
        return new GetTopicsRequest.Builder().setAdsSdkName(request.adsSdkName).build();
    }

    /**
     * Label 0 asks the platform and returns the suspended marker; the platform's answer resumes the
     * frame, which comes back here with label 1 and returns the Topics (or throws the error).
     */
    public static Object getTopics(TopicsManagerBase manager, TopicsRequest request, Continuation completion) {
        TopicsContinuation frame;
        if (completion instanceof TopicsContinuation && (((TopicsContinuation) completion).label & 0x80000000) != 0) {
            frame = (TopicsContinuation) completion;
            frame.label &= 0x7fffffff;
        } else {
            frame = new TopicsContinuation(manager, completion);
        }
        if (frame.label == 0) {
            frame.label = 1;
            frame.manager = manager;
            final TopicsContinuation waiting = frame;
            manager.topicsManager.getTopics(manager.buildRequest(request), Runnable::run, new OutcomeReceiver<GetTopicsResponse, Exception>() {
                @Override
                public void onResult(GetTopicsResponse response) {
                    waiting.resumeWith(response);
                }

                @Override
                public void onError(Exception error) {
                    waiting.resumeWith(ResultKt.createFailure(error));
                }
            });
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        ResultKt.throwOnFailure(frame.result);
        List topics = new ArrayList();
        for (android.adservices.topics.Topic topic : ((GetTopicsResponse) frame.result).getTopics()) {
            topics.add(new Topic(topic.getTopicId(), topic.getTaxonomyVersion(), topic.getModelVersion()));
        }
        return new Topics(topics);
    }
}
