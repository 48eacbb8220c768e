/*
 * One class serves as the callback for many unrelated listener interfaces: rewarded and native
 * ads, activity results, menu hover and selection, window insets, profile-installer results,
 * RecyclerView child bounds, a one-way binder call and a provider. Each method casts the shared
 * target field to the type it needs, so an instance only works for the interfaces whose expected
 * type matches the object it was built with; a mismatched target fails with ClassCastException.
 * The static generateQueryInfo stands apart from the instance state and picks between two query
 * paths based on two flags.
 */
package app.ads;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;
import com.google.android.gms.ads.rewarded.RewardItem;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.core.util.Pair;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.AndroidResourceSignature;

import menu.HoverRunnable;

import client.ApiClient;

import com.dalladex.kidsphotoframes.ChooseActivity;
import com.dalladex.kidsphotoframes.ChooseFrameCategory;
import com.dalladex.kidsphotoframes.DualFrames;
import com.dalladex.kidsphotoframes.MainActivity;
import com.dalladex.kidsphotoframes.ShareActivity;
import com.dalladex.kidsphotoframes.StickerTextActivity;
import com.google.android.gms.internal.ads.Ay;
import app.frames.ExecutorTask;
import com.google.android.gms.internal.ads.Lj;
import com.google.android.gms.internal.ads.O7;
import com.google.android.gms.internal.ads.Vy;
import com.google.android.gms.internal.ads.c5;
import com.google.android.gms.internal.ads.ho;
import com.google.android.gms.internal.ads.kc;
import com.google.android.gms.internal.ads.m8;

import app.frames.CropBitmapTarget;
import app.frames.FrameListFragment;
import app.frames.MainStartupTask;

import androidx.appcompat.app.AppCompatActivity;

import config.ConsentConfig;

import consent.ConsentProvider;

import executors.AdExecutors;

import flags.FlagRegistry;

import consent.ConsentHelper;

import javax.inject.Provider;


import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import layouts.InsetAwareLayout;

import loaders.QueryTask;

import menu.CascadingPopup;
import menu.PopupMenuInfo;

import androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback;

import recycler.BoundsCallback;

import remote.RemoteCall;

import requests.ParcelableRequest;

import results.LoadResult;

import runnables.ResetActiveTask;

import service.ServiceClient;
import service.ServiceProxy;

import suppliers.ValueSupplier;

import tasks.TaskSource;

import widget.MenuItemClickListener;
import widget.ActionMenuViewState;
import widget.ToolbarView;

/**
 * Callback shared by several listeners; {@code kind} selects the behaviour where one method serves more than one use.
 */
public final class CallbackDelegate implements ActivityResultCallback, OnUserEarnedRewardListener, NativeAd.OnNativeAdLoadedListener, Ay, MenuItemHoverListener, MenuBuilder.Callback, MenuItemClickListener, OnApplyWindowInsetsListener, DiagnosticsCallback, BoundsCallback, Provider, RemoteCall, ValueSupplier {
    /**
     * Fixed at construction. Only onUserEarnedReward and onNativeAdLoaded read it, and each sends
     * unlisted values to its default branch.
     */
    private final int kind;
    /**
     * Cast by each callback method to its own expected type. The no-argument constructor leaves it
     * null, and accept is the only method that handles a null value, by writing a 0 marker.
     */
    public Object target;


    /**
     * kind 13 matches no case in either switch, so both kind-reading methods take their default
     * branch.
     */
    public CallbackDelegate() {
        this.kind = 13;
    }

    /**
     * Wraps the context in a new ho as target; kind 20 also falls to the default branch in both
     * switches.
     */
    public CallbackDelegate(Context context) {
        this.kind = 20;
        this.target = new ho(context);
    }

    /**
     * General form: the caller pairs a target with the kind that picks its branch, for example
     * kind 2 with a ChooseFrameCategory for rewards or kind 4 with a MainStartupTask for native
     * ads.
     */
    public CallbackDelegate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Hands the callback to exactly one of two paths and returns nothing itself, so every result
     * arrives through the callback.
     */
    public static void generateQueryInfo(Context context, AdRequest adRequest, QueryInfoGenerationCallback callback) {
        O7.a(context);
        // Both flags must be true for the query to run on the background executor. Otherwise a new
        // kc is built and given the callback directly.
        if (((Boolean) m8.j.t()).booleanValue() && ((Boolean) FlagRegistry.instance.flags.get(O7.T9)).booleanValue()) {
            AdExecutors.background.execute(new QueryTask(context, adRequest, callback));
        } else {
            new kc(context, 1, adRequest, null).g(callback);
        }
    }

