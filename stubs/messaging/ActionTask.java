package messaging;

import org.json.JSONObject;

import java.util.concurrent.Callable;

/** Glue stand-in (consent SDK internal): one action offered to one handler; true when taken. */
public class ActionTask implements Callable<Boolean> {
    public ActionTask(ActionHandler handler, String action, JSONObject args, int kind) {
    }

    @Override
    public Boolean call() {
        return Boolean.FALSE;
    }
}
