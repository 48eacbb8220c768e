/*
 * Dispatches clicks on the main screen, and mode chooses the action. Mode 0 and the default handle
 * the exit dialog, and modes 1 and 2 open this app's system settings page. Mode 3 shows the
 * consent privacy options form, and mode 4 opens the privacy policy in a browser. Modes 5 to 7
 * open ChooseFrameCategory for birthday, baby or kidsframe. Every action reads state and binding
 * views from the MainActivity passed in. Modes 3 and 4 need a network connection, and 5 to 7 need
 * storage or media permission.
 */
package app.frames;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import consent.UpdateFailureListener;

import com.dalladex.kidsphotoframes.ChooseFrameCategory;
import com.dalladex.kidsphotoframes.MainActivity;
import com.google.android.gms.internal.ads.o0_2;

import consent.ConsentComponent;
import consent.ConsentFormImpl;
import consent.ConsentFormManager;
import consent.ConsentInfo;
import consent.InfoUpdateTask;
import consent.MainThread;
import consent.ShowFormErrorTask;
import consent.UpdateSuccessListener;
import consent.FormReloadTask;


import app.util.ServerAddress;

public final class MainClickListener implements View.OnClickListener {
    /**
     * Fixed per instance, so each clickable view gets its own listener with its own mode.
     */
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
                // Dismisses the exit dialog without leaving the app.
                activity.binding.exitDialog.setVisibility(View.GONE);
                break;
            case 1:
                // Opens the application details settings page for this package in a new task, kept
                // out of history and recents.
                Intent settingsIntent = new Intent();
                settingsIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                settingsIntent.addCategory(Intent.CATEGORY_DEFAULT);
                settingsIntent.setData(Uri.parse("package:" + activity.getPackageName()));
                settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                settingsIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                activity.startActivity(settingsIntent);
                break;
            // Does the same as mode 1.
            case 2:
                Intent detailsIntent = new Intent();
                detailsIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                detailsIntent.addCategory(Intent.CATEGORY_DEFAULT);
                detailsIntent.setData(Uri.parse("package:" + activity.getPackageName()));
                detailsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                detailsIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                detailsIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                activity.startActivity(detailsIntent);
                break;
            case 3:
                if (activity.isNetworkConnected()) {
                    NoOpCallback listener = new NoOpCallback();
                    // The form manager and consent info come from the ConsentComponent tied to the
                    // activity. Each branch below reports its outcome in one of two ways: it posts
                    // a ShowFormErrorTask with its own code to the main handler, or it shows the
                    // form.
                    ConsentFormManager formManager = (ConsentFormManager) ConsentComponent.get(activity).formManagerProvider.get();
                    MainThread.check();
                    ConsentInfo consentInformation = (ConsentInfo) ConsentComponent.get(activity).consentInfoProvider.get();
                    // With no consent info at all, code 0 is reported.
                    if (consentInformation == null) {
                        MainThread.handler.post(new ShowFormErrorTask(listener, 0));
                    } else if (consentInformation.formManager.formReference.get() == null && consentInformation.getPrivacyOptionsRequirementStatus() != 2) {
                        MainThread.handler.post(new ShowFormErrorTask(listener, 1));
                        // A refresh starts only after a consent info update has been called and
                        // while no retry is running. The retry flag is read under the info's lock.
                        if (consentInformation.isUpdateCalled()) {
                            boolean retryInProgress;
                            synchronized (consentInformation.lock) {
                                retryInProgress = consentInformation.retryInProgress;
                            }
                            if (!retryInProgress) {
                                // The retry is marked as running before the update is queued. A
                                // click that arrives while it is marked logs the warning below
                                // instead of starting a second request.
                                consentInformation.setRetryInProgress(true);
                                o0_2 requestParameters = consentInformation.requestParameters;
                                UpdateSuccessListener successListener = new UpdateSuccessListener(consentInformation, 7);
                                UpdateFailureListener failureListener = new UpdateFailureListener(consentInformation, 9);
                                ConsentComponent component = consentInformation.component;
                                // The update runs on the component's executor and reports to the
                                // success and failure listeners built above.
                                InfoUpdateTask consentRequest = new InfoUpdateTask(component, activity, requestParameters, successListener, failureListener, 0);
                                component.executor.execute(consentRequest);
                                // Returning here means the warning below is logged only when no
                                // retry was started.
                                return;
                            }
                        }
                        String message = "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + consentInformation.isUpdateCalled() + ", retryRequestIsInProgress=" + consentInformation.isRetryInProgress();
                        Log.w("UserMessagingPlatform", message);
                    } else if (consentInformation.getPrivacyOptionsRequirementStatus() == 2) {
                        MainThread.handler.post(new ShowFormErrorTask(listener, 2));
                    } else {
                        // This reads the manager from the provider, not the one checked through
                        // the consent info above. An empty reference reports code 3.
                        ConsentFormImpl consentForm = formManager.formReference.get();
                        if (consentForm == null) {
                            MainThread.handler.post(new ShowFormErrorTask(listener, 3));
                        } else {
                            consentForm.show(activity, listener);
                            // Once the form is shown, a reload task is queued on the manager's
                            // executor.
                            FormReloadTask reloadTask = new FormReloadTask(formManager, 4);
                            formManager.executor.execute(reloadTask);
                        }
                    }
                } else {
                    Toast.makeText(activity, "Please connect to the Internet", Toast.LENGTH_SHORT).show();
                }
                break;
            case 4:
                if (activity.isNetworkConnected()) {
                    // The policy address goes through ServerAddress.url before the view intent is
                    // started.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ServerAddress.url("http://203.0.113.10/privacypolicynew.php"))));
                } else {
                    Toast.makeText(activity, "Please connect to the internet", Toast.LENGTH_SHORT).show();
                }
                break;
            case 5: {
                Intent intent;
                // On Android 13 and later, the media images permission is checked; older versions
                // need both write and read storage permission. A missing permission, or another
                // app on top, ends the click without launching anything.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (activity.checkMediaImagesPermission() && !activity.isOtherAppOnTop(activity)) {
                        intent = new Intent(activity, ChooseFrameCategory.class);
                    } else {
                        return;
                    }
                } else if (activity.checkWriteStoragePermission() && activity.checkReadStoragePermission() && !activity.isOtherAppOnTop(activity)) {
                    intent = new Intent(activity, ChooseFrameCategory.class);
                } else {
                    return;
                }
                // REORDER_TO_FRONT brings an existing ChooseFrameCategory forward instead of
                // stacking a new one, and the extra picks the category it opens with.
                intent.putExtra("category", "birthday");
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activity.startActivity(intent);
                break;
            }
            // Same checks as mode 5, opening the baby category.
            case 6: {
                Intent intent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (activity.checkMediaImagesPermission() && !activity.isOtherAppOnTop(activity)) {
                        intent = new Intent(activity, ChooseFrameCategory.class);
                    } else {
                        return;
                    }
                } else if (activity.checkWriteStoragePermission() && activity.checkReadStoragePermission() && !activity.isOtherAppOnTop(activity)) {
                    intent = new Intent(activity, ChooseFrameCategory.class);
                } else {
                    return;
                }
                intent.putExtra("category", "baby");
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activity.startActivity(intent);
                break;
            }
            // Same checks as mode 5, opening the kidsframe category.
            case 7: {
                Intent intent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (activity.checkMediaImagesPermission() && !activity.isOtherAppOnTop(activity)) {
                        intent = new Intent(activity, ChooseFrameCategory.class);
                    } else {
                        return;
                    }
                } else if (activity.checkWriteStoragePermission() && activity.checkReadStoragePermission() && !activity.isOtherAppOnTop(activity)) {
                    intent = new Intent(activity, ChooseFrameCategory.class);
                } else {
                    return;
                }
                intent.putExtra("category", "kidsframe");
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activity.startActivity(intent);
                break;
            }
            default:
                // Finishes this activity and every activity below it with the same affinity, then
                // hides the dialog.
                activity.finish();
                activity.finishAffinity();
                activity.binding.exitDialog.setVisibility(View.GONE);
                break;
        }
    }
}
