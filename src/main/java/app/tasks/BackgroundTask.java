/*
 * Packs many small jobs into one Runnable. A constructor records a kind code and up to three
 * untyped slots (owner, input and extra), and run switches on kind, casts those slots and does the
 * matching job. The jobs include: waiting on work futures and recording their results; offering a
 * named action to a chain of handlers until one accepts it; enabling or disabling constraint-proxy
 * receivers; posting a callable's result to a handler; stepping a scroll fling; writing a bitmap
 * to storage; building a query-info request; and merging key-value pairs into a report. Each kind
 * reads the slots as different types, so the constructor and kind must match what run expects, or
 * a cast fails at run time.
 */
package app.tasks;

import androidx.work.WorkerParameters.RuntimeExtras;

import messaging.ActionHandler;
import messaging.ActionTask;
import messaging.ConsentController;
import messaging.ConsentDialogHolder;
import messaging.ConsentStatus;

import viewstate.InsetsAnimationDispatcher;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.webkit.CookieManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.util.Consumer;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import systemalarm.ConstraintProxy;
import systemalarm.ConstraintProxyUpdateReceiver;

import cookies.CookieManagerHelper;

import com.dalladex.kidsphotoframes.StickerTextActivity;
import com.google.android.gms.internal.ads.By;
import app.frames.ExecutorTask;
import com.google.android.gms.internal.ads.gf;
import com.google.android.gms.internal.ads.wm;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import effects.EffectOperation;

import app.frames.ButtonClickListener;
import app.frames.ClickHandler;
import app.frames.FrameTask;
import app.frames.MenuClickListener;

import adapters.AdsHolder;
import behavior.AppBarBehavior;
import behavior.LiftingBar;
import behavior.ScrollBehavior;
import components.ComponentToggler;
import com.google.common.util.concurrent.ListenableFuture;
import app.ads.CallbackDelegate;
import androidx.concurrent.futures.ResolvableFuture;
import handles.TaskHandle;
import androidx.work.impl.model.WorkSpec;
import requests.RequestConfig;
import runnables.PostedTask;
import settings.CookieSettings;
import support.BundleBuilder;
import tracking.WorkTracker;
import transitions.AlertScrollIndicators;
import androidx.work.Logger;
import androidx.work.ListenableWorker.Result;
import androidx.work.impl.ExecutionListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.json.JSONException;
import org.json.JSONObject;
import app.util.ViewHelpers;

