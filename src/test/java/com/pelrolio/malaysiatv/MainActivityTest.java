package com.pelrolio.malaysiatv;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteException;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.pelrolio.malaysiatv.model.Item;
import com.pelrolio.malaysiatv.model.ResponseModel;
import com.pelrolio.malaysiatv.model.VersionCheckItems;
import com.pelrolio.malaysiatv.ui.home.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import app.media.player.ads.AdState;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import player.app.core.database.DatabaseHelper;
import player.app.core.ui.home.VersionCallback;
import retrofit2.Response;
import util.ClickCounter;

/** The main screen: launch, menu items, Home and Global, item clicks and the interstitial. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * These are the request paths the dispatcher matches. Only DATA requests wait on hold.
     */
    static final String DATA = "/dataFileMalaysiaGold.json", VERSION = "/fileVersionMalaysiaGold.json";
    /**
     * This is the key of the boolean that launch writes before each start to pick the first-run
     * path.
     */
    static final String FIRST_RUN = "-16232548730055";

    /**
     * The map is concurrent because the dispatcher reads it on the server's thread while tests
     * write it on the test thread.
     */
    final Map<String, MockResponse> answers = new ConcurrentHashMap<>();
    final MockWebServer server = new MockWebServer();
    final Context context = RuntimeEnvironment.getApplication();
    final SharedPreferences homePrefs = context.getSharedPreferences("-16172419187911", Context.MODE_PRIVATE);
    /**
     * A count of 0 lets every DATA request through at once. Tests swap in a count of 1 to hold the
     * request until countDown. The field is volatile so the server thread sees the new latch.
     */
    volatile CountDownLatch hold = new CountDownLatch(0);

    @Before
    public void setUp() throws Exception {
        // The counters are static and survive from test to test, so each test starts at an
        // interval of 5 with no clicks counted.
        ClickCounter.clickCount = ClickCounter.exoClickCount = 0;
        ClickCounter.clickInterval = ClickCounter.exoClickInterval = 5;
        AdState.showing = false;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // Only the data file waits on hold; the version file and images are answered at
                // once.
                if (DATA.equals(request.getPath())) hold.await();
                MockResponse answer = answers.get(request.getPath());
                return answer != null ? answer : new MockResponse().setResponseCode(404);
            }
        });
        // A fixed port keeps the URLs built in these tests, such as the back-up link and the icon,
        // pointing at this server. tearDown frees the port for the next test.
        server.start(InetAddress.getByName("127.0.0.1"), 8765);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    MainActivity launch(boolean firstRun) {
        // commit writes synchronously, so the flag is in place before setup starts the activity.
        homePrefs.edit().putBoolean(FIRST_RUN, firstRun).commit();
        // setup takes the activity through create, start, post-create, resume and visible.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Launched, with the version check (answered 404) done: the stored items are shown. */
    HomeFragment settled(MainActivity activity) {
        HomeFragment home = home(activity);
        // The adapter is set only once the stored items are shown, which marks the end of the
        // version check.
        waitFor(() -> home.recyclerView.getAdapter() != null);
        return home;
    }

    static HomeFragment home(MainActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Home is the primary navigation fragment of the nav host's child fragment manager.
        return (HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static void waitFor(BooleanSupplier condition) {
        // This runs up to 100 rounds of idling the main looper and sleeping 50 ms, about five
        // seconds, before the final assertion fails. An exception thrown by a posted task surfaces
        // from idle. That is how the tests that pass a condition of false catch SQLiteException.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    static String json(List<Item> items, VersionCheckItems version) {
        ResponseModel model = new ResponseModel();
        model.items = items;
        // A null version leaves versionCheckItems null, and Gson leaves null fields out by
        // default, so data-file bodies carry only items.
        model.versionCheckItems = version == null ? null : Collections.singletonList(version);
        return new Gson().toJson(model);
    }

    static VersionCheckItems version(String fileVersion, String adFrequency, String popUp, String skip) {
        // Only fileVersion, adFrequency, the pop-up flag and the skip flag vary. The text is
        // always Moved and the back-up link points at this server.
        return new VersionCheckItems("data", fileVersion, adFrequency, popUp, "Moved", "http://127.0.0.1:8765/new", skip);
    }

    static List<Dialog> shownDialogs() {
        List<Dialog> shown = new java.util.ArrayList<>();
        // getShownDialogs keeps dismissed dialogs too, so only those still showing are returned.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) if (dialog.isShowing()) shown.add(dialog);
        return shown;
    }

    static CharSequence title(Dialog dialog) {
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText();
    }

    @Test
    public void launchShowsActionBarNavigationAndHomeAndPreparesAds() {
        MainActivity activity = launch(false);
        assertEquals("Home", activity.getSupportActionBar().getTitle().toString());
        BottomNavigationView nav = activity.findViewById(R.id.nav_view);
        assertEquals("Home", nav.getMenu().getItem(0).getTitle());
        assertEquals("Global", nav.getMenu().getItem(1).getTitle());
        assertEquals(R.id.navigation_home, nav.getSelectedItemId());
        assertNotNull(home(activity));
        // The ads library exposes initialized and the interstitial's context here. This checks
        // that start initialises the library and builds the shared interstitial with this
        // activity.
        assertTrue(AudienceNetworkAds.initialized);
        assertEquals(activity, MainActivity.interstitialAd.context);
    }

    @Test
    public void disclaimerShowsUntilAgreedAndAgainFromItsMenuItem() {
        launch(false);
        // The disclaimer is expected first among the showing dialogs, and agreeing dismisses it.
        Dialog disclaimer = shownDialogs().get(0);
        assertEquals("-6817980417223", title(disclaimer));
        disclaimer.findViewById(R.id.btAgree).performClick();
        assertFalse(disclaimer.isShowing());

        // reset clears the recorded dialogs so the second launch is judged alone. No showing
        // dialog may carry btAgree until the disclaimer menu item opens it again.
        ShadowDialog.reset();
        MainActivity again = launch(false);
        for (Dialog dialog : shownDialogs()) assertNull(dialog.findViewById(R.id.btAgree));
        shadowOf(again).clickMenuItem(R.id.disclaimer);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btAgree));
    }

    @Test
    public void offlineWarnsWithToastAndDialog() {
        // Right after start, launch is expected to give both a toast and a warning dialog, and the
        // warning must be the latest dialog shown.
        launch(false);
        assertEquals("-6147965519047", ShadowToast.getTextOfLatestToast());
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        assertEquals("-6246749766855", title(warning));
    }

    @Test
    public void rateOpensTheStoreElseTheWeb() {
        MainActivity activity = launch(false);
        shadowOf(activity).clickMenuItem(R.id.rate);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("-8995528836295", store.getAction());
        assertEquals("-9111492953287com.pelrolio.malaysiatv", store.getDataString());

        // No app takes the store intent: the web one is tried (and, its action a placeholder, fails too)
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // checkActivities(true) makes startActivity throw when no activity resolves the intent.
        // The fallback therefore runs, and its own failure surfaces from clickMenuItem.
        Exception web = assertThrows(Exception.class, () -> shadowOf(activity).clickMenuItem(R.id.rate));
        assertEquals("-9394960794823", web.getMessage());
    }

    @Test
    public void shareSendsAChooserAroundTheShareText() {
        MainActivity activity = launch(false);
        shadowOf(activity).clickMenuItem(R.id.share);
        // The share intent is read back from the chooser's EXTRA_INTENT. Its action, type and
        // extras are compared with the values the app passes.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("-10657681179847", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("-9708493407431", share.getAction());
        assertEquals("-9824457524423", share.getType());
        assertEquals("-9996256216263", share.getStringExtra("-9871702164679"));
        assertEquals("-10052090791111-10241069352135-10442932815047-10537422095559", share.getStringExtra("-10546012030151"));
    }

    @Test
    public void firstRunFetchesTheDataFileAndStopsAtItsClearStatement() throws Exception {
        // hold is closed before launch so the DATA request waits. The progress bar can then be
        // seen while the fetch is pending, with the first-run flag already cleared.
        hold = new CountDownLatch(1);
        answers.put(DATA, new MockResponse().setBody(json(Arrays.asList(
                new Item("1", "One", "t", "l", null), new Item("2", "Two", "t", "l", null)), null)));
        HomeFragment home = home(launch(true));
        assertFalse(homePrefs.getBoolean(FIRST_RUN, true));
        assertEquals(VISIBLE, home.progressBar.getVisibility());

        // Releasing hold lets the two items arrive. The run then ends in SQLiteException, whose
        // message holds the statement text and the table name.
        hold.countDown();
        // The clear statement is a hidden string, so the job stops there
        SQLiteException stop = assertThrows(SQLiteException.class, () -> waitFor(() -> false));
        assertTrue(stop.getMessage().contains("-3377711613127" + DatabaseHelper.TABLE_NAME));
        // The items are set and the bar is hidden before the store step, so both hold even after
        // the exception.
        assertEquals(2, home.items.size());
        assertEquals(GONE, home.progressBar.getVisibility());
    }

    @Test
    public void firstRunFetchAnsweredAfterTheScreenIsGoneStillGoesOnToStore() {
        hold = new CountDownLatch(1);
        answers.put(DATA, new MockResponse().setBody(json(Collections.emptyList(), null)));
        homePrefs.edit().putBoolean(FIRST_RUN, true).commit();
        // The activity is destroyed while DATA is held, so the answer lands after the screen is
        // gone and must still reach the store step.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        hold.countDown();
        SQLiteException stop = assertThrows(SQLiteException.class, () -> waitFor(() -> false));
        assertTrue(stop.getMessage().contains("-3377711613127"));
    }

    @Test
    public void failedFirstRunFetchIsTriedAgainNextStart() {
        // A 500 answer and a dropped connection both count as failures. Each must set the
        // first-run flag back to true so the next start fetches again.
        for (MockResponse failure : new MockResponse[]{new MockResponse().setResponseCode(500),
                new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)}) {
            hold = new CountDownLatch(1);
            answers.put(DATA, failure);
            HomeFragment home = home(launch(true));
            assertFalse(homePrefs.getBoolean(FIRST_RUN, true));
            hold.countDown();
            // The flag was cleared at launch, and waitFor expects it to be true again once the
            // failure is handled.
            waitFor(() -> homePrefs.getBoolean(FIRST_RUN, false));
            assertEquals(GONE, home.progressBar.getVisibility());
        }
    }

    @Test
    public void versionCheckOfAChangedVersionSetsTheIntervalAndFetchesAgain() throws Exception {
        // A stored version of 1 against a served 2 takes the changed branch. The ad frequency 7
        // becomes the interval, 2 is stored, and the items are fetched again.
        homePrefs.edit().putString(VersionCallback.KEY_FILE_VERSION, "1").commit();
        answers.put(VERSION, new MockResponse().setBody(json(null, version("2", "7", "no", "no"))));
        HomeFragment home = home(launch(false));
        // There are two requests in all, taken back in order: the version check first, then the
        // data file.
        waitFor(() -> server.getRequestCount() == 2);
        assertEquals(VERSION, server.takeRequest().getPath());
        assertEquals(DATA, server.takeRequest().getPath());
        assertEquals(7, ClickCounter.clickInterval);
        assertEquals("2", homePrefs.getString(VersionCallback.KEY_FILE_VERSION, null));
        assertEquals("2", home.versionItems.get(0).getFileVersion());
        // The bar is hidden only when the fetch triggered by the version change has finished.
        waitFor(() -> home.progressBar.getVisibility() == GONE);
    }

    @Test
    public void versionCallbackBranches() {
        // settled waits until the first check, answered 404, has shown the stored items, so each
        // call below starts from a known state.
        HomeFragment home = settled(launch(false));
        VersionCallback callback = new VersionCallback(home);

        // None stored: stored, the first run's fetch is already under way
        callback.onResponse(null, Response.success(model(version("3", "0", "no", "no"))));
        assertEquals("3", homePrefs.getString(VersionCallback.KEY_FILE_VERSION, null));
        // An adFrequency of 0 is not above zero, so the interval stays at 5.
        assertEquals(5, ClickCounter.clickInterval);
        assertEquals(GONE, home.progressBar.getVisibility());

        // The same: the stored items are shown again
        RecyclerView.Adapter<?> shown = home.recyclerView.getAdapter();
        // An adFrequency of x fails to parse and the interval stays at 5. The equal version
        // reloads from the database, which sets a new adapter.
        callback.onResponse(null, Response.success(model(version("3", "x", "no", "no"))));
        assertEquals(5, ClickCounter.clickInterval);
        assertNotSame(shown, home.recyclerView.getAdapter());

        // Non-2xx and failure show the stored items too
        shown = home.recyclerView.getAdapter();
        // ResponseBody.create with a null media type and empty text builds a non-2xx response with
        // code 500.
        callback.onResponse(null, Response.error(500, ResponseBody.create(null, "")));
        assertNotSame(shown, home.recyclerView.getAdapter());
        shown = home.recyclerView.getAdapter();
        callback.onFailure(null, new java.io.IOException());
        assertNotSame(shown, home.recyclerView.getAdapter());
    }

    static ResponseModel model(VersionCheckItems version) {
        // The round trip through Gson gives the callback a model built the same way as one from
        // the network.
        return new Gson().fromJson(json(null, version), ResponseModel.class);
    }

    @Test
    public void emergencyPopUpOpensTheBackUpLinkAndIsSkippableOnlyWhenAllowed() {
        MainActivity activity = launch(false);
        HomeFragment home = settled(activity);
        // Storing 1 makes the served version equal. Only the pop-up branch and the database reload
        // run.
        homePrefs.edit().putString(VersionCallback.KEY_FILE_VERSION, "1").commit();

        // YES in capitals still matches because the check ignores case. A skip value of no makes
        // the dialog not cancelable.
        new VersionCallback(home).onResponse(null, Response.success(model(version("1", "5", "YES", "no"))));
        AlertDialog popUp = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Moved", ((TextView) popUp.findViewById(android.R.id.message)).getText());
        assertFalse(shadowOf(popUp).isCancelable());
        // The positive button's listener is set after show, which replaces the dialog's own
        // dismissing handler. Clicking it opens the link and leaves the dialog up.
        popUp.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(popUp.isShowing());
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("http://127.0.0.1:8765/new", open.getDataString());

        // A skip value of Yes, in mixed case, makes the next pop-up cancelable.
        new VersionCallback(home).onResponse(null, Response.success(model(version("1", "5", "yes", "Yes"))));
        assertTrue(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
    }

    @Test
    public void globalTabStopsAtItsSelectStatement() {
        MainActivity activity = launch(false);
        BottomNavigationView nav = activity.findViewById(R.id.nav_view);
        SQLiteException stop = assertThrows(SQLiteException.class, () -> {
            // Selecting the Global tab and idling runs its select, which ends in SQLiteException
            // carrying the statement text.
            nav.setSelectedItemId(R.id.navigation_global);
            shadowOf(Looper.getMainLooper()).idle();
        });
        assertTrue(stop.getMessage().contains("-13135877309639"));
    }

    @Test
    public void homeShowsALoadedBannerUntilItsViewIsGone() {
        // The controller is kept so the activity can be taken down. Destroying it must empty the
        // banner container.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        android.view.ViewGroup container = controller.get().findViewById(R.id.llBannerContainerHome);
        AdView banner = (AdView) container.getChildAt(0);
        waitFor(() -> banner.loaded);
        controller.pause().stop().destroy();
        assertEquals(0, container.getChildCount());
    }

    /** Shows the one item in Home's grid and clicks its cell. */
    static Intent click(MainActivity activity, Item item) {
        HomeFragment home = home(activity);
        home.setupRecyclerView(Collections.singletonList(item));
        RecyclerView grid = home.recyclerView;
        // The grid has no window to size it, so it is measured at 480 by 800 and laid out by hand
        // to create the one cell that performClick needs.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        grid.getChildAt(0).performClick();
        // getNextStartedActivity returns null when the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void itemClickRoutesByType() {
        MainActivity activity = launch(false);
        // The first type shows a toast of fixed text followed by the title. It opens
        // ExoPlayerActivity with the link as an extra.
        Intent hls = click(activity, new Item("1", "News", "-74881762503", "http://h/a.m3u8", null));
        assertEquals("-1867318471News", ShadowToast.getTextOfLatestToast());
        assertEquals(ExoPlayerActivity.class.getName(), hls.getComponent().getClassName());
        assertEquals("http://h/a.m3u8", hls.getStringExtra("-4996914283719"));

        for (String type : new String[]{"-104946533575", "-117831435463"}) {
            // For both video types, only the trailing abc of the link reaches PlayerActivity,
            // together with the type itself.
            Intent video = click(activity, new Item("2", "Clip", type, "https://v/watch-491493590215abc", null));
            assertEquals(PlayerActivity.class.getName(), video.getComponent().getClassName());
            assertEquals("abc", video.getStringExtra("-12388553000135"));
            assertEquals(type, video.getStringExtra("-12418617771207"));
        }

        Intent web = click(activity, new Item("3", "Site", "-199435814087", "http://h/", null));
        assertEquals("-208025748679", web.getAction());
        assertEquals("http://h/", web.getDataString());

        Intent dash = click(activity, new Item("4", "Dash", "-323989865671", "http://h/a.mpd", null));
        assertEquals(DashPlayerActivity.class.getName(), dash.getComponent().getClassName());
        assertEquals("http://h/a.mpd", dash.getStringExtra("-3025524294855"));

        // This type also opens ExoPlayerActivity. exoClickCount is 1 after these clicks, so of the
        // two types sent there only this one counts against exoClickInterval.
        Intent own = click(activity, new Item("5", "Own", "-354054636743", "http://h/b.m3u8", null));
        assertEquals(ExoPlayerActivity.class.getName(), own.getComponent().getClassName());
        assertEquals("http://h/b.m3u8", own.getStringExtra("-4996914283719"));
        assertEquals(1, ClickCounter.exoClickCount);
        // An unknown type starts no activity.
        assertNull(click(activity, new Item("6", "Unknown", "other", "x", null)));
    }

    @Test
    public void everyIntervalthClickLoadsTheInterstitialAndTheCountersWrap() {
        MainActivity activity = launch(false);
        Item other = new Item("1", "Other", "other", "x", null);
        // Four clicks stay under the interval of 5, so no interstitial load has been configured
        // yet. The fifth click loads it and it shows once.
        for (int i = 0; i < 4; i++) click(activity, other);
        assertNull(MainActivity.interstitialAd.lastConfig);
        click(activity, other);
        waitFor(() -> MainActivity.interstitialAd.showCount == 1);

        // The HLS type's own counter adds its own load on the same click
        ClickCounter.exoClickCount = 4;
        ClickCounter.clickCount = 9;
        click(activity, new Item("2", "Own", "-354054636743", "x", null));
        waitFor(() -> MainActivity.interstitialAd.showCount == 3);

        // From 10004 the next click reaches 10005 on both counters, a multiple of 5, and both are
        // set back to 0.
        ClickCounter.clickCount = 10004;
        ClickCounter.exoClickCount = 10004;
        click(activity, new Item("2", "Own", "-354054636743", "x", null));
        assertEquals(0, ClickCounter.clickCount);
        assertEquals(0, ClickCounter.exoClickCount);
    }

    @Test
    public void cellImageIsTheGivenSourceElseTheErrorImage() throws Exception {
        MainActivity activity = launch(false);
        // The icon URL is answered 404 so that its image load fails.
        answers.put("/icon.png", new MockResponse().setResponseCode(404));
        click(activity, new Item("1", "Given", "other", "x", "http://127.0.0.1:8765/icon.png"));
        waitFor(() -> server.getRequestCount() >= 2);
        // The first recorded request is the version check and is skipped; the second must be the
        // icon.
        server.takeRequest();
        assertEquals("/icon.png", server.takeRequest().getPath());

        click(activity, new Item("2", "None", "other", "x", null));
        RecyclerView grid = home(activity).recyclerView;
        android.widget.ImageView icon = grid.getChildAt(0).findViewById(R.id.icon);
        // With no image source the cell shows ic_img_no_found_200dp. This is checked through the
        // resource id the drawable was created from.
        waitFor(() -> icon.getDrawable() != null
                && shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.ic_img_no_found_200dp);
    }

    @Test
    public void interstitialShowsOnceLoadedAndAdStateFollowsIt() {
        launch(false);
        // loadInterstitialAd is static and works on the shared interstitialAd. The test expects it
        // to show once loaded and set AdState.showing.
        MainActivity.loadInterstitialAd();
        waitFor(() -> AdState.showing);
        // Dismissal is fired through the listener saved in the last load config, and it must clear
        // AdState.showing.
        MainActivity.interstitialAd.lastConfig.listener.onInterstitialDismissed(MainActivity.interstitialAd);
        assertFalse(AdState.showing);
    }
}
