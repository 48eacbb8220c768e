/*
 * A single Runnable that chooses on kind among many unrelated chores and casts target to whatever
 * type that kind expects. The chores include restoring screen widgets, showing ads, running list
 * animations, tracking database changes and managing connections. The kind and target must match,
 * or the cast throws ClassCastException when the task runs. Kinds that touch views and activities
 * must run on the thread that owns those views. Kind 18 reads the table modification log through
 * queryInvalidatedTableIds under the database's close lock. The default kind loops on a reference
 * queue until its thread is interrupted.
 */
package app.frames;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Handler;
import android.os.Process;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import widget.ActionMenuViewState;
import widget.ToolbarView;
import recycler.AnimatedRecycler;
import recycler.GapCheckingLayout;

import com.dalladex.kidsphotoframes.EditActivity;
import com.dalladex.kidsphotoframes.MainActivity;
import com.dalladex.kidsphotoframes.R;
import com.dalladex.kidsphotoframes.ShareActivity;
import com.dalladex.kidsphotoframes.SplashActivity;
import com.dalladex.kidsphotoframes.StickerTextActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.textfield.TextInputLayout;

import loader.AdPreloader;
import cleanup.ReferenceCleaner;
import clients.ClientBase;
import connection.ClientSettings;
import connection.ConnectionManager;
import connection.ServiceRegistry;
import loading.LoadingDialog;
import recycler.ChangeEntry;
import recycler.MoveEntry;
import recycler.PendingBatchRunner;
import recycler.RemoveAnimationListener;
import recycler.RowAnimator;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import recycler.ScrollbarFader;
import recycler.StandardRowAnimator;
import references.CleanupRef;
import requests.ClientRequest;
import androidx.sqlite.db.SimpleSQLiteQuery;
import sqlite.WritableDb;
import status.StatusCode;
import app.tasks.BackgroundTask;
import tracking.ObserverEntry;
import tracking.TrackedDatabase;
import tracking.TrackerHolder;
import widget.HoverListView;
import widget.OverflowPresenter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.locks.Lock;
import app.util.ViewHelpers;

public final class FrameTask implements Runnable
{
    /**
     * The object acted on; its required type depends on kind. For example, kind 0 needs a
     * ChooseHolder, kind 1 an ExecutorTask, kind 18 a TrackerHolder, and any unlisted kind a
     * ReferenceCleaner.
     */
    public final Object target;
    public final int kind;

    public FrameTask(Object target, int kind)
    {
        this.kind = kind;

        this.target = target;
    }

    /**
     * Builds a kind 22 task that keeps request as its target; settings is not stored.
     */
    public FrameTask(ClientSettings settings, ClientRequest request)
    {
        this.kind = 22;

        this.target = request;
    }

    /**
     * Puts the first column of each log row flagged invalidated = 1 into a set of table ids. Only
     * when at least one id is found does it run the holder's cleanupStatement. An empty set means
     * no table changed, and no statement runs. Kind 18 calls it while holding the close read lock,
     * and inside a transaction when write-ahead logging is on.
     */
    public HashSet queryInvalidatedTableIds() {
        HashSet invalidatedTableIds = new HashSet();
        SimpleSQLiteQuery sqlQuery = new SimpleSQLiteQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;");
        TrackerHolder trackerHolder = (TrackerHolder) target;
        Cursor query = trackerHolder.database.query(sqlQuery);
        try {
            while (query.moveToNext()) {
                invalidatedTableIds.add(query.getInt(0));
            }
            // The cursor is closed before cleanupStatement executes, so the read is finished
            // before the write starts.
            query.close();
            if (!invalidatedTableIds.isEmpty()) {
                trackerHolder.cleanupStatement.execute();
            }
            return invalidatedTableIds;
        } catch (Throwable th) {
            query.close();
            throw th;
        }
    }

