/*
 * Starts whatever activity the package manager reports as the launcher and lets it run for about
 * three seconds. It then prints the action bar title, the bottom tabs and the titles of the home
 * grid's cells. It draws the window, and each dialog still showing over a dimmed backdrop, into
 * one bitmap and writes that as a PNG. Exceptions during start are printed instead of failing the
 * run, so the output shows how far the app got.
 */
package com.pelrolio.malaysiatv;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * The app's start as it runs here (README's start command, with the data server up): the launcher
 * activity from the manifest's MAIN/LAUNCHER intent, what its first screen shows, and a screenshot
 * in target/start-screen.png. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the launch intent's component, so the test follows whichever
        // activity the manifest declares.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch);
        // Thirty rounds of idling the main looper and sleeping 100 ms give background work about
        // 30 × 100 = 3000 ms to post results back. setup runs only in the first round.
        for (int i = 0; i < 30; i++) {
            try {
                if (i == 0) controller.setup();
                ShadowLooper.idleMainLooper();
            } catch (RuntimeException e) {
                System.out.println("The app stopped at: " + e);
            }
            Thread.sleep(100);
        }
        Activity activity = controller.get();

        System.out.println("Action bar: " + ((AppCompatActivity) activity).getSupportActionBar().getTitle());
        Menu tabs = ((BottomNavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        for (int i = 0; i < tabs.size(); i++) System.out.println("Tab: " + tabs.getItem(i).getTitle());
        RecyclerView grid = activity.findViewById(R.id.rvHome);
        // grid is null when the layout has no home grid, and the guard then skips the loop.
        for (int i = 0; grid != null && i < grid.getChildCount(); i++)
            System.out.println("Grid: " + ((TextView) grid.getChildAt(i).findViewById(R.id.title)).getText());

        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so this needs setup to have laid out
        // the window; createBitmap throws on a width or height of zero.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing()) continue;
            View window = dialog.getWindow().getDecorView();
            System.out.println("Dialog: " + text(window, androidx.appcompat.R.id.alertTitle) + " / " + text(window, android.R.id.message));
            // 0x99000000 is black at alpha 0x99, which is 153 of 255, and dims the screen behind
            // each dialog.
            canvas.drawColor(0x99000000);
            canvas.save();
            // Each dialog is drawn centred. For example, a 480-wide screen with a 300-wide dialog
            // gives an x offset of (480 - 300) / 2 = 90. The restore below undoes the translation
            // before the next dialog.
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
        }
        // The path is relative to the working directory, so the target folder must already exist
        // there. PNG is lossless and ignores the quality value of 100.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start-screen.png");
    }

    private static CharSequence text(View root, int id) {
        View view = root.findViewById(id);
        // An id the dialog lacks, or one that is not a TextView, prints as an empty string.
        return view instanceof TextView ? ((TextView) view).getText() : "";
    }
}
