/*
 * On a click, passes the activity's playbackTime minus 10 to b on its youTubePlayer; at 25.0 it
 * passes 15.0.
 */
package player;

import android.view.View;

import com.pelrolio.malaysiatv.PlayerActivity;

public class RewindClickListener implements View.OnClickListener {
    public final PlayerActivity activity;

    public RewindClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // playbackTime is the value that PlayerListener.a last stored.
        activity.youTubePlayer.b(activity.playbackTime - 10f);
    }
}