    /**
     * Reads the click listener from the ActionMenuViewState target; that listener must itself be a
     * CallbackDelegate whose target is a ToolbarView. With no listener, or when the toolbar has no
     * menu providers, it returns false and the selection is left unhandled here.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        MenuItemClickListener listener = ((ActionMenuViewState) target).itemClickListener;
        if (listener != null) {
            Iterator iterator = ((ToolbarView) ((CallbackDelegate) listener).target).menuHostHelper.menuProviders.iterator();
            if (iterator.hasNext()) {
                Objects.requireNonNull(iterator.next());
                throw null;
            }
        }
        return false;
    }

    /**
     * kind 2 hides the lock popup on a ChooseFrameCategory, kind 3 hides the lock view on a
     * DualFrames, and any other kind clears the watermark on a StickerTextActivity. Each branch
     * ends with a short toast.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        switch (kind) {
            case 2: {
                ChooseFrameCategory frames = (ChooseFrameCategory) target;
                frames.binding.popupLayout.setVisibility(View.GONE);
                frames.saveButtonState(frames.initialPage);
                PrintStream out = System.out;
                StringBuilder msg = new StringBuilder("!@@@@@@@@@@@@@@@#@@@@@@@@@@##@#@##@ cat:");
                msg.append(frames.category);
                out.println(msg);
                String category = frames.category;
                String KIDSFRAME = "kidsframe";
                // For "kidsframe" the adapter to refresh belongs to the fragment shown by the view
                // pager; every other category refreshes frameAdapter directly. A null adapter
                // skips the refresh in either case.
                if (!category.equals(KIDSFRAME)) {
                    RecyclerView.Adapter frameAdapter = frames.frameAdapter;
                    if (frameAdapter != null) {
                        frameAdapter.notifyDataSetChanged();
                    }
                } else {
                    int currentItem = frames.binding.viewPager.getCurrentItem();
                    // instantiateItem at the current position is used to reach the fragment for
                    // the visible page, and through it that page's adapter.
                    FrameListFragment cat = (FrameListFragment) frames.pagerAdapter.instantiateItem(frames.binding.viewPager, currentItem);
                    PrintStream out2 = System.out;
                    StringBuilder msg2 = new StringBuilder();
                    msg2.append("!@@@@@@@@@@@@@@@#@@@@@@@@@@##@#@##@ cat is ente:");
                    msg2.append(cat);
                    out2.println(msg2);
                    RecyclerView.Adapter adapter = cat.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                Toast.makeText(frames, "Lock is removed", Toast.LENGTH_SHORT).show();
                return;
            }
            case 3: {
                DualFrames dualFrames = (DualFrames) target;
                dualFrames.binding.lockView.setVisibility(View.GONE);
                // startIndex is marked before notifyDataSetChanged, so the rebound items already
                // reflect it.
                dualFrames.markPointUnlocked(dualFrames.startIndex);
                RecyclerView.Adapter adapter = dualFrames.frameAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                Toast.makeText(dualFrames, "Lock is removed", Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                StickerTextActivity activity = (StickerTextActivity) target;
                activity.binding.watermarkText.setText("");
                activity.binding.watermarkView.setVisibility(View.GONE);
                // The icon is made INVISIBLE rather than GONE, so it keeps its layout space while
                // watermarkView collapses.
                activity.binding.watermarkIcon.setVisibility(View.INVISIBLE);
                Toast.makeText(activity, "Watermark is removed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Right edge of the usable area: layout width minus right padding, so a width of 1080 with
     * padding 24 gives 1056.
     */
    @Override
    public int getParentEnd() {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) target;
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
    }

    /**
     * Left bound of a child including its decoration inset and left margin. For example, left 100
     * with decoration 8 and margin 4 gives 88, which can be compared with getParentStart.
     */
    @Override
    public int getChildStart(View child) {
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        // A fresh Rect receives the decoration insets, so no values from an earlier call carry
        // over.
        Rect insets = new Rect();
        ((RecyclerView.LayoutManager) target).calculateItemDecorationsForChild(child, insets);

        return child.getLeft() - insets.left - params.leftMargin;
    }

    /**
     * Builds a new ConsentProvider on every call from the Pair target, with first as the
     * ConsentConfig and second as the ConsentHelper.
     */
    @Override
    public Object get() {
        Pair pair = (Pair) target;
        return new ConsentProvider((ConsentConfig) pair.first, (ConsentHelper) pair.second);
    }

    /**
     * Stores the left, top and right system-window insets on the InsetAwareLayout; the bottom
     * inset is not stored. The insets are returned unchanged rather than consumed.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        int leftInset = insets.getSystemWindowInsetLeft();
        InsetAwareLayout layout = (InsetAwareLayout) target;
        layout.leftInset = leftInset;
        layout.topInset = insets.getSystemWindowInsetTop();
        layout.rightInset = insets.getSystemWindowInsetRight();
        // applyInsets runs only after all three fields are set, so it never sees a mix of old and
        // new values.
        layout.applyInsets();
        return insets;
    }

    /**
     * Casts target to Lj and the argument to LoadResult, then, while holding sink's monitor,
     * passes r1 a c5 built from the value and 26. x follows the same pattern with a Vy.
     */
    @Override
    public void i(Object ad) {
        Lj sink = (Lj) target;
        LoadResult value = (LoadResult) ad;
        // Locking on sink keeps this call from overlapping with x or any other code synchronized
        // on the same object.
        synchronized (sink) {
            sink.r1(new c5(value, 26));
        }
    }

    /**
     * Loads the picked image with Glide as a bitmap sized to the screen and hands it to a
     * CropBitmapTarget bound to this delegate. Every result, cancelled or not, also schedules the
     * reset task.
     */
    @Override
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        // Only RESULT_OK goes on. A cancelled pick, a missing intent or a missing URI skips
        // loading.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            if (intent != null) {
                Uri uri = intent.getData();
                if (uri != null) {
                    AppCompatActivity activity = (ChooseActivity) target;

                    DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
                    int screenWidth = displayMetrics.widthPixels;
                    int screenHeight = displayMetrics.heightPixels;
                    float deviceDensity = activity.getResources().getDisplayMetrics().density;

                    RequestBuilder<Bitmap> builder = Glide.with(activity).asBitmap();
                    RequestBuilder<Bitmap> request = builder.load(uri);
                    // Resource URIs get an AndroidResourceSignature, so Glide's cache key for them
                    // is tied to the app's resources rather than to the URI alone.
                    if ("android.resource".equals(uri.getScheme())) {
                        request = request.signature(AndroidResourceSignature.obtain(activity));
                    }
                    // The override height subtracts 50 dp converted to pixels. For example, with
                    // height 2400 and density 2.75, 2400 − 137.5 = 2262.5, which the int cast
                    // truncates to 2262.
                    RequestBuilder<Bitmap> sizedRequest = request.apply(new RequestOptions().override(screenWidth, (int) (screenHeight - (deviceDensity * 50.0F))));
                    // CropBitmapTarget receives the full screen height and the density, not the
                    // reduced override height, along with this delegate and therefore its
                    // ChooseActivity target.
                    sizedRequest.into(new CropBitmapTarget(this, screenWidth, screenHeight, deviceDensity));
                }
            }
        }

        // Runs for every result, including cancels, after 4000 ms. new Handler() binds to the
        // calling thread's Looper, which is the main thread for activity results.
        new Handler().postDelayed(new ResetActiveTask(2), 4000L);
    }

    /**
     * Cancels pending hover work, finds the hovered menu's position among showingMenus, and
     * schedules a HoverRunnable 200 ms later.
     */
    @Override
    public void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
        CascadingPopup popup = (CascadingPopup) target;
        Handler handler = popup.hoverHandler;
        // A null token removes every callback and message on this handler, not only those for this
        // menu.
        handler.removeCallbacksAndMessages(null);
        ArrayList<PopupMenuInfo> items = popup.showingMenus;
        int size = items.size();
        // -1 means the menu is not among showingMenus. In that case nothing is scheduled, but the
        // clear above has already run.
        int itemIndex = -1;
        for (int i = 0; i < size; i++) {
            if (menu == items.get(i).menu) {
                itemIndex = i;
                break;
            }
        }
        if (itemIndex == -1) {
            return;
        }
        // The menu after the hovered one, or null when it is last. With three menus, index 1 gives
        // items[2] and index 2 gives null.
        PopupMenuInfo nextInfo = (itemIndex + 1 < items.size()) ? items.get(itemIndex + 1) : null;
        HoverRunnable runnable = new HoverRunnable(this, nextInfo, item, menu, 6);
        long uptimeMillis = SystemClock.uptimeMillis() + 200;
        // Posting with menu as the token is what lets onItemHoverExit cancel just this menu's
        // pending runnable.
        handler.postAtTime(runnable, menu, uptimeMillis);
    }

    /**
     * Logs the same fixed string for every diagnostic and ignores both code and data.
     */
    @Override
    public void onDiagnosticReceived(int code, Object data) {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Removes only callbacks posted with this menu as token; work for other menus stays queued.
     */
    @Override
    public void onItemHoverExit(MenuBuilder menu, MenuItem item) {
        CascadingPopup popup = (CascadingPopup) target;
        popup.hoverHandler.removeCallbacksAndMessages(menu);
    }

    /**
     * Forwards the mode change to the state's menuCallback when one is set; otherwise it does
     * nothing.
     */
    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        MenuBuilder.Callback callback = ((ActionMenuViewState) target).menuCallback;
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }

    /**
     * Maps the result code to its name for logging, then sets the code as the receiver's result.
     * Codes without a case, such as 9, log an empty string.
     */
    @Override
    public void onResultReceived(int resultCode, Object args) {
        String resultAsString = "";
        switch (resultCode) {
            case 1:
                resultAsString = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                resultAsString = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                resultAsString = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                resultAsString = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                resultAsString = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                resultAsString = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                resultAsString = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                resultAsString = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                resultAsString = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                resultAsString = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // args is cast to Throwable and logged at error level only for codes 6, 7 and 8; every
        // other code is logged at debug level with no throwable.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", resultAsString, (Throwable) args);
        } else {
            Log.d("ProfileInstaller", resultAsString);
        }
        ((ProfileInstallReceiver) target).setResultCode(resultCode);
    }

    /**
     * Indexes the layout manager's attached children.
     */
    @Override
    public View getChildAt(int index) {
        return ((RecyclerView.LayoutManager) target).getChildAt(index);
    }

    /**
     * The usable area starts at the left padding, the counterpart of getParentEnd.
     */
    @Override
    public int getParentStart() {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) target;
        return layoutManager.getPaddingLeft();
    }

    /**
     * Right bound including the right decoration inset and margin. For example, right 500 with
     * decoration 8 and margin 4 gives 512, mirroring getChildStart.
     */
    @Override
    public int getChildEnd(View child) {
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        Rect rect = new Rect();
        ((RecyclerView.LayoutManager) target).calculateItemDecorationsForChild(child, rect);

        return child.getRight() + rect.right + params.rightMargin;
    }

    /**
     * Writes the interface token and target into a parcel, sends it as a one-way call on the
     * proxy's remote binder, then completes the task with null.
     */
    @Override
    public void accept(ApiClient client, TaskSource source) {
        try {
            ServiceClient serviceClient = (ServiceClient) client;
            ServiceProxy proxy = (ServiceProxy) serviceClient.getService();
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(proxy.descriptor);
            ParcelableRequest request = (ParcelableRequest) target;
            // The leading 0 or 1 lets the receiving side tell an absent request from one whose
            // fields follow.
            if (request == null) {
                data.writeInt(0);
            } else {
                data.writeInt(1);
                request.writeToParcel(data, 0);
            }
            try {
                // Transaction code 1, one way, so no reply parcel
                // is needed.
                proxy.remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
            } finally {
                // Recycled in finally, so the pooled parcel is returned even if transact throws.
                data.recycle();
            }
            // Reached only after transact returns. Any throwable skips setResult and propagates
            // instead.
            source.task.setResult(null);
        } catch (Throwable t) {
            // rethrow always throws, so the outer throw is never reached; checked exceptions such
            // as RemoteException pass through unwrapped.
            throw rethrow(t);
        }
    }

    /**
     * getMessage may be null, and that value goes into the Vy as is. The Vy is built with 8 and
     * passed to r1 under sink's lock.
     */
    @Override
    public void x(Throwable err) {
        Lj sink = (Lj) target;
        String message = err.getMessage();
        synchronized (sink) {
            sink.r1(new Vy(message, 8));
        }
    }

    /**
     * kind 4 stores the ad in MainActivity's home slot, and any other kind stores it in a
     * ShareActivity. Both branches destroy the previous ad before replacing it and post follow-up
     * work to the UI thread.
     */
    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        switch (kind) {
            case 4: {
                MainStartupTask task = (MainStartupTask) target;
                // Proceeds only while homeAdLoader.isLoading() is false. Otherwise the ad is neither stored
                // nor destroyed.
                if (!task.activity.homeAdLoader.isLoading()) {
                    MainActivity activity = task.activity;
                    NativeAd currentAd = activity.homeNativeAd;
                    if (currentAd != null) {
                        // The old ad is destroyed before the field is overwritten, since nothing
                        // here keeps a reference to it afterwards.
                        currentAd.destroy();
                    }
                    activity.homeNativeAd = ad;
                    // The field is set before the task is posted, so the UI-thread work and
                    // homeNativeAd refer to the same ad.
                    activity.runOnUiThread(new ExecutorTask(this, ad, 13, false));
                    return;
                }
                return;
            }
            default: {
                // target must be an ExecutorTask whose owner field holds a ShareActivity.
                ExecutorTask task = (ExecutorTask) target;
                if (!((ShareActivity) task.owner).adLoader.isLoading()) {
                    ShareActivity activity = (ShareActivity) task.owner;
                    NativeAd currentAd = activity.nativeAd;
                    if (currentAd != null) {
                        currentAd.destroy();
                    }
                    activity.nativeAd = ad;
                    activity.runOnUiThread(new ExecutorTask(this, ad, 16, false));
                }
            }
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, including checked ones, escape without a throws
     * clause, because at the call site T is inferred as RuntimeException.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
