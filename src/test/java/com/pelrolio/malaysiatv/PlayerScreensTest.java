/*
 * Robolectric tests for three player screens: ExoPlayerActivity, DashPlayerActivity and
 * PlayerActivity, which uses the embedded YouTube view. The stream screens get a URL on a local
 * MockWebServer in their Intent. The server answers 404 for /bad and otherwise holds its reply on
 * the go latch, so a test can watch the loading state before letting data through. The await
 * helper polls a condition while idling the main looper. YouTube tests idle the main looper first,
 * because the stub player posts its readiness there.
 */
package com.pelrolio.malaysiatv;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import org.robolectric.RuntimeEnvironment;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import java.net.InetAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import okhttp3.mockwebserver.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PlayerScreensTest {
    /**
     * JUnit makes a fresh instance for each test, so every test gets its own server and latch.
     */
    MockWebServer server = new MockWebServer();
    /**
     * One count: until a test or stop() counts it down, every non-/bad response is held back.
     */
    CountDownLatch go = new CountDownLatch(1);

    @Before public void start() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest r) throws InterruptedException {
                // Any path other than /bad, including /m.mpd, gets the same one-segment M3U
                // playlist.
                if (r.getPath().equals("/bad")) return new MockResponse().setResponseCode(404);
                // If the latch is never released, await gives up after 5 s and the response is
                // sent anyway.
                go.await(5, TimeUnit.SECONDS);
                return new MockResponse().setBody("#EXTM3U\n#EXTINF:4,\na.ts\n");
            }
        });
        // Binds to loopback on port 0, so the OS picks a free port; server.url() later returns the
        // real one.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    /**
     * Counting down first releases any dispatcher thread still waiting on the latch, so shutdown
     * does not wait up to 5 s for it.
     */
    @After public void stop() throws Exception { go.countDown(); server.shutdown(); }

    static void await(BooleanSupplier c) throws InterruptedException {
        // Up to 250 passes of 20 ms each, about 5 s in all; each pass idles the main looper so
        // that posted callbacks run before the next check.
        for (int i = 0; i < 250 && !c.getAsBoolean(); i++) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle(); }
        // Fails the test if the condition still does not hold after the last pass.
        assertTrue(c.getAsBoolean());
    }

    <T extends Activity> ActivityController<T> open(Class<T> c, String key, String path) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c).putExtra(key, server.url(path).toString());
        return Robolectric.buildActivity(c, i);
    }

    @Test public void hlsBuffersPlaysPausesAndRestarts() throws Exception {
        ActivityController<ExoPlayerActivity> c = open(ExoPlayerActivity.class, "-4996914283719", "/live.m3u8").create();
        ExoPlayerActivity a = c.get();
        // Hiding the spinner before start means the VISIBLE check below can only pass if start or
        // resume showed it again.
        a.progressBar.setVisibility(View.GONE);
        c.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, a.progressBar.getVisibility());
        // The playlist is released only now, so the spinner is still up at the check above.
        go.countDown();
        await(() -> a.progressBar.getVisibility() == View.GONE);
        assertSame(a.player, a.playerView.player);
        c.pause();
        assertFalse(a.player.play);
        // Going through stop and restart must turn play back on, which checks the resume path
        // after pause.
        c.stop().restart();
        assertTrue(a.player.play);
        c.pause().stop().destroy();
        assertEquals(1, a.player.m());
    }

    @Test public void badLinksCloseBothStreamScreens() throws Exception {
        // setup() runs create, start and resume; with a 404 link each screen is expected to finish
        // itself.
        ExoPlayerActivity h = open(ExoPlayerActivity.class, "-4996914283719", "/bad").setup().get();
        DashPlayerActivity d = open(DashPlayerActivity.class, "-3025524294855", "/bad").setup().get();
        await(() -> h.isFinishing() && d.isFinishing());
    }

    @Test public void dashReachesReadyAndIsReleasedWithItsScreen() throws Exception {
        // Released before setup so the DASH request is answered at once.
        go.countDown();
        ActivityController<DashPlayerActivity> c = open(DashPlayerActivity.class, "-3025524294855", "/m.mpd").setup();
        DashPlayerActivity a = c.get();
        await(() -> a.progressBar.getVisibility() == View.GONE);
        // After a successful load the screen stays open.
        assertFalse(a.isFinishing());
        c.pause().stop().destroy();
        assertEquals(1, a.player.m());
    }

    /**
     * No network wait here: the button only changes orientation and icon, and both flip back on a
     * second click.
     */
    @Test public void hlsFullscreenButtonToggles() {
        ExoPlayerActivity a = open(ExoPlayerActivity.class, "-4996914283719", "/live.m3u8").setup().get();
        a.fullscreenButton.performClick();
        assertEquals(SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());
        assertEquals(R.drawable.ic_fullscreen_exit, shadowOf(a.fullscreenButton.getDrawable()).getCreatedFromResId());
        a.fullscreenButton.performClick();
        assertEquals(SCREEN_ORIENTATION_PORTRAIT, a.getRequestedOrientation());
        assertEquals(R.drawable.ic_fullscreen, shadowOf(a.fullscreenButton.getDrawable()).getCreatedFromResId());
    }

    static ActivityController<PlayerActivity> yt(String type) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("-12388553000135", "vid42").putExtra("-12418617771207", type);
        return Robolectric.buildActivity(PlayerActivity.class, i);
    }

    @Test public void youTubeLoadsWhenResumedAndCuesWhenNot() {
        PlayerActivity a = yt("-104946533575").setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(a.playerView.j.getYouTubePlayer$core_release(), a.youTubePlayer);
        assertEquals("vid42", a.youTubePlayer.videoId);
        assertTrue(a.youTubePlayer.playing);
        // create() alone never resumes the activity, so the video is cued (videoId set) but not
        // playing.
        PlayerActivity b = yt("-104946533575").create().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("vid42", b.youTubePlayer.videoId);
        assertFalse(b.youTubePlayer.playing);
    }

    @Test public void youTubeModesAndSeekButtons() {
        PlayerActivity live = yt("-117831435463").setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        YouTubePlayerView.Controls u = live.playerView.getPlayerUiController();
        assertFalse(live.controlsVisible);
        // In the first mode the controls start hidden and no seek buttons exist.
        assertTrue(u.u && !u.p && u.tButton == null && u.cButton == null);
        PlayerActivity a = yt("-104946533575").setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        u = a.playerView.getPlayerUiController();
        assertTrue(a.controlsVisible && u.p && !u.u);
        // Seek to 25 s; the first button then goes back 10 s, so 25 − 10 = 15.
        a.youTubePlayer.b(25f);
        u.tButton.performClick();
        assertEquals(15f, a.youTubePlayer.second, 0f);
        // From 25 s again, the second button goes forward 10 s, so 25 + 10 = 35.
        a.youTubePlayer.b(25f);
        u.cButton.performClick();
        assertEquals(35f, a.youTubePlayer.second, 0f);
    }

    @Test public void youTubeFullscreenPipConfigAndBack() {
        PlayerActivity a = yt("-104946533575").setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        a.playerView.j.n.c();
        // Still portrait before the fullscreen button is clicked.
        assertEquals(SCREEN_ORIENTATION_PORTRAIT, a.getRequestedOrientation());
        a.findViewById(R.id.btFS).performClick();
        assertEquals(SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());
        Configuration cfg = new Configuration(a.getResources().getConfiguration());
        YouTubePlayerView.Controls u = a.playerView.getPlayerUiController();
        // Entering picture-in-picture must clear h, and leaving it must set h again.
        a.onPictureInPictureModeChanged(true, cfg);
        assertFalse(u.h);
        a.onPictureInPictureModeChanged(false, cfg);
        assertTrue(u.h);
        // Marks the menu as showing so the test can see that a configuration change closes it.
        u.q().showing = true;
        a.onConfigurationChanged(cfg);
        assertFalse(u.q().showing);
        a.findViewById(R.id.btPiP).performClick();
        assertFalse(a.isInPictureInPictureMode());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
