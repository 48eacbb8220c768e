// Stand-in for androidx FileProvider's private path strategy (FileProvider.getPathStrategy and
// SimplePathStrategy are not reachable from app code): the named roots that the provider's
// FILE_PROVIDER_PATHS meta-data declares, read the way FileProvider reads them, so a URI built
// from them is the one FileProvider itself resolves.
package files;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.os.Environment;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

/**
 * Maps each root name in the authority's FILE_PROVIDER_PATHS XML to its canonical directory;
 * isUnderRoot compares path strings against such a root.
 */
public final class PathStrategy {
    public final String authority;
    public final HashMap<String, File> roots = new HashMap<>();

    private PathStrategy(String authority) {
        this.authority = authority;
    }

    public static PathStrategy getPathStrategy(Context context, String authority) {
        PathStrategy strategy = new PathStrategy(authority);
        ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) {
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        }
        try (XmlResourceParser in = info.loadXmlMetaData(context.getPackageManager(), "android.support.FILE_PROVIDER_PATHS")) {
            if (in == null) {
                throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data");
            }
            for (int type = in.next(); type != XmlPullParser.END_DOCUMENT; type = in.next()) {
                File target = type == XmlPullParser.START_TAG ? base(context, in.getName()) : null;
                if (target != null) {
                    String path = in.getAttributeValue(null, "path");
                    // FileProvider rejects an empty name; no such check is made here.
                    strategy.roots.put(in.getAttributeValue(null, "name"), (path == null ? target : new File(target, path)).getCanonicalFile());
                }
            }
        } catch (IOException | XmlPullParserException e) {
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
        }
        return strategy;
    }

    private static File base(Context context, String tag) {
        // FileProvider also maps external-media-path; here that tag is skipped like unknown ones.
        switch (tag) {
            case "root-path":
                return new File("/");
            case "files-path":
                return context.getFilesDir();
            case "cache-path":
                return context.getCacheDir();
            case "external-path":
                return Environment.getExternalStorageDirectory();
            case "external-files-path":
                return context.getExternalFilesDir(null);
            case "external-cache-path":
                return context.getExternalCacheDir();
            default:
                return null;
        }
    }

    /** True when path is rootPath itself or lies below it. */
    public static boolean isUnderRoot(String path, String rootPath) {
        String root = rootPath.endsWith("/") ? rootPath.substring(0, rootPath.length() - 1) : rootPath;
        return path.equals(root) || path.startsWith(root + "/");
    }
}
