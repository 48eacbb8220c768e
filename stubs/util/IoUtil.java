package util;

import java.io.Closeable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the two I/O helpers of the HTTP library that PublicSuffixList was copied from
 * (okhttp3.internal.Util, not a dependency here): its UTF-8 charset and closeQuietly.
 */
public final class IoUtil {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private IoUtil() {
    }

    /** Closes the stream and ignores any exception but a RuntimeException. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
    }
}
