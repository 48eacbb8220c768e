package app.util;

/**
 * Where the app's web server is. The code names 203.0.113.10, over http:// or https://; the system
 * property "kidsphotoframes.server" (e.g. http://127.0.0.1:8000, the local stand-in in
 * stubs/server/) replaces that scheme and address in every URL passed through
 * {@link #url(String)}. Without the property, each URL stays as the code writes it.
 */
public final class ServerAddress {
    public static final String PROPERTY = "kidsphotoframes.server";
    public static final String HOST = "://203.0.113.10";

    private ServerAddress() {
    }

    public static String url(String url) {
        String server = System.getProperty(PROPERTY);
        int host = url == null ? -1 : url.indexOf(HOST);
        if (server == null || host < 0) {
            return url;
        }
        return server + url.substring(host + HOST.length());
    }
}
