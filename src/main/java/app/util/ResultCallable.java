/*
 * Runs one of four jobs on whatever thread calls it, chosen by kind: creating a Z4 from a loader's
 * context and client key, reading a Uri through UriReader, getting view signals from
 * CookieSettings, or updating a session under its lock.
 */
package app.util;

import android.content.Context;
import android.net.Uri;

import settings.CookieSettings;
import app.resource.UriReader;
import app.session.SessionController;

import com.google.android.gms.internal.ads.Y4;
import com.google.android.gms.internal.ads.Z4;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * The kind value selects the branch and fixes the type of target: 0 a SearchAdLoader, 1 a Uri, 2 a
 * CookieSettings, anything else a SessionController.
 */
public final class ResultCallable implements Callable {

    public final int kind;
    public final Object target;

    public ResultCallable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() throws IOException {
        switch (kind) {
            case 0:
                SearchAdLoader adLoader = (SearchAdLoader) target;
                String clientKey = adLoader.clientInfo.clientKey;
                Context context = adLoader.context;
                Y4.t(context, false);
                return new Z4(new Y4(context, clientKey, false));
            case 1:
                // An IOException from reading propagates out of call() to the caller.
                return UriReader.read((Uri) target);
            case 2:
                return ((CookieSettings) target).getViewSignals();
            default:
                // Locking target makes the update, restart and attempts reset one step for other
                // code that synchronizes on the same session. With no connection nothing is done,
                // and null is returned in either case.
                synchronized (((SessionController) target)) {
                    SessionController session = (SessionController) target;
                    if (!(session.connection == null)) {
                        session.update();
                        if (session.shouldRestart()) {
                            session.restart();
                            session.attempts = 0;
                        }
                    }
                }
                return null;
        }
    }
}
