/*
 * Drives MainActivity under Robolectric at a fixed screen size against a local stub server started
 * once for the class. The server's address reaches the app through the ServerAddress system
 * property. Each test builds the activity with start(), which runs the main looper and drops the
 * intents made during startup, so later calls to getNextStartedActivity only see what a click or
 * callback starts. Async tasks run inline, and the privacy-form counter and TestSupport state are
 * reset before each test. The tests cover category buttons, the storage permission flow, privacy
 * buttons online and offline, the more-apps strip fed by served JSON, the exit panel and cache
 * clearing.
 */
package com.dalladex.kidsphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;

import app.util.ServerAddress;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class MainActivityTest {
    /**
     * Shared by all tests: one server process per class, started in startStubServer and stopped in
     * stopStubServer.
     */
    private static LocalServer server;
    private static String serverUrl;

    @BeforeClass
    public static void startStubServer() throws Exception {
        server = new LocalServer();
        // Kept apart so a test that points the property elsewhere can put it back and build
        // expected URLs.
        serverUrl = server.url;
    }

    @AfterClass
    public static void stopStubServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        // fetch and icon tasks run at once; their results still go through the main looper
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // UserMessagingPlatform keeps a static count of shown privacy options forms, so the count
        // must start at zero for each test.
        UserMessagingPlatform.testPrivacyOptionsFormShows = 0;
        TestSupport.reset();
    }

    private static MainActivity start() {
        // setup() runs create, start and resume; idling the main looper then delivers the results
        // that the inline tasks posted.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Each call pops one started intent, so the loop ends with the queue empty.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drops the permission request that onCreate starts
        }
        return activity;
    }

    private static String tileName(MainActivity activity, int id) {
        // An empty string here means the tile got no app.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void categoryButtonsOpenChooseFrameCategoryWithTheirCategory() {
        // The permission is granted first so the clicks open screens; without it a click starts
        // nothing, as the next test shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity activity = start();
        View[] buttons = {activity.binding.birthdayButton, activity.binding.babyButton, activity.binding.kidsframeButton};
        String[] categories = {"birthday", "baby", "kidsframe"};
        // buttons and categories are parallel arrays: each click must start ChooseFrameCategory
        // with the matching category extra.
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(ChooseFrameCategory.class.getName(), started.getComponent().getClassName());
            assertEquals(categories[i], started.getStringExtra("category"));
        }
    }

    @Test
    public void deniedPermissionShowsSnackbarToSettings_laterGrantDismissesIt() {
        MainActivity activity = start();
        // The request made during onCreate is read back so the simulated results below reuse its
        // exact code and permission array.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        int code = shadowOf(activity).getLastRequestedPermission().requestCode;
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, asked[0]);
        activity.binding.birthdayButton.performClick();
        // Before any grant, a category click starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.onRequestPermissionsResult(code, asked, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        // A denial shows the snackbar; its action button, reached through the content layout,
        // opens the details settings page of this app's package.
        assertTrue(activity.snackbar.isShown());
        ((SnackbarContentLayout) ((ViewGroup) activity.snackbar.getView()).getChildAt(0)).getActionView().performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());

        // A second denial followed by a grant must leave no snackbar shown or queued; the looper
        // runs for one second so pending snackbar work on it can finish before the check.
        activity.onRequestPermissionsResult(code, asked, new int[]{PackageManager.PERMISSION_DENIED});
        activity.onRequestPermissionsResult(code, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(activity.snackbar.isShownOrQueued());
    }

    @Test
    public void privacyButtonsShowTheOptionsFormAndThePolicyPage_offlineOnlyToast() {
        // With consent status REQUIRED, a click on the consent view shows the options form once.
        UserMessagingPlatform.setTestConsentStatus(ConsentInformation.ConsentStatus.REQUIRED);
        MainActivity activity = start();
        activity.binding.consentView.performClick();
        assertEquals(1, UserMessagingPlatform.testPrivacyOptionsFormShows);
        activity.binding.privacyPolicyButton.performClick();
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        // The policy URL is the stub server address plus the page path, so the link follows the
        // ServerAddress property.
        assertEquals(serverUrl + "/privacypolicynew.php", policy.getDataString());

        // Both mobile and Wi-Fi are marked disconnected, so the activity sees no network at all.
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(type,
                    ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        activity.binding.consentView.performClick();
        // The two toasts differ only in the case of Internet, and both texts are checked exactly.
        assertEquals("Please connect to the Internet", ShadowToast.getTextOfLatestToast());
        activity.binding.privacyPolicyButton.performClick();
        assertEquals("Please connect to the internet", ShadowToast.getTextOfLatestToast());
        // Offline clicks neither show the form again nor start any activity.
        assertEquals(1, UserMessagingPlatform.testPrivacyOptionsFormShows);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void moreAppsStripShowsServedAppsAndATileOpensItsStorePage() {
        MainActivity activity = start();
        // Tile names come from the JSON the stub server serves; the fourth tile stays empty.
        assertEquals("Stub App One", tileName(activity, R.id.appname1));
        assertEquals("Stub App Three", tileName(activity, R.id.appname3));
        assertEquals("", tileName(activity, R.id.appname4));
        // A filled tile opens the market page of its app by package id, while an empty tile starts
        // nothing.
        activity.findViewById(R.id.app2).performClick();
        assertEquals("market://details?id=com.example.stubapp.two", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.app4).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void laterRefetchesDoNotRepeatTheAppsInTheEmptyTiles() {
        MainActivity activity = start();
        // Ten seconds of looper time and a focus change give the activity room to fetch again; the
        // strip must look the same, with no app repeated in the empty fourth tile.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        activity.onWindowFocusChanged(true);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("Stub App One", tileName(activity, R.id.appname1));
        assertEquals("", tileName(activity, R.id.appname4));
    }

    @Test
    public void emptyOrBrokenJsonLeavesTheStripEmpty() throws IOException {
        // A second, in-process server on a free port serves whatever body[0] holds at request
        // time.
        HttpServer local = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A one-element array, because the handler lambda can only capture an effectively final
        // variable while the loop changes the body.
        String[] body = new String[1];
        local.createContext("/", exchange -> {
            byte[] bytes = body[0].getBytes("UTF-8");
            // For HttpServer a length of -1 means no body and 0 would mean a chunked body of
            // unknown length, so the empty case sends -1.
            exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        local.start();
        System.setProperty(ServerAddress.PROPERTY, "http://127.0.0.1:" + local.getAddress().getPort());
        try {
            // Cases: an empty body, broken JSON, and an entry with an app name but no id; each
            // must leave tile 1 blank and not clickable. The served text is the assertion message,
            // which names the failing case.
            for (String served : new String[]{"", "{broken", "{\"Category\":[{\"appname\":\"No Id\"}]}"}) {
                body[0] = served;
                MainActivity activity = start();
                assertEquals(served, "", tileName(activity, R.id.appname1));
                activity.findViewById(R.id.app1).performClick();
                assertNull(served, shadowOf(activity).getNextStartedActivity());
            }
        } finally {
            // Puts the stub server address back for later tests even when an assertion fails.
            System.setProperty(ServerAddress.PROPERTY, serverUrl);
            local.stop(0);
        }
    }

    @Test
    public void backTogglesTheExitPanel_noHidesIt_exitFinishes() {
        MainActivity activity = start();
        // Back shows the exit panel and a second back makes it INVISIBLE, while the stay button
        // sets it GONE; the two ways of closing leave different visibility.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.binding.exitDialog.getVisibility());
        activity.onBackPressed();
        assertEquals(View.INVISIBLE, activity.binding.exitDialog.getVisibility());
        activity.onBackPressed();
        activity.binding.stayButton.performClick();
        assertEquals(View.GONE, activity.binding.exitDialog.getVisibility());
        assertFalse(activity.isFinishing());
        // Only the confirm button finishes the activity.
        activity.onBackPressed();
        activity.binding.confirmButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void trimMemoryAndDestroyEmptyTheCacheDirectory() throws IOException {
        // The controller is kept so the test can drive pause, stop and destroy itself.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        File cached = new File(controller.get().getCacheDir(), "frame.png");
        assertTrue(cached.createNewFile());
        // TRIM_MEMORY_UI_HIDDEN must delete the file in the cache directory.
        controller.get().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        assertFalse(cached.exists());
        // The file is made again so that destroy is checked on its own.
        assertTrue(new File(controller.get().getCacheDir(), "frame.png").createNewFile());
        controller.pause().stop().destroy();
        assertFalse(cached.exists());
    }
}
