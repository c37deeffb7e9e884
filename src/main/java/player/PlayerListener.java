/*
 * Extends a and acts on only two of its callbacks, while the other overrides are empty. l stores
 * the player on the activity, passes it to q.n, registers a FullscreenListener, and adds rewind
 * and forward buttons when controlsVisible is set. a records the float it receives as
 * activity.playbackTime, which RewindClickListener and ForwardClickListener offset by ten.
 */
package player;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import b.a.a.a.b.b_2;
import b.a.a.a.b.c_2;
import b.a.a.a.b.d_2;
import b.a.a.a.b.e_2;
import b.a.a.a.b.f_2;
import b.a.a.a.b.h.a;

import b.f.b.u.q;

import com.pelrolio.malaysiatv.PlayerActivity;
import com.pelrolio.malaysiatv.R;

public class PlayerListener extends a {
    public final PlayerActivity activity;

    public PlayerListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void l(f_2 youTubePlayer) {
        // Set this first. RewindClickListener and ForwardClickListener call activity.youTubePlayer, and
        // their buttons are added below.
        activity.youTubePlayer = youTubePlayer;
        // Passes whether the activity is currently resumed
        q.n(youTubePlayer, activity.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED, activity.videoId, 0.0f);
        // A new FullscreenListener is registered on each call of l.
        activity.playerView.k.a(new FullscreenListener(activity));
        // controlsVisible is checked at this moment, so the buttons are added or skipped depending
        // on its value when l runs.
        if (activity.controlsVisible) {
            activity.playerView.getPlayerUiController().t(ContextCompat.getDrawable(activity, R.drawable.ic_rew), new RewindClickListener(activity));
            // Each call passes a drawable together with its click listener. The rewind icon comes
            // through ContextCompat, while the forward icon uses activity.getDrawable directly.
            activity.playerView.getPlayerUiController().c(activity.getDrawable(R.drawable.ic_ffwd), new ForwardClickListener(activity));
        }
    }

    /**
     * The empty overrides leave these events unhandled.
     */
    @Override
    public void v(f_2 youTubePlayer, float playbackProgress) {
    }

    @Override
    public void w(f_2 youTubePlayer, b_2 playbackQuality) {
    }

    @Override
    public void n(f_2 youTubePlayer, float playbackRate) {
    }

    @Override
    public void g(f_2 youTubePlayer) {
    }

    @Override
    public void j(f_2 youTubePlayer, e_2 state) {
    }

    @Override
    public void a(f_2 youTubePlayer, float second) {
        // Until the first call, playbackTime holds whatever value the activity gave it, and the
        // rewind and forward buttons offset that value.
        activity.playbackTime = second;
    }

    @Override
    public void s(f_2 youTubePlayer, d_2 error) {
    }

    @Override
    public void f(f_2 youTubePlayer, c_2 playbackRate) {
    }

    @Override
    public void i(f_2 youTubePlayer, String videoId) {
    }
}
