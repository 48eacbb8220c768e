package com.google.android.gms.internal.ads;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * The home screen's permission checks and requests. Write storage asks with request code 51;
 * read storage and media images ask with code 2.
 */
public final class DH {

    private DH() {
    }

    public static int b(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static int C(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static int y(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES);
    }

    public static void w(Activity activity, String[] permissions) {
        ActivityCompat.requestPermissions(activity, permissions, 51);
    }

    public static void D(Activity activity, String[] permissions) {
        ActivityCompat.requestPermissions(activity, permissions, 2);
    }

    public static void B(Activity activity, String[] permissions) {
        ActivityCompat.requestPermissions(activity, permissions, 2);
    }
}
