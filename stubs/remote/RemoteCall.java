package remote;

import client.ApiClient;
import tasks.TaskSource;

/** Glue stand-in (play-services internal remote call). */
public interface RemoteCall {
    void accept(ApiClient client, TaskSource source);
}
