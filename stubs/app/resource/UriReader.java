package app.resource;

import android.net.Uri;

import java.io.IOException;

/** Glue stand-in (ad SDK internal): reads a Uri for ResultCallable kind 1; nothing to read here. */
public class UriReader {
    public static Object read(Uri uri) throws IOException {
        return null;
    }
}
