/*
 * On Android N and newer, a click enters picture-in-picture only when the package manager reports
 * the decoded system feature. On older versions it shows an alert with a decoded title and message
 * instead.
 */
package player;

import android.os.Build;
import android.view.View;

import com.pelrolio.malaysiatv.PlayerActivity;

import app.strings.StringDecoder;

import androidx.appcompat.app.AlertDialog;

public class PictureInPictureClickListener implements View.OnClickListener {
    public final PlayerActivity activity;

    public PictureInPictureClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // When the feature is absent, the click does nothing.
            if (activity.getPackageManager().hasSystemFeature(StringDecoder.decode(-11765782742215L))) {
                activity.enterPictureInPictureMode();
            }
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(StringDecoder.decode(-11920401564871L));
            builder.setMessage(StringDecoder.decode(-12075020387527L));
            builder.create().show();
        }
    }
}
