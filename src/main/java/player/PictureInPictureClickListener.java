package player;

import android.os.Build;
import android.view.View;

import com.pelrolio.malaysiatv.PlayerActivity;

import app.strings.StringDecoder;

import d.b.k.g_2;

public class PictureInPictureClickListener implements View.OnClickListener {
    public final PlayerActivity activity;

    public PictureInPictureClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // enterPictureInPictureMode needs API level N. Older devices get a dialog built from the
        // two decoded strings instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // If the package manager lacks this feature, the click does nothing.
            if (activity.getPackageManager().hasSystemFeature(StringDecoder.decode(-11765782742215L))) {
                activity.enterPictureInPictureMode();
            }
        } else {
            g_2.a builder = new g_2.a(activity);
            builder.a.f = StringDecoder.decode(-11920401564871L);
            builder.a.h = StringDecoder.decode(-12075020387527L);
            builder.a().show();
        }
    }
}