    @Override
    public final void run()
    {

        // Each case casts target to the type its kind needs and then returns; only the default
        // case loops.
        switch (kind) {
            case 0:

                // Resets the crop cancel label's text color on the holder's activity.
                ChooseHolder colorHolder = ((ChooseHolder) target);
                colorHolder.activity.binding.cropCancel.setTextColor(colorHolder.activity.getResources().getColor(2131034916));
                return;

            case 1:

                // The crop job's payload is its executor. shutdown accepts no new work but lets
                // queued work finish, so this runs before acting on the result.
                ExecutorTask cropJob = (ExecutorTask) target;
                ((ExecutorService) cropJob.payload).shutdown();
                ChooseHolder chooseHolder = ((ChooseHolder) cropJob.owner);

                // If another app is in front, no result is returned and no screen opens; only the
                // confirm label's color is reset.
                if (!chooseHolder.activity.isOtherAppInForeground(chooseHolder.activity)) {
                    Handler handler;

                    // For dualframes and singleframes, the image path goes back to the caller with
                    // result code 21 and this screen finishes. Any other category opens
                    // EditActivity with the path and the category instead. Every branch posts a
                    // ChooseHideTask (kind 0, 1 or 2) 500 ms later to hide the loading layout.
                    if (chooseHolder.activity.category.equals("dualframes")) {
                        Intent resultIntent = new Intent();
                        resultIntent.putExtra("getimagepath", chooseHolder.activity.imageDirPath);
                        chooseHolder.activity.setResult(21, resultIntent);
                        chooseHolder.activity.finish();
                        // new Handler() binds to the calling thread's Looper, so this case must
                        // run on a thread that has one, or the constructor throws.
                        handler = new Handler();
                        handler.postDelayed(new ChooseHideTask(this, 0), 500L);
                    } else {
                        if (chooseHolder.activity.category.equals("singleframes")) {
                            Intent resultIntent = new Intent();
                            resultIntent.putExtra("getimagepath", chooseHolder.activity.imageDirPath);
                            chooseHolder.activity.setResult(21, resultIntent);
                            chooseHolder.activity.finish();
                            handler = new Handler();
                            handler.postDelayed(new ChooseHideTask(this, 1), 500L);
                        } else {
                            Intent editIntent = new Intent(chooseHolder.activity, EditActivity.class);
                            editIntent.putExtra("getimagepath", chooseHolder.activity.imageDirPath);

                            editIntent.putExtra("category", chooseHolder.activity.category);
                            chooseHolder.activity.startActivity(editIntent);
                            handler = new Handler();
                            handler.postDelayed(new ChooseHideTask(this, 2), 500L);
                        }
                    }

                } else {
                    chooseHolder.activity.binding.cropConfirm.setTextColor(chooseHolder.activity.getResources().getColor(2131034916));
                }

                // The loading dialog is reset on every path, including when another app is in
                // front.
                LoadingDialog.reset();
                return;

            case 2:
                // Works on the TextInputDialog that the FocusChangeListener wraps. It forces the
                // soft keyboard open, focuses the input and moves the cursor to the end of the
                // text; for example, text of length 5 gets selection 5.
                TextInputDialog focusDialog = ((TextInputDialog) ((FocusChangeListener) target).target);
                focusDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                // This case assigns inputManager, while kind 3 reads it without assigning it. Kind
                // 3 therefore needs the field set beforehand, for example by this case.
                focusDialog.inputManager = (InputMethodManager) focusDialog.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                focusDialog.inputManager.toggleSoftInputFromWindow(focusDialog.input.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
                focusDialog.input.requestFocus();
                focusDialog.input.setPressed(true);
                focusDialog.input.setSelection(focusDialog.input.getText().length());
                return;
            case 3:
                TextInputDialog textInputDialog = ((TextInputDialog) ((FocusChangeListener) target).target);
                // Asks for the keyboard through a newly fetched manager with SHOW_IMPLICIT. It
                // then also forces the keyboard through the dialog's stored inputManager.
                InputMethodManager inputMethodManager = (InputMethodManager) textInputDialog.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(textInputDialog.input, InputMethodManager.SHOW_IMPLICIT);
                textInputDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

                textInputDialog.inputManager.toggleSoftInputFromWindow(textInputDialog.input.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
                textInputDialog.input.requestFocus();
                textInputDialog.input.setPressed(true);
                textInputDialog.input.setSelection(textInputDialog.input.getText().length());

                return;

            // Kinds 4 and 5 make the frame's add-left or add-right button clickable again.
            case 4:
                ((MenuClickListener) target).frames.addLeftButton.setClickable(true);

                return;
            case 5:
                ((MenuClickListener) target).frames.addRightButton.setClickable(true);

                return;
            case 6:
                // Sets the flip label's text color and the flip icon's color filter from two color
                // resources on the clicked activity.
                ClickHandler clickHandler = (ClickHandler) target;
                clickHandler.activity.binding.flipText.setTextColor(clickHandler.activity.getResources().getColor(2131034916));
                clickHandler.activity.binding.flipImage.setColorFilter(clickHandler.activity.getResources().getColor(2131034913));
                return;

            case 7:
                EditActivity editActivity = (EditActivity) target;
                // the preloaded interstitial is not shown while another app is on top, but the loading
                // view is hidden either way
                if (!editActivity.isOtherAppOnTop(editActivity.getApplicationContext())) {
                    AdPreloader.preloadedAd.show(editActivity);
                }
                editActivity.binding.loadingLayout.setVisibility(View.INVISIBLE);
                return;
            case 8:
                // Mirrors kind 7 for the share screen, using ShareActivity's own foreground check.
                ShareActivity shareActivity = (ShareActivity) target;
                if (!shareActivity.isOtherAppForeground(shareActivity.getApplicationContext())) {
                    AdPreloader.preloadedAd.show(shareActivity);
                }
                shareActivity.binding.loadingLayout.setVisibility(View.INVISIBLE);
                return;
            case 9:
                // Acts only while the splash screen is marked visible. isVisible is cleared right
                // after MainActivity starts, so a later run of this task does nothing.
                SplashActivity splashActivity = (SplashActivity) target;
                if (splashActivity.isVisible) {
                    try {
                        // getRunningTasks(1) returns at most the top task. Any exception from this
                        // lookup is swallowed, and MainActivity is opened anyway.
                        List<ActivityManager.RunningTaskInfo> tasks = ((ActivityManager) splashActivity.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1);
                        // stay on the splash screen while another app's task is on top
                        if (!tasks.isEmpty() && !tasks.get(0).topActivity.getPackageName().equals(splashActivity.getPackageName())) {
                            return;
                        }
                    } catch (Exception e) {
                    }
                    splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
                    splashActivity.isVisible = false;
                    splashActivity.finish();
                }
                return;
            case 10:
                // Stops the ExecutorTask's executor. It then fills a native ad view for the
                // StickerTextActivity that owns that task and places it in the ad placeholder.
                CallbackHub callbackHub = (CallbackHub) target;
                ((ExecutorService) ((ExecutorTask) callbackHub.owner).payload).shutdown();


                FrameLayout frameLayout = ((StickerTextActivity) ((ExecutorTask) callbackHub.owner).owner).findViewById(R.id.fl_adplaceholder);
                // The ad view is inflated even when the ad or the placeholder is missing. In that
                // case it is thrown away and the placeholder is left as it was.
                NativeAdView nativeAdView = (NativeAdView) ((StickerTextActivity) ((ExecutorTask) callbackHub.owner).owner).getLayoutInflater().inflate(2131492900, null);
                NativeAd nativeAd = ((StickerTextActivity) ((ExecutorTask) callbackHub.owner).owner).nativeAd;
                // Each optional asset below follows one rule: if null, its view is hidden;
                // otherwise its value is set and the view shown. The icon uses GONE so it gives up
                // its space, while the others use INVISIBLE and keep their space.
                if (!(nativeAd == null || frameLayout == null)) {
                    nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
                    nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
                    nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
                    nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
                    nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
                    nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
                    nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
                    nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
                    nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
                    ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
                    if (nativeAd.getBody() == null) {
                        nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
                    } else {
                        nativeAdView.getBodyView().setVisibility(View.VISIBLE);
                        ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
                    }
                    if (nativeAd.getCallToAction() == null) {
                        nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
                    } else {
                        nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
                        ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
                    }
                    if (nativeAd.getIcon() == null) {
                        nativeAdView.getIconView().setVisibility(View.GONE);
                    } else {
                        ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                        nativeAdView.getIconView().setVisibility(View.VISIBLE);
                    }
                    if (nativeAd.getPrice() == null) {
                        nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
                    } else {
                        nativeAdView.getPriceView().setVisibility(View.VISIBLE);
                        ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
                    }
                    if (nativeAd.getStore() == null) {
                        nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
                    } else {
                        nativeAdView.getStoreView().setVisibility(View.VISIBLE);
                        ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
                    }
                    if (nativeAd.getStarRating() == null) {
                        nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
                    } else {
                        ((RatingBar) nativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                        nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
                    }

                    if (nativeAd.getAdvertiser() == null) {
                        nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
                    } else {
                        ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                        nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
                    }
                    // setNativeAd runs only after every asset view is registered and filled. The
                    // placeholder is then emptied so this ad view is its only child.
                    nativeAdView.setNativeAd(nativeAd);
                    frameLayout.removeAllViews();
                    frameLayout.addView(nativeAdView);
                }

                return;
            case 11:
                // Runs once the background save has finished. It stops the save's executor, then
                // opens the share screen with the saved image's URI, but only when a URI exists
                // and this app's task is on top.
                BackgroundTask backgroundTask = (BackgroundTask) target;
                ((ExecutorService) backgroundTask.input).shutdown();

                Context shareContext = ((ButtonClickListener) backgroundTask.extra).activity;
                // open the share screen only while this app's task is on top
                boolean otherAppOnTop = false;
                try {
                    List<ActivityManager.RunningTaskInfo> runningTasks = ((ActivityManager) shareContext.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1);
                    if (!runningTasks.isEmpty() && !runningTasks.get(0).topActivity.getPackageName().equals(shareContext.getPackageName())) {
                        otherAppOnTop = true;
                    }
                } catch (Exception e) {
                }
                if (((ButtonClickListener) backgroundTask.extra).activity.imageUri == null) {
                    // the save failed (BackgroundTask kind 16): there is no picture to share
                    Toast.makeText(shareContext, "Error occur,Please try again", Toast.LENGTH_SHORT).show();
                } else if (!otherAppOnTop) {
                    // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing ShareActivity to the front
                    // instead of starting a new copy.
                    Intent shareIntent = new Intent(((ButtonClickListener) backgroundTask.extra).activity, ShareActivity.class);
                    shareIntent.putExtra("shareimage", ((ButtonClickListener) backgroundTask.extra).activity.imageUri.toString());
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    ((ButtonClickListener) backgroundTask.extra).activity.startActivity(shareIntent);
                }
                // Whether or not sharing happened, the save tab's icon tint and label color are
                // reset and the loading dialog, if any, is dismissed.
                StickerTextActivity stickerActivity = ((ButtonClickListener) backgroundTask.extra).activity;
                ViewHelpers.tint(stickerActivity, 2131034913, stickerActivity.binding.saveTabIcon);
                ViewHelpers.setTextColor(stickerActivity, 2131034916, stickerActivity.binding.saveTabLabel);
                Dialog loadingDialog = LoadingDialog.dialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }

                return;
            case 12:
                ((HoverListView) target).hoverRunnable = null;
                ((HoverListView) target).drawableStateChanged();
                return;

            case 13:
                // Shows the overflow menu only when both the menu view and its presenter exist;
                // otherwise nothing happens.
                ActionMenuViewState actionMenuView = ((ToolbarView) target).menuView;
                if (actionMenuView != null) {
                    OverflowPresenter presenter = actionMenuView.presenter;
                    if (presenter != null) {
                        presenter.showOverflowMenu();
                    }
                }
                return;


            case 14:
                // Clicks the input layout's end icon, then jumps its drawables to their current
                // state so no state-change animation plays.
                View checkableImageButton = ((TextInputLayout) target).findViewById(com.google.android.material.R.id.text_input_end_icon);
                checkableImageButton.performClick();
                checkableImageButton.jumpDrawablesToCurrentState();
                return;
            case 15:
                ScrollbarFader scrollbarFader = (ScrollbarFader) target;
                // Only states 1 and 2 start a fade-out; any other state returns at once. State 1
                // first cancels the running animator, and both states then move to state 3.
                int state = scrollbarFader.animationState;

                if (state != 1) {
                    if (state != 2) {
                        return;
                    }
                }
                if (scrollbarFader.animationState == 1) {
                    scrollbarFader.fadeAnimator.cancel();
                }
                scrollbarFader.animationState = 3;

                // The fade starts from the current animated value, so it does not jump. For
                // example, a value of 0.6 fades from 0.6 to 0.0 over 500 ms.
                scrollbarFader.fadeAnimator.setFloatValues(((Float) scrollbarFader.fadeAnimator.getAnimatedValue()).floatValue(), 0.0f);
                scrollbarFader.fadeAnimator.setDuration(500);
                scrollbarFader.fadeAnimator.start();
                return;
            case 16:
                // Runs the item animator's pending animations in order. Removals start at once,
                // moves and changes wait for removals, and additions go last. This case needs the
                // animator to be a StandardRowAnimator.
                AnimatedRecycler recyclerView = (AnimatedRecycler) target;
                RowAnimator rowAnimator = recyclerView.itemAnimator;
                if (rowAnimator != null) {
                    StandardRowAnimator animator = (StandardRowAnimator) rowAnimator;
                    ArrayList<ViewHolder> removals = animator.pendingRemovals;
                    boolean hasRemovals = !removals.isEmpty();
                    ArrayList<MoveEntry> moves = animator.pendingMoves;
                    boolean hasMoves = !moves.isEmpty();
                    ArrayList<ChangeEntry> changes = animator.pendingChanges;
                    boolean hasChanges = !changes.isEmpty();
                    ArrayList<ViewHolder> additions = animator.pendingAdditions;
                    boolean hasAdditions = !additions.isEmpty();
                    // If all four pending lists are empty, nothing is animated, but
                    // postedAnimatorRunner is still cleared below.
                    if (hasRemovals || hasMoves || hasAdditions || hasChanges) {
                        // Each removed holder is added to runningRemovals before its fade to alpha
                        // 0 starts. RemoveAnimationListener is given the animator, holder,
                        // animation and view.
                        Iterator<ViewHolder> removalIterator = removals.iterator();
                        while (removalIterator.hasNext()) {
                            ViewHolder holder = removalIterator.next();
                            View view = holder.itemView;
                            ViewPropertyAnimator animate = view.animate();
                            animator.runningRemovals.add(holder);
                            animate.setDuration(animator.removeDuration).alpha(0.0f).setListener(new RemoveAnimationListener(animator, holder, animate, view)).start();
                        }
                        removals.clear();
                        if (hasMoves) {
                            // The pending moves are copied into a batch and the pending list is
                            // cleared. Moves queued while this batch waits therefore go into a
                            // later run.
                            ArrayList<MoveEntry> moveBatch = new ArrayList<>();
                            moveBatch.addAll(moves);
                            animator.moveBatches.add(moveBatch);
                            moves.clear();
                            PendingBatchRunner moveRunner = new PendingBatchRunner(animator, moveBatch, 0);
                            // Moves wait removeDuration only if removals are fading. The delayed
                            // run is posted on the first moved item's view; with no removals it
                            // runs at once.
                            if (hasRemovals) {
                                View moveView = moveBatch.get(0).holder.itemView;
                                moveView.postOnAnimationDelayed(moveRunner, animator.removeDuration);
                            } else {
                                moveRunner.run();
                            }
                        }
                        if (hasChanges) {
                            ArrayList<ChangeEntry> changeBatch = new ArrayList<>();
                            changeBatch.addAll(changes);
                            animator.changeBatches.add(changeBatch);
                            changes.clear();
                            PendingBatchRunner changeRunner = new PendingBatchRunner(animator, changeBatch, 1);
                            // Changes use the same rule as moves, posting on the first change's
                            // old holder view.
                            if (hasRemovals) {
                                View changeView = changeBatch.get(0).oldHolder.itemView;
                                changeView.postOnAnimationDelayed(changeRunner, animator.removeDuration);
                            } else {
                                changeRunner.run();
                            }
                        }
                        if (hasAdditions) {
                            ArrayList<ViewHolder> additionBatch = new ArrayList<>();
                            additionBatch.addAll(additions);
                            animator.additionBatches.add(additionBatch);
                            additions.clear();
                            PendingBatchRunner additionRunner = new PendingBatchRunner(animator, additionBatch, 2);
                            // Additions wait for the longer of moves and changes, plus removals.
                            // For example, remove 120, move 250 and change 0 give max(250, 0) +
                            // 120 = 370 ms.
                            if (hasRemovals || hasMoves || hasChanges) {
                                long changeDelay = 0;
                                long removeDelay = hasRemovals ? animator.removeDuration : 0;
                                long moveDelay = hasMoves ? animator.moveDuration : 0;
                                if (hasChanges) {
                                    changeDelay = animator.changeDuration;
                                }
                                View additionView = additionBatch.get(0).itemView;
                                additionView.postOnAnimationDelayed(additionRunner, Math.max(moveDelay, changeDelay) + removeDelay);
                            } else {
                                additionRunner.run();
                            }
                        }
                    }
                }
                // Cleared on every path, including when no item animator is set.
                recyclerView.postedAnimatorRunner = false;
                return;
            case 17:
                ((GapCheckingLayout) target).checkForGaps();
                return;
            case 18:

                // Under the database's close read lock, reads the invalidated table ids when a
                // refresh is pending. An IllegalStateException or SQLiteException from a closed
                // database is logged rather than rethrown.
                Lock readLock = ((TrackerHolder) target).database.closeLock.readLock();
                Set set = null;
                try {
                    readLock.lock();
                    // The conditions are checked left to right. compareAndSet lets only one run
                    // take a pending refresh. Because the flag is cleared before the transaction
                    // check, a run that finds a transaction open takes the refresh without
                    // reading.
                    if (((TrackerHolder) target).ensureInitialized() && ((TrackerHolder) target).refreshPending.compareAndSet(true, false) && !((SQLiteDatabase) ((TrackerHolder) target).database.openHelper.getWritableDatabase().database).inTransaction()) {
                        TrackedDatabase database = ((TrackerHolder) target).database;
                        // With write-ahead logging, the read and the cleanup share one
                        // transaction. It is marked successful only if queryInvalidatedTableIds
                        // returns normally, and endTransaction runs either way.
                        if (database.writeAheadLoggingEnabled) {
                            WritableDb writableDb;
                            writableDb = database.openHelper.getWritableDatabase();
                            writableDb.beginTransaction();
                            try {
                                set = queryInvalidatedTableIds();
                                writableDb.setTransactionSuccessful();
                            } finally {
                                writableDb.endTransaction();
                            }
                        } else {
                            set = queryInvalidatedTableIds();
                        }
                    }
                } catch (IllegalStateException exception) {
                    // After a logged failure set stays null, so the observer pass below is
                    // skipped.
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", exception);
                } catch (SQLiteException exception) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", exception);
                } finally {
                    readLock.unlock();
                }
                // Observers are visited only when at least one table id came back.
                if (set != null && !set.isEmpty()) {
                    synchronized (((TrackerHolder) target).observers) {
                        Iterator observerIterator = ((TrackerHolder) target).observers.iterator();
                        while (observerIterator.hasNext()) {
                            ((ObserverEntry) ((Map.Entry) observerIterator.next()).getValue()).getClass();
                            throw null;
                        }
                    }
                }
                return;
            case 19:
                ((ConnectionManager) target).process();
                return;
            case 20:
                // Disconnects the manager's client with a reason built from its runtime class
                // name, for example "x.Client disconnecting because it was signed out."
                ClientBase client = ((ConnectionManager) ((CallbackHub) target).owner).client;
                client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            case 21:
                ((ServiceRegistry) target).dispatcher.deliver(new StatusCode(4));
                return;

            case 22:
                throw null;
            case 23:
                // Lowers the calling thread to background priority before running the wrapped
                // Runnable. The priority stays lowered after the Runnable returns.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                Runnable runnable = (Runnable) target;
                runnable.run();


                return;

            default:
                // Any unlisted kind treats target as a ReferenceCleaner and keeps the running
                // thread busy until it is interrupted.
                ReferenceCleaner cleaner = (ReferenceCleaner) target;
                // runs until its thread is interrupted; remove() blocks until a reference is
                // enqueued, then it is passed to clean
                while (true) {
                    try {
                        cleaner.clean((CleanupRef) cleaner.queue.remove());
                    } catch (InterruptedException interruptedException) {
                        // Setting the interrupt flag again keeps the interruption visible to the
                        // thread after the loop ends.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
        }


    }
}
