package app.util;

/**
 * Where the app's web server is. The code names http://203.0.113.10; the system property
 * "kidsphotoframes.server" (e.g. http://127.0.0.1:8000, the local stand-in in stubs/server/)
 * replaces that address in every URL passed through {@link #url(String)}.
 */
public final class ServerAddress {
    public static final String PROPERTY = "kidsphotoframes.server";
    public static final String DEFAULT = "http://203.0.113.10";

    private ServerAddress() {
    }

    public static String url(String url) {
        String server = System.getProperty(PROPERTY, DEFAULT);
        if (url == null || !url.startsWith(DEFAULT)) {
            return url;
        }
        return server + url.substring(DEFAULT.length());
    }
}
