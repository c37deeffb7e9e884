// Stand-in for the embedded web video player: records what it is told and tells its listeners.
package b.a.a.a.b;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import b.a.a.a.b.h.a;

public class f_2 {
    public final List<a> listeners = new CopyOnWriteArrayList<>();
    public boolean initialized, ready, playing;
    public String videoId;
    public float second;
    private final Handler main = new Handler(Looper.getMainLooper());

    /** Makes the player ready; every listener gets l() on the main looper. Once only. */
    public void initialize() {
        if (initialized) return;
        initialized = true;
        main.post(() -> {
            ready = true;
            for (a l : listeners) l.l(this);
        });
    }

    /** Adds a listener; if the player is already ready, it gets l() posted too. */
    public boolean g(a listener) {
        if (ready) main.post(() -> listener.l(this));
        return listeners.add(listener);
    }

    /** Plays (play) or cues the video from start and reports i(). */
    public void load(String videoId, float start, boolean play) {
        this.videoId = videoId;
        second = start;
        playing = play;
        for (a l : listeners) l.i(this, videoId);
    }

    /** Seeks and reports the new second through a(). */
    public void b(float seconds) {
        second = seconds;
        for (a l : listeners) l.a(this, seconds);
    }
}
