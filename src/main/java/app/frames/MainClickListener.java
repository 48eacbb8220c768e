package app.frames;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.dalladex.kidsphotoframes.ChooseFrameCategory;
import com.dalladex.kidsphotoframes.MainActivity;
import com.google.android.ump.UserMessagingPlatform;

import app.util.ServerAddress;

/**
 * One listener for several main-screen buttons, chosen by mode. An unknown mode closes the app.
 */
public final class MainClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                activity.binding.bodyLayout.setVisibility(View.GONE);
                break;
            case 1:
                // Modes 1 and 2 open the same system settings page for this package. NO_HISTORY
                // and EXCLUDE_FROM_RECENTS keep that page out of the back stack and the recents
                // list.
                Intent intent_rp_seven = new Intent();
                intent_rp_seven.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent_rp_seven.addCategory("android.intent.category.DEFAULT");
                intent_rp_seven.setData(Uri.parse("package:" + activity.getPackageName()));
                intent_rp_seven.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent_rp_seven.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent_rp_seven.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                activity.startActivity(intent_rp_seven);
                break;
            case 2:
                Intent intent_rp_string = new Intent();
                intent_rp_string.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent_rp_string.addCategory("android.intent.category.DEFAULT");
                intent_rp_string.setData(Uri.parse("package:" + activity.getPackageName()));
                intent_rp_string.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent_rp_string.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent_rp_string.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                activity.startActivity(intent_rp_string);
                break;
            case 3:
                MainActivity mainActivity = activity;
                // The privacy-options form needs a network. Offline, the click only shows a toast.
                if (mainActivity.isNetworkConnected()) {
                    NoOpCallback listener = new NoOpCallback();
                    UserMessagingPlatform.showPrivacyOptionsForm(mainActivity, listener);
                } else {
                    Toast.makeText(activity, "Please connect to the Internet", Toast.LENGTH_SHORT).show();
                }
                break;
            case 4:
                mainActivity = activity;
                if (mainActivity.isNetworkConnected()) {
                    // The privacy policy opens in an external viewer, and only when online.
                    mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ServerAddress.url("http://203.0.113.10/privacypolicynew.php"))));
                } else {
                    Toast.makeText(mainActivity, "Please connect to the internet", Toast.LENGTH_SHORT).show();
                }
                break;
            case 5: {
                Intent intent;
                // From API 33 only the media images permission is checked. Below that, both write
                // and read storage permissions are required.
                if (Build.VERSION.SDK_INT >= 33) {
                    // If a permission is missing or another app is on top, the click does nothing.
                    if (activity.checkMediaImagesPermission() && !activity.isOtherAppForeground(activity)) {
                        intent = new Intent(activity, ChooseFrameCategory.class);
                    } else {
                        return;
                    }
                } else if (activity.checkWriteStoragePermission() && activity.checkReadStoragePermission() && !activity.isOtherAppForeground(activity)) {
                    intent = new Intent(activity, ChooseFrameCategory.class);
                } else {
                    return;
                }
                // Modes 5, 6 and 7 differ only in this category extra.
                intent.putExtra("category", "birthday");
                intent.setFlags(131072);
                activity.startActivity(intent);
                break;
            }
            case 6: {
                Intent intent;
                if (Build.VERSION.SDK_INT >= 33) {
                    if (activity.checkMediaImagesPermission() && !activity.isOtherAppForeground(activity)) {
                        intent = new Intent(activity, ChooseFrameCategory.class);
                    } else {
                        return;
                    }
                } else if (activity.checkWriteStoragePermission() && activity.checkReadStoragePermission() && !activity.isOtherAppForeground(activity)) {
                    intent = new Intent(activity, ChooseFrameCategory.class);
                } else {
                    return;
                }
                intent.putExtra("category", "baby");
                intent.setFlags(131072);
                activity.startActivity(intent);
                break;
            }
            case 7: {
                Intent intent;
                if (Build.VERSION.SDK_INT >= 33) {
                    if (activity.checkMediaImagesPermission() && !activity.isOtherAppForeground(activity)) {
                        intent = new Intent(activity, ChooseFrameCategory.class);
                    } else {
                        return;
                    }
                } else if (activity.checkWriteStoragePermission() && activity.checkReadStoragePermission() && !activity.isOtherAppForeground(activity)) {
                    intent = new Intent(activity, ChooseFrameCategory.class);
                } else {
                    return;
                }
                intent.putExtra("category", "kidsframe");
                intent.setFlags(131072);
                activity.startActivity(intent);
                break;
            }
            default:
                // finishAffinity also closes the activities below this one in the task that share
                // its affinity.
                activity.finish();
                activity.finishAffinity();
                activity.binding.bodyLayout.setVisibility(View.GONE);
                break;
        }
    }
}
