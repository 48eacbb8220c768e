package app.util;

import app.resource.UriReader;

/** Glue stand-in (ad SDK internal): the service registry ResultCallable kind 1 touches. */
public class AppServices {
    public static AppServices instance = new AppServices();
    public UriReader uriReader;
}
