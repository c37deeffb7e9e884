/*
 * Plays an HLS stream full screen from a URI passed in the launching intent. onCreate builds a
 * chain of track selection objects and gets the player from c_2.q0. An HlsMediaSource.Factory
 * serves only as a holder of settings. Its fields are read directly to construct the
 * HlsMediaSource, which is passed into a b.f.a.b.h1.r and handed to the player through J. A
 * listener toggles the progress bar by playback state and logs errors before possibly finishing.
 * The fullscreen button flips orientation and icon, tracked in isFullscreen. Lifecycle callbacks
 * reuse the player set in onCreate.
 */
package com.pelrolio.malaysiatv;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.strings.StringDecoder;

import b.f.a.b.h1.h0;
import b.f.a.b.h1.m0.i_2;
import b.f.a.b.j1.a.d_2;
import b.f.a.b.j1.c_2;
import b.f.a.b.j1.h_2;
import b.f.a.b.l1.a0;
import b.f.a.b.l1.p;
import b.f.a.b.l1.r;
import b.f.a.b.m1.e_2;
import b.f.a.b.m1.y;
import b.f.a.b.n0;
import b.f.a.b.p0;
import b.f.a.b.q0;
import b.f.a.b.x0;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.io.IOException;

public class ExoPlayerActivity extends AppCompatActivity {

    public PlayerView playerView;
    public SimpleExoPlayer player;
    public ProgressBar progressBar;
    /**
     * False means portrait with the enter-fullscreen icon; only the button listener flips it.
     */
    public boolean isFullscreen = false;
    public ImageView fullscreenButton;

