package core;

import consent.ConsentHelper;
import deps.Dependency;

/** Glue stand-in (SDK-internal session that CallbackHub's provider builds); holds its parts. */
public class Session {
    public Session(Dependency first, Dependency second, Dependency third, Dependency fourth, SessionConfig config, SessionStore store, ConsentHelper consent) {
    }
}
