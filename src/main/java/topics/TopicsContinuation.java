/*
 * Holds the suspended state of a TopicsManagerBase.getTopics call for Kotlin coroutines. When
 * resumed, it stores the result and calls getTopics again, passing this frame as the continuation
 * and null as the request.
 */
package topics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TopicsContinuation extends ContinuationImpl {
    public TopicsManagerBase manager;
    public Object result;
    public final TopicsManagerBase outer;
    public int label;

    public TopicsContinuation(TopicsManagerBase manager, Continuation completion) {
        super(completion);
        this.outer = manager;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // high bit marks the frame as being resumed
        this.label |= 0x80000000;
        return TopicsManagerBase.getTopics(this.outer, null, this);
    }
}
