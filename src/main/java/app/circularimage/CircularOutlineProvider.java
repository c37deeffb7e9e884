/*
 * Gives a view an oval outline whose bounding square runs from the origin to the size read from
 * the held CircularImageView's field q, whatever view is passed in.
 */
package app.circularimage;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.mikhaellopez.circularimageview.CircularImageView;

public final class CircularOutlineProvider extends ViewOutlineProvider {
    public final CircularImageView circularImageView;

    public CircularOutlineProvider(CircularImageView circularImageView){
        this.circularImageView = circularImageView;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        if (outline != null) {
            final int border = circularImageView.q;
            // With q = 200 the outline is setOval(0, 0, 200, 200); a null outline is skipped.
            outline.setOval(0, 0, border, border);
        }
    }
}
