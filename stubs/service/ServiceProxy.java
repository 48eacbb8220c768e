package service;

import android.os.IBinder;

/** Glue stand-in (play-services internal binder proxy). */
public class ServiceProxy {
    public String descriptor;
    public IBinder remote;
}