    static {
        StringDecoder.decode(-5061338793159L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exo_player);
        getSupportActionBar().hide();
        // Setting FLAG_FULLSCREEN under a mask of that same flag turns it on without touching any
        // other window flag; here it is done before the views are looked up, which does not affect
        // them.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        playerView = findViewById(R.id.playerView);
        progressBar = findViewById(R.id.progress_bar);
        fullscreenButton = findViewById(R.id.bt_fullscreen);

        // Built inside out: p is wrapped by d_2, then by c_2, and that outer c_2 is what the
        // player is created with.
        final p innerTrackSelectionFactory = new p(null, new SparseArray<>(), 2000, e_2.a, false);
        final d_2 adaptiveTrackSelectionFactory = new d_2(innerTrackSelectionFactory);
        final c_2 defaultTrackSelector = new c_2(adaptiveTrackSelectionFactory);
        player = b.f.a.a.j.r.a.c_2.q0(
                this,
                defaultTrackSelector
        );
        // The stream address must arrive as a string extra of the launching intent under the
        // decoded key.
        Uri videoURI = Uri.parse(getIntent().getStringExtra(StringDecoder.decode(-4996914283719L)));

        r dataSourceFactory = new r(this, y.K(this, StringDecoder.decode(-5018389120199L)));
        // No build method is called on this factory; only its public fields are read below.
        HlsMediaSource.Factory hlsMediaSource = new HlsMediaSource.Factory(dataSourceFactory);

        // Build the HLS source from the factory's settings
        final i_2 extractorFactory = hlsMediaSource.a;
        // extractorFactory and errorHandlingPolicy are read once and used twice, directly and as
        // arguments to hlsMediaSource.d.a with hlsMediaSource.c, so both uses share the same
        // instances.
        final a0 errorHandlingPolicy = hlsMediaSource.g;
        // The remaining arguments come from factory fields b_4, e, f and h, with two false flags
        // and two null references filling the other slots.
        HlsMediaSource hlsMediaSourcee = new HlsMediaSource(videoURI, extractorFactory, hlsMediaSource.b_4,
                hlsMediaSource.e, hlsMediaSource.f, errorHandlingPolicy,
                hlsMediaSource.d.a(extractorFactory, errorHandlingPolicy, hlsMediaSource.c),
                false, hlsMediaSource.h, false, null, null);
        b.f.a.b.h1.r mediaSource = new b.f.a.b.h1.r(hlsMediaSourcee);

        playerView.setPlayer(player);

        // Keeps the display awake while the player view is shown, so playback is not cut off by
        // the screen timeout.
        playerView.setKeepScreenOn(true);

        player.J(mediaSource);
        player.d(true);

        // Most callbacks are empty: t, L and e forward to static helpers on p0 along with this
        // listener, f drives the progress bar, and p handles errors.
        q0.a eventListener = new q0.a() {
            @Override
            public void t(x0 timeline, int reason) {
                p0.j(this,timeline,reason);
            }

            @Override
            public void B(h0 trackGroup, h_2 trackSelections) {

            }

            @Override
            public void c() {

            }

            @Override
            public void n(x0 timeline,Object manifest,int reason) {

            }

            @Override
            public void G(n0 playbackParameters) {

            }

            @Override
            public void L(boolean b) {
                p0.a(this,b);
            }

            @Override
            public void p(b.f.a.b.a0 error) {
                // Log the error according to its type
                switch (error.j)
                {
                    // Cases 0 and 1 first pass the type check to c_2.w and error.n to c_2.t, then
                    // cast error.n to read its message; cases 2 to 4 take the message from
                    // error.a(). Any other value of error.j logs nothing but still reaches the
                    // finish check.
                    case 0:
                        b.f.a.a.j.r.a.c_2.w(error.j == 0);
                        b.f.a.a.j.r.a.c_2.t(error.n);
                        Log.e(StringDecoder.decode(-4253884941511L), StringDecoder.decode(-4331194352839L) +
                                ((IOException) error.n).getMessage());
                        break;
                    case 1:
                        b.f.a.a.j.r.a.c_2.w(error.j == 1);
                        b.f.a.a.j.r.a.c_2.t(error.n);
                        Log.e(
                                StringDecoder.decode(-4391323894983L),
                                StringDecoder.decode(-4468633306311L) +
                                ((Exception) error.n).getMessage());
                        break;
                    case 2:
                        Log.e(
                                StringDecoder.decode(-4537352783047L),
                                StringDecoder.decode(-4614662194375L) +
                                error.a().getMessage());
                        break;
                    case 3:
                        Log.e(
                                StringDecoder.decode(-4859475330247L),
                                StringDecoder.decode(-4936784741575L) +
                                error.a().getMessage());
                        break;
                    case 4:
                        Log.e(
                                StringDecoder.decode(-4691971605703L),
                                StringDecoder.decode(-4769281017031L) +
                                error.a().getMessage());
                        break;

                }
                // After any error the activity closes unless the static flag b.d.a.h.a.g is true.
                if (!b.d.a.h.a.g) {
                    ExoPlayerActivity.this.finish();
                }
            }

            @Override
            public void h(int repeatMode) {

            }

            @Override
            public void o(int shuffleModeEnabled) {

            }

            @Override
            public void f(boolean playWhenReady,int playbackState) {
                // State 2 shows the spinner and state 3 hides it; any other state leaves it as it
                // was, so a sequence 2, 4 keeps it visible.
                if (playbackState == 2) {
                    progressBar.setVisibility(View.VISIBLE);
                } else if (playbackState == 3) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void g(boolean isRepeat) {

            }

            @Override
            public void E(boolean isShuffling) {

            }

            @Override
            public void e(int playbackState) {
                p0.d(this, playbackState);
            }

        };
        player.addListener(eventListener);

        // Each tap swaps between portrait with the enter icon and landscape with the exit icon,
        // then records the new mode; the window's fullscreen flag from onCreate stays set either
        // way.
        fullscreenButton.setOnClickListener(v -> {
            if (isFullscreen) {
                fullscreenButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_fullscreen));
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                isFullscreen = false;
            } else {
                fullscreenButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_fullscreen_exit));
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                isFullscreen = true;
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors onRestart: d is called with false here and true there, each followed by m().
        player.d(false);
        player.m();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // onRestart runs only when coming back from a stopped state, so a pause that never reached
        // onStop returns without this call.
        player.d(true);
        player.m();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Release comes last in the lifecycle; nothing may use the player after this.
        player.release();
    }
}
