// Stand-in for the embedded web video player's view: holds the player, its controls and fullscreen state.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import b.a.a.a.b.f_2;
import b.a.a.a.b.h.c_2;

public class YouTubePlayerView extends FrameLayout {
    public final Fullscreen k = new Fullscreen();
    public final Host j = new Host();
    private final Controls controls = new Controls();

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Controls getPlayerUiController() {
        return controls;
    }

    /** Enters fullscreen. */
    public void h() {
        // Only flips the flag and notifies listeners; the real view also resizes itself to fill
        // its parent.
        k.set(true);
    }

    public class Host {
        public final Fullscreen n = k;
        private final f_2 player = new f_2();

        public f_2 getYouTubePlayer$core_release() {
            return player;
        }
    }

    /** Fullscreen state; listeners hear k() on enter and d() on leave, only on a change. */
    public static class Fullscreen {
        public boolean on;
        public final List<c_2> listeners = new ArrayList<>();

        public void a(c_2 listener) {
            listeners.add(listener);
        }

        /** Leaves fullscreen. */
        public void c() {
            set(false);
        }

        private void set(boolean enter) {
            if (on == enter) return;
            on = enter;
            for (c_2 l : new ArrayList<>(listeners)) {
                if (enter) l.k(); else l.d();
            }
        }
    }

    public class Controls {
        public boolean u, p, h;
        public final List<View> views = new ArrayList<>();
        public ImageView tButton, cButton;
        public final Menu menu = new Menu();

        public Controls u(boolean on) { u = on; return this; }
        public Controls p(boolean on) { p = on; return this; }
        public Controls h(boolean on) { h = on; return this; }

        public Controls addView(View view) {
            views.add(view);
            return this;
        }

        public Controls t(Drawable icon, View.OnClickListener listener) {
            tButton = button(icon, listener);
            return this;
        }

        public Controls c(Drawable icon, View.OnClickListener listener) {
            cButton = button(icon, listener);
            return this;
        }

        public Menu q() {
            return menu;
        }

        /**
         * The button is never added to a layout, so it is never shown, unlike the real controller,
         * which displays custom icons.
         */
        private ImageView button(Drawable icon, View.OnClickListener listener) {
            ImageView b = new ImageView(getContext());
            b.setImageDrawable(icon);
            b.setOnClickListener(listener);
            return b;
        }
    }

    public static class Menu {
        public boolean showing;

        public void dismiss() {
            showing = false;
        }
    }
}
