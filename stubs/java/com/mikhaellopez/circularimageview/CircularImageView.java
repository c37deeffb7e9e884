// Stand-in for the circular image view library: an ImageView clipped to a circle whose diameter
// q is its smaller side, through app.circularimage.CircularOutlineProvider.
package com.mikhaellopez.circularimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.circularimage.CircularOutlineProvider;

public class CircularImageView extends ImageView {
    /** Four option constants; only their count and order matter to the callers. */
    public enum a { A0, A1, A2, A3 }

    /** Five option constants; only their count and order matter to the callers. */
    public enum b_2 { B0, B1, B2, B3, B4 }

    /** Circle diameter in px: the smaller side, set in onSizeChanged. */
    public int q;

    public CircularImageView(Context context) {
        this(context, null);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new CircularOutlineProvider(this));
        setClipToOutline(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        q = Math.min(w, h);
        invalidateOutline();
    }
}
