/*
 * Implements c_2 with two callbacks: k locks the activity to landscape and then calls
 * playerHelper.b, while d locks it to portrait and then calls playerHelper.c. PlayerListener.l
 * registers an instance on activity.playerView.k.
 */
package player;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;

import b.a.a.a.b.h.c_2;

import com.pelrolio.malaysiatv.PlayerActivity;

public class FullscreenListener implements c_2 {

    public final PlayerActivity activity;

    public FullscreenListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void k() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        activity.playerHelper.b();
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void d() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity.playerHelper.c();
    }
}