/** Runs one of several background jobs, selected by {@code kind}. */
public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch that run takes; because it is final, a task always does the same job.
     * Values 0 through 17 have their own cases, and any other value falls into the default branch.
     */
    public final int kind;
    /**
     * Untyped slots whose meaning depends on kind. Run casts each one to the type its case needs,
     * so whatever is stored here must agree with kind.
     */
    public Object owner, extra, input;

    /**
     * Leaves all three slots null. Each case in run dereferences at least one slot, so with this
     * constructor the public fields must be filled before run, or it throws NullPointerException.
     */
    public BackgroundTask(int kind) {
        this.kind = kind;
    }

    /**
     * Assigns the three slots by name for any kind. The argument order here differs from the
     * four-argument constructor below, which takes extra first.
     */
    public BackgroundTask(Object owner, Object input, Object extra, int kind, boolean z) {
        this.kind = kind;
        this.owner = owner;
        this.input = input;
        this.extra = extra;
    }


    /**
     * Builds a kind 3 task: input holds the action name, owner holds the raw JSON argument string,
     * and extra holds the handlers, which are tried in array order.
     */
    public BackgroundTask(String action, String jsonArgs, ActionHandler[] handlers) {
        this.kind = 3;
        this.input = action;
        this.owner = jsonArgs;
        this.extra = handlers;
    }

    /**
     * Same as the five-argument constructor, but with extra first and owner second, so callers
     * must pass values in this order.
     */
    public BackgroundTask(Object extra, Object owner, Object input, int kind) {
        this.kind = kind;
        this.extra = extra;
        this.owner = owner;
        this.input = input;
    }

    /**
     * Builds a kind 7 task: run first dispatches the start of target on view, then starts
     * valueAnimator.
     */
    public BackgroundTask(View view, WindowInsetsAnimationCompat.Callback listener, WindowInsetsAnimationCompat target, ValueAnimator valueAnimator) {
        this.kind = 7;
        this.owner = view;
        this.input = target;
        this.extra = valueAnimator;
    }

    /**
     * Builds a kind 1 task: extra is the future to wait on before the worker starts, and owner is
     * the future that receives the worker's own result future or any failure.
     */
    public BackgroundTask(WorkerRecord workerRecord, ResolvableFuture listenableFuture, ResolvableFuture resultFuture) {
        this.kind = 1;
        this.input = workerRecord;
        this.extra = listenableFuture;
        this.owner = resultFuture;
    }


    /**
     * Runs on whichever thread calls it. Several cases block on Future.get, so the time run takes
     * depends on how long those futures take to complete.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Starts as true, so if the future fails or the wait is interrupted, the listener
                // is still told the work needs rescheduling.
                boolean needsReschedule = true;
                try {
                    // Blocks until the future completes; its Boolean result then replaces the
                    // default.
                    needsReschedule = (Boolean) ((ListenableFuture) this.extra).get();
                } catch (InterruptedException ignored) {
                } catch (ExecutionException ignored) {
                }
                ((ExecutionListener) this.owner).onExecuted((String) this.input, needsReschedule);
                return;
            case 1:
                WorkerRecord workerRecord = (WorkerRecord) this.input;
                ResolvableFuture resultFuture = (ResolvableFuture) this.owner;
                // The first get only waits for extra to finish. If extra failed or was cancelled,
                // get throws, the catch passes that exception to resultFuture, and startWork is
                // never reached.
                try {
                    ((ListenableFuture) this.extra).get();
                    Logger.get().debug(WorkerRecord.TAG, "Starting work for " + workerRecord.spec.workerClassName);
                    // The started work's future is stored on the record before it is linked.
                    // setFuture then makes resultFuture follow that future's outcome, including
                    // cancellation.
                    workerRecord.innerFuture = workerRecord.worker.startWork();
                    resultFuture.setFuture(workerRecord.innerFuture);
                } catch (Throwable e) {
                    // Catches Throwable rather than only checked exceptions, so any failure from
                    // startWork also settles resultFuture instead of leaving it pending.
                    resultFuture.setException(e);
                }
                return;
            case 2:
                String workDescription = (String) this.input;
                WorkerRecord worker = (WorkerRecord) this.extra;
                try {
                    // Blocks on the owner future, so a null value here means that future completed
                    // with null.
                    Result result = (Result) ((ResolvableFuture) this.owner).get();
                    // A null result does not touch worker.result, so the record keeps whatever
                    // value it held before.
                    if (result == null) {
                        Logger.get().error(WorkerRecord.TAG, worker.spec.workerClassName + " returned a null result. Treating it as a failure.");
                    } else {
                        Logger.get().debug(WorkerRecord.TAG, String.format("%s returned a %s result.", worker.spec.workerClassName, result));
                        worker.result = result;
                    }
                } catch (CancellationException e) {
                    // Cancellation is logged at info level and also leaves result unchanged.
                    Logger.get().info(WorkerRecord.TAG, workDescription + " was cancelled", e);
                } catch (InterruptedException | ExecutionException e) {
                    Logger.get().error(WorkerRecord.TAG, workDescription + " failed because it threw an exception/error", e);
                } finally {
                    // Placed in finally, so onWorkFinished runs on every path: a result, a null
                    // result, cancellation or failure.
                    worker.onWorkFinished();
                }
                return;
            case 3:
                String action = (String) this.input;
                // TextUtils.isEmpty is true for both null and an empty string, so a missing action
                // stops here before any handler runs.
                if (TextUtils.isEmpty(action)) {
                    Log.d("UserMessagingPlatform", "Error on action: empty action name");
                    return;
                }
                // Lower-cased once so every handler sees the same name; for example, Write becomes
                // write.
                String actionName = action.toLowerCase();
                JSONObject args = new JSONObject();
                String argsJson = (String) this.owner;
                // Null or empty args leave args as an empty object. A non-empty string that fails
                // to parse aborts the whole action instead of running the handlers without
                // arguments.
                if (!TextUtils.isEmpty(argsJson)) {
                    try {
                        args = new JSONObject(argsJson);
                    } catch (JSONException e) {
                        Log.d("UserMessagingPlatform", "Action[" + actionName + "]: failed to parse args: " + argsJson);
                        return;
                    }
                }
                Log.d("UserMessagingPlatform", "Action[" + actionName + "]: " + args.toString());
                // Handlers are tried in array order. The loop ends when one reports true, or when
                // the array runs out, in which case the action is dropped with nothing more
                // logged.
                int i = 0;
                while (true) {
                    ActionHandler[] handlers = (ActionHandler[]) this.extra;
                    if (i < handlers.length) {
                        ActionHandler actionHandler = handlers[i];
                        // Each attempt is wrapped in a FutureTask and run on that handler's
                        // executor, and get blocks this thread until the attempt finishes, so
                        // handlers run one after another, never in parallel.
                        FutureTask futureTask = new FutureTask(new ActionTask(actionHandler, actionName, args, 0));
                        actionHandler.getExecutor().execute(futureTask);
                        try {
                            // True means the handler took the action, so later handlers are not
                            // tried. False, an exception or an interruption moves on to the next
                            // handler.
                            if (((Boolean) futureTask.get()).booleanValue()) {
                                return;
                            }
                        } catch (ExecutionException e) {
                            Log.d("UserMessagingPlatform", "Failed to run Action[" + actionName + "]: ", e.getCause());
                        } catch (InterruptedException e) {
                            Log.d("UserMessagingPlatform", "Thread interrupted for Action[" + actionName + "]: ", e);
                        }
                        i++;
                    } else {
                        return;
                    }
                }
            case 4:
                ConsentController controller = (ConsentController) this.owner;
                TaskHandle taskHandle = (TaskHandle) this.input;
                ConsentStatus consentStatus = (ConsentStatus) this.extra;
                ((Handler) controller.handler).post(new PostedTask(taskHandle, 5));
                // State 2 only posts the task. Every other state also refreshes the dialog holder
                // on this thread, after the task has been posted.
                if (consentStatus.state != 2) {
                    ((ConsentDialogHolder) controller.dialogHolder).update();
                    return;
                }
                return;
            case 5:
                Context context = (Context) this.input;
                Intent intent = (Intent) this.owner;
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.extra;
                try {
                    // Each flag defaults to false when its key is absent, so an intent missing a
                    // key disables that proxy rather than leaving it as it was.
                    boolean batteryNotLowProxyEnabled = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean batteryChargingProxyEnabled = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageNotLowProxyEnabled = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean networkStateProxyEnabled = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    Logger.get().debug(ConstraintProxyUpdateReceiver.TAG, "Updating proxies: BatteryNotLowProxy enabled (" + batteryNotLowProxyEnabled + "), BatteryChargingProxy enabled (" + batteryChargingProxyEnabled + "), StorageNotLowProxy (" + storageNotLowProxyEnabled + "), NetworkStateProxy enabled (" + networkStateProxyEnabled + ")");
                    // The four receivers are set independently. With flags true, false, false,
                    // true, only the battery-not-low and network-state proxies end up enabled.
                    ComponentToggler.setEnabled(context, ConstraintProxy.BatteryNotLowProxy.class, batteryNotLowProxyEnabled);
                    ComponentToggler.setEnabled(context, ConstraintProxy.BatteryChargingProxy.class, batteryChargingProxyEnabled);
                    ComponentToggler.setEnabled(context, ConstraintProxy.StorageNotLowProxy.class, storageNotLowProxyEnabled);
                    ComponentToggler.setEnabled(context, ConstraintProxy.NetworkStateProxy.class, networkStateProxyEnabled);
                    return;
                } finally {
                    // In finally, so the pending result is released even if a toggle throws; until
                    // finish is called, the broadcast counts as still in progress.
                    pendingResult.finish();
                }
            case 6:
                Callable callable = (Callable) this.owner;
                // Stays null when call throws, so the consumer receives null for a failed call and
                // for a callable that returns null alike. It is reached by posting to the handler
                // in extra, so it runs on that handler's thread.
                Object value = null;
                try {
                    value = callable.call();
                } catch (Exception e) {
                }
                ((Handler) this.extra).post(new By((Consumer) this.input, 9, value));
                return;
            case 7:
                View view = (View) this.owner;
                WindowInsetsAnimationCompat animation = (WindowInsetsAnimationCompat) this.input;
                // The animation start is dispatched before the animator starts.
                InsetsAnimationDispatcher.dispatchOnStart(view, animation);
                ((ValueAnimator) this.extra).start();
                return;
            case 8:
                // Looks up the spec by the id in input. A missing id gives null, and specs without
                // constraints are ignored, so only constrained work is tracked.
                WorkSpec workSpec = ((WorkDatabase) this.owner).workSpecDao().getWorkSpec((String) this.input);
                if (workSpec != null && workSpec.hasConstraints()) {
                    // All three updates happen under the tracker's lock, so code holding the same
                    // lock sees the id map, the constrained list and the constraint tracker change
                    // together.
                    synchronized (((WorkTracker) this.extra).lock) {
                        ((WorkTracker) this.extra).specsById.put((String) this.input, workSpec);
                        ((WorkTracker) this.extra).constrainedSpecs.add(workSpec);
                        WorkTracker tracker = (WorkTracker) this.extra;
                        // replace receives the whole constrained list, so it sees every
                        // constrained spec added so far, not only this one.
                        tracker.constraintTracker.replace(tracker.constrainedSpecs);
                    }
                    return;
                }
                return;
            case 9:
                ((WorkManagerImpl) this.owner).getProcessor().startWork((String) this.input, (RuntimeExtras) this.extra);
                return;
            case 10:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.owner;
                View child = (View) this.input;
                ScrollBehavior scrollBehavior = (ScrollBehavior) this.extra;
                // A null child or a missing scroller ends the task with no offset change and no
                // snap.
                if (child != null && scrollBehavior.scroller != null) {
                    // While the scroller is still moving, the header offset follows its current y,
                    // and the task reposts itself for the next animation frame. It therefore
                    // repeats once per frame until the fling ends.
                    if (scrollBehavior.scroller.computeScrollOffset()) {
                        scrollBehavior.setHeaderTopBottomOffset(coordinatorLayout, child, scrollBehavior.scroller.getCurrY());
                        child.postOnAnimation(this);
                        return;
                    }
                    // This cast requires the behavior to be an AppBarBehavior and the input to be
                    // its LiftingBar. Any other pairing throws ClassCastException.
                    AppBarBehavior baseBehavior = (AppBarBehavior) scrollBehavior;
                    LiftingBar appBarLayout = (LiftingBar) this.input;
                    // Once the fling has finished, the bar is snapped if needed. When liftOnScroll
                    // is set, its lifted state is then recomputed from the first scrolling child.
                    baseBehavior.snapToChildIfNeeded(coordinatorLayout, appBarLayout);
                    if (appBarLayout.liftOnScroll) {
                        appBarLayout.setLiftedState(appBarLayout.shouldLift(AppBarBehavior.findFirstScrollingChild(coordinatorLayout)));
                        return;
                    }
                    return;
                }
                return;
            case 11:
                gf listener = (gf) ((AdsHolder) this.owner).adListener;
                // Nothing happens when the holder's listener is null.
                if (listener != null) {
                    listener.a((String) this.input, (Map) this.extra);
                    return;
                }
                return;
            case 12:
                List list = (List) this.owner;
                EffectOperation operation = (EffectOperation) this.input;
                // Removal and the follow-up call happen only while the operation is still in the
                // list, so a second run is a no-op.
                if (list.contains(operation)) {
                    list.remove(operation);
                    ViewHelpers.applyState(operation.target.view, operation.finalState);
                    return;
                }
                return;
            case 13:
                AlertScrollIndicators.manageScrollIndicators(((AlertScrollIndicators) this.extra).root, (View) this.owner, (View) this.input);
                return;
            case 14:
                MenuClickListener menuClickListener = (MenuClickListener) this.extra;
                Bitmap bitmap = (Bitmap) this.owner;

                {
                    Context appContext = menuClickListener.frames.getApplicationContext();

                    // Create or get the app's private directory
                    ContextWrapper contextWrapper = new ContextWrapper(appContext);
                    // getDir creates the private directory if it is missing. The file name is
                    // fixed, so each save overwrites the previous temp_img.png.
                    File dir = contextWrapper.getDir("SunsetPhotoEditor", Context.MODE_PRIVATE);

                    File file = new File(dir, "temp_img.png");

                    // Compress and save the bitmap
                    try (FileOutputStream fos = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    } catch (Exception e) {
                        // A failed write is only printed; the UI task below is still posted.
                        e.printStackTrace();
                    }

                    // Update UI on the main thread
                    String path = dir.getAbsolutePath();
                    menuClickListener.frames.runOnUiThread(new ExecutorTask(this, path, 11, false));
                }
                return;
            case 15:
                ClickHandler clickHandler = (ClickHandler) this.extra;
                // Follows the same steps as kind 14, but for the click handler's activity, and
                // posts ExecutorTask kind 12. Both kinds write the same temp_img.png, so one save
                // replaces the other.
                Bitmap resizedBitmap = (Bitmap) this.owner;

                {
                    Context appContext = clickHandler.activity.getApplicationContext();

                    ContextWrapper contextWrapper = new ContextWrapper(appContext);
                    File dir = contextWrapper.getDir("SunsetPhotoEditor", Context.MODE_PRIVATE);
                    File file = new File(dir, "temp_img.png");

                    try (FileOutputStream fos = new FileOutputStream(file)) {
                        resizedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    String path = dir.getAbsolutePath();
                    clickHandler.activity.runOnUiThread(new ExecutorTask(this, path, 12, false));
                }
                return;
            case 16:
                ButtonClickListener buttonClickListener = (ButtonClickListener) this.extra;
                StickerTextActivity activity = buttonClickListener.activity;
                Bitmap frameBitmap = (Bitmap) this.owner;

                // number is in 0..9999. On Q and later number = 4821 gives "KidsPhotoFrames4821.png"; on
                // older versions it gives "KidsPhotoFrames_4821.png". Names can repeat across
                // saves.
                int number = new Random().nextInt(10000);

                // On Q and later the image is saved through MediaStore with a relative path under
                // Pictures. Older versions write the file directly under external storage and
                // register it afterwards.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentResolver resolver = activity.getContentResolver();
                    ContentValues cv = new ContentValues();
                    cv.put(MediaStore.MediaColumns.DISPLAY_NAME, "KidsPhotoFrames" + number + ".png");
                    cv.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                    cv.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "KidsPhotoFrames");
                    // insert creates the media entry before any bytes are written, so the entry
                    // exists even when the write below fails; that is why the catch deletes it.
                    activity.imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv);
                    FileOutputStream fos = null;
                    try {
                        // If insert returned null, requireNonNull throws NullPointerException.
                        // Only IOException is caught, so that exception leaves run and
                        // the UI task below is not posted.
                        fos = (FileOutputStream)resolver.openOutputStream(Objects.requireNonNull(activity.imageUri));
                        // compress returns false instead of throwing when it cannot encode. That
                        // case is turned into IOException so it reaches the same cleanup.
                        if (!frameBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                            throw new IOException("picture not written");
                        }
                        Objects.requireNonNull(fos);
                        fos.close();
                    } catch (IOException e) {
                        // Nothing was saved: the entry is deleted, and without imageUri the share
                        // screen is not opened (FrameTask kind 11).
                        e.printStackTrace();
                        resolver.delete(activity.imageUri, null, null);
                        activity.imageUri = null;
                    }
                } else {
                    // A null or recycled bitmap skips writing, yet FrameTask kind 11 is still
                    // posted below, with imageUri unchanged from its earlier value.
                    if (frameBitmap != null && !frameBitmap.isRecycled()) {
                        StringBuilder pathBuilder = new StringBuilder();
                        pathBuilder.append(Environment.getExternalStorageDirectory());
                        pathBuilder.append("/KidsPhotoFrames");
                        String path = pathBuilder.toString();
                        File dir = new File(path);

                        // Create directory if it doesn't exist
                        if (!dir.exists()) {
                            dir.mkdirs(); // mkdirs also creates parent dirs if needed
                        }

                        String fileName = String.format("%s_%d.png", "KidsPhotoFrames", number);
                        File file = new File(dir, fileName);

                        // Recreate the file if it already exists
                        if (file.exists()) {
                            // An existing file with the same name is deleted and recreated empty.
                            // If the delete fails, opening the FileOutputStream below still
                            // truncates the file.
                            boolean deleted = file.delete();
                            if (deleted) {
                                try {
                                    file.createNewFile();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        FileOutputStream fos = null;
                        try {
                            fos = new FileOutputStream(file);
                            if (!frameBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                                throw new IOException("picture not written");
                            }
                            fos.close();
                        } catch (Exception e) {
                            // Nothing was saved: no file is registered, and without imageUri the
                            // share screen is not opened (FrameTask kind 11).
                            e.printStackTrace();
                            activity.imageUri = null;
                            // Posts the UI task and returns early, so the media registration below
                            // is skipped after a failed write.
                            activity.runOnUiThread(new FrameTask(this, 11));
                            return;
                        }

                        ContentValues cv = new ContentValues(3);
                        cv.put(MediaStore.Images.Media.TITLE, "KidsPhotoFrames");
                        cv.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                        cv.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                        // On this path imageUri is a file URI built from the absolute path, not a
                        // content URI from the media store.
                        activity.imageUri = Uri.fromFile(file.getAbsoluteFile());
                        activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv);
                    }
                }

                // Reached after a successful save on either path, after a handled failure on Q and
                // later, and after a skipped write on older versions.
                activity.runOnUiThread(new FrameTask(this, 11));
                return;
            case 17:
                CookieSettings cookieSettings = (CookieSettings) this.owner;
                CookieManager cookieManager = CookieManagerHelper.getCookieManager();

                // Stays false when no cookie manager is available, so the request then reports
                // third-party cookies as not accepted.
                boolean acceptThirdPartyCookies = false;
                if (cookieManager != null) {
                    acceptThirdPartyCookies = cookieManager.acceptThirdPartyCookies(cookieSettings.webView);
                }

                Bundle extras = (Bundle) this.input;
                // The flag is written into the caller's own bundle, so the caller also sees the
                // added key.
                extras.putBoolean("accept_3p_cookie", acceptThirdPartyCookies);

                // The builder carries the updated extras into the request config, and the callback
                // in extra is handed to generateQueryInfo with it.
                BundleBuilder builder = new BundleBuilder(15);
                builder.setExtras(extras);
                RequestConfig adRequest = new RequestConfig(builder);
                QueryInfoGenerationCallback callback = (QueryInfoGenerationCallback) this.extra;

                CallbackDelegate.generateQueryInfo(cookieSettings.context, adRequest, callback);
                return;
            default:
                // Every kind not listed above lands here, so owner must be of the type cast here,
                // or run throws ClassCastException.
                wm reporter = (wm) this.owner;
                // Copies the base map into a new ConcurrentHashMap, so the entries added below do
                // not change the original.
                ConcurrentHashMap map = new ConcurrentHashMap<>(reporter.a);
                if (!TextUtils.isEmpty("action")) {
                    String actionValue = (String) this.input;
                    // An empty or null action is left out, which also avoids storing null, a value
                    // ConcurrentHashMap rejects.
                    if (!TextUtils.isEmpty(actionValue)) {
                        map.put("action", actionValue);
                    }
                }
                int index = 0;
                while (true) {
                    Pair[] pairs = (Pair[]) this.extra;
                    if (index >= pairs.length) {
                        break;
                    }
                    Pair pair = pairs[index];
                    String first = (String) pair.first;
                    String second = (String) pair.second;
                    // Only non-empty keys and values are added
                    if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second)) {
                        // A later pair with the same key overwrites an earlier pair or a copied
                        // base value; for example, pairs (a,1) then (a,2) leave a mapped to 2.
                        map.put(first, second);
                    }
                    index++;
                }
                reporter.a(map, false);
                return;
        }
    }
}
