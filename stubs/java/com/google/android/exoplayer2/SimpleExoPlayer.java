// Stand-in for the ExoPlayer-style media player the player screens drive: J reads the stream's
// manifest over HTTP (no decoding, no video) and reports state changes and errors to the
// listeners on the main looper; release drops a running load's report. States: 1 idle,
// 2 buffering, 3 ready.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.CopyOnWriteArrayList;

import b.f.a.b.a0;
import b.f.a.b.q0;

public class SimpleExoPlayer {
    private final CopyOnWriteArrayList<q0.a> listeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile int state = 1;
    public volatile boolean play;
    private volatile int gen;

    /**
     * Both arguments are ignored here, while the real player builds its renderers from the
     * context.
     */
    public SimpleExoPlayer(android.content.Context context, b.f.a.b.j1.c_2 selector) {}

    public void J(b.f.a.b.h1.r source) {
        int g = ++gen;
        set(2);
        Thread t = new Thread(() -> {
            try {
                load(source);
                if (g == gen) set(3);
            } catch (IOException | RuntimeException e) {
                if (g != gen) return;
                a0 error = new a0(0, e instanceof IOException ? e : new IOException(e));
                state = 1;
                boolean p = play;
                main.post(() -> {
                    for (q0.a l : listeners) l.p(error);
                    for (q0.a l : listeners) l.f(p, 1);
                });
            }
        }, "player-load");
        t.setDaemon(true);
        t.start();
    }

    private static void load(b.f.a.b.h1.r source) throws IOException {
        URLConnection u = new URL(source.a.toString()).openConnection();
        if (!(u instanceof HttpURLConnection)) throw new IOException("Not HTTP: " + source.a);
        HttpURLConnection h = (HttpURLConnection) u;
        try {
            if (source.b != null && source.b.b != null) h.setRequestProperty("User-Agent", source.b.b);
            int code = h.getResponseCode();
            if (code < 200 || code > 299) throw new IOException("HTTP " + code + " for " + source.a);
            try (InputStream in = h.getInputStream()) {
                byte[] buf = new byte[8192];
                while (in.read(buf) != -1) { }
            }
        } finally {
            h.disconnect();
        }
    }

    private void set(int st) {
        state = st;
        boolean p = play;
        main.post(() -> { for (q0.a l : listeners) l.f(p, st); });
    }

    public void d(boolean playWhenReady) {
        if (play != playWhenReady) {
            play = playWhenReady;
            set(state);
        }
    }

    public int m() { return state; }

    /**
     * Frees nothing, unlike the real player's release, and leaves this player usable: a later J
     * starts a fresh load.
     */
    public void release() {
        gen++;
        play = false;
        state = 1;
    }

    /** Adds a listener once, from the main thread only. */
    public void addListener(q0.a listener) {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException("Not on the main thread");
        listeners.addIfAbsent(listener);
    }
}
