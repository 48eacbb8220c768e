/*
 * Click handler for the share screen's buttons, where mode picks the action: rate the app in the
 * store, share to a social app, set the shared bitmap as wallpaper, share elsewhere, close the
 * dialog, or send feedback by mail. Store and mail launches are skipped while isOtherAppForeground
 * reports another app in front.
 */
package app.frames;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.dalladex.kidsphotoframes.ShareActivity;

import java.io.IOException;

public final class ShareClickListener implements View.OnClickListener {
    /**
     * Button action: 0 rate, 1 and 2 app shares, 3 wallpaper, 4 general share, 5 close, anything
     * else feedback.
     */
    public final int mode;

    public final ShareActivity activity;

    public ShareClickListener(ShareActivity shareActivity, int buttonMode) {
        this.mode = buttonMode;
        this.activity = shareActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Stores firstTimeKey under isFirstTime in the FirstTime preferences before the
                // store is opened, whether or not the store launch happens.
                String firstTimeKey = activity.firstTimeKey;
                SharedPreferences.Editor edit = activity.getSharedPreferences("FirstTime", Context.MODE_PRIVATE).edit();
                edit.putString("isFirstTime", firstTimeKey);
                edit.apply();
                edit.commit();
                try {
                    // Returning here leaves the dialog open; only a launch path reaches cancel.
                    if (activity.isOtherAppForeground(activity)) {
                        return;
                    }
                    // The market: link needs a store app; without one, ActivityNotFoundException
                    // sends the same listing to the web address instead.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.dalladex.kidsphotoframes")));
                } catch (ActivityNotFoundException unused) {
                    if (activity.isOtherAppForeground(activity)) {
                        return;
                    }
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dalladex.kidsphotoframes")));
                }
                activity.dialog.cancel();
                return;
            case 1:
                activity.getClass();
                // Find the first enabled Facebook app package, or "" if none is installed
                String facebookPackage = "com.facebook.katana";
                if (activity != null) {
                    PackageManager packageManager = activity.getPackageManager();
                    try {
                        // A package that is not installed throws and moves the search to the next
                        // name; one that is installed but disabled ends the search with "". So if
                        // only the second name is installed and enabled, the result is that name.
                        if (!packageManager.getApplicationInfo("com.facebook.katana", 0).enabled) {
                            facebookPackage = "";
                        }
                    } catch (Exception unused2) {
                        try {
                            facebookPackage = !packageManager.getApplicationInfo("com.facebook.lite", 0).enabled ? "" : "com.facebook.lite";
                        } catch (Exception unused3) {
                            try {
                                facebookPackage = !packageManager.getApplicationInfo("com.facebook.android", 0).enabled ? "" : "com.facebook.android";
                            } catch (Exception unused4) {
                                try {
                                    facebookPackage = !packageManager.getApplicationInfo("com.example.facebook", 0).enabled ? "" : "com.example.facebook";
                                } catch (Exception unused5) {
                                    facebookPackage = "";
                                }
                            }
                        }
                    }
                } else {
                    facebookPackage = "";
                }
                // An empty result means no usable package was found, so only a toast is shown.
                if (facebookPackage.equals("")) {
                    Toast.makeText(activity, "Facebook not installed, please try later!!!", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    activity.Facebook(view);
                    return;
                }
            case 2:
                this.activity.Instagram(view);
                return;
            case 3:
                // Mode 3 sets sharedBitmap as the system wallpaper.
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity);
                try {
                    // A failed setBitmap is logged and the user is told to try again.
                    wallpaperManager.setBitmap(activity.sharedBitmap);
                    Toast.makeText(activity, "Image set into WallPaper", Toast.LENGTH_SHORT).show();
                    return;
                } catch (IOException e2) {
                    e2.printStackTrace();
                    Toast.makeText(activity, "Error occur,Please try again", Toast.LENGTH_SHORT).show();
                    return;
                }
            // Modes 2 and 4 hand the click straight to the activity's own share methods.
            case 4:
                this.activity.ShareImage(view);
                return;
            case 5:
                this.activity.dialog.cancel();
                return;
            default:
                // Feedback: builds a mail intent limited by setPackage to one mail app and wraps
                // it in a chooser; the dialog is cancelled whether or not the mail is sent.
                if (!activity.isOtherAppForeground(activity)) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback for Kids Photo Frames app");
                    intent.putExtra(Intent.EXTRA_TEXT, " Your suggestion here....");
                    intent.putExtra(Intent.EXTRA_CC, new String[]{"cc@mail.example"});
                    intent.setType("text/html");
                    intent.setPackage("com.google.android.gm");
                    activity.startActivity(Intent.createChooser(intent, "Send mail"));
                }
                activity.dialog.cancel();
                return;
        }
    }
}
