package messaging;

import java.util.concurrent.Executor;

/** Glue stand-in (consent SDK internal): a handler of consent-form actions and its executor. */
public interface ActionHandler {
    Executor getExecutor();
}
