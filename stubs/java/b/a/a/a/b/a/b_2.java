// Stand-in for the embedded web video player's screen helper: hides or shows the system bars.
package b.a.a.a.b.a;

import android.view.View;

public class b_2 {
    public final View view;

    public b_2(View view) {
        this.view = view;
    }

    /** Hides the status and navigation bars. */
    public void b() {
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /** Shows them again. */
    public void c() {
        view.setSystemUiVisibility(0);
    }
}
