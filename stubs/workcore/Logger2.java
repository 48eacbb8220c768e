package workcore;

import android.util.Log;

/**
 * Glue stand-in for work-runtime's androidx.work.Logger (get/debug/info/error are public there): it
 * stays because pointing the caller at it would change seven first-commit lines (every Logger2 call).
 */
public class Logger2 {
    private static final Logger2 INSTANCE = new Logger2();

    public static Logger2 get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public void info(String tag, String message, Throwable error) {
        Log.i(tag, message, error);
    }

    public void error(String tag, String message) {
        Log.e(tag, message);
    }

    public void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
