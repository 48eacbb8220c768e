package service;

import client.ApiClient;

/** Glue stand-in (play-services internal bound client). */
public class ServiceClient extends ApiClient {
    public Object getService() {
        return null;
    }
}
