// Stand-in for the media player's view: a plain FrameLayout that holds its player (no drawing).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.google.android.exoplayer2.SimpleExoPlayer;

public class PlayerView extends FrameLayout {
    public SimpleExoPlayer player;

    public PlayerView(Context c) { super(c); }

    public PlayerView(Context c, AttributeSet a) { super(c, a); }

    public void setPlayer(SimpleExoPlayer p) { player = p; }
}
