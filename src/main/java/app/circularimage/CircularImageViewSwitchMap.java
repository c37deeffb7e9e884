/*
 * Holds three static int tables that turn an enum constant's ordinal into a small positive case
 * number. There is one table each for CircularImageView.a, CircularImageView.b_2 and
 * ImageView.ScaleType. Each table is sized from its enum's values() length, so any slot not
 * written stays 0. Code that switches on these enums can index a table by ordinal and branch on
 * the stored number.
 */
package app.circularimage;

import android.widget.ImageView;

import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * @noinspection SpellCheckingInspection
 */
public final class CircularImageViewSwitchMap {
    public static final int[] $SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$a = new int[CircularImageView.a.values().length];
    public static final int[] $SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$b_2;
    public static final int[] $SwitchMap$android$widget$ImageView$ScaleType;

    static {
        // The first four ordinals map to 1 through 4 in order; these writes use fixed indexes, so
        // the enum must have at least four constants or class initialization throws.
        $SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$a[0] = 1;
        $SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$a[1] = 2;
        $SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$a[2] = 3;
        $SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$a[3] = 4;
        $SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$b_2 = new int[CircularImageView.b_2.values().length];
        $SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$b_2[0] = 1;
        $SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$b_2[1] = 2;
        $SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$b_2[2] = 3;
        $SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$b_2[3] = 4;
        $SwitchMap$com$mikhaellopez$circularimageview$CircularImageView$b_2[4] = 5;
        $SwitchMap$android$widget$ImageView$ScaleType = new int[ImageView.ScaleType.values().length];
        // Only CENTER_CROP, CENTER_INSIDE and FIT_CENTER get case numbers 1, 2 and 3, keyed by
        // ordinal(); every other scale type keeps 0.
        $SwitchMap$android$widget$ImageView$ScaleType[ImageView.ScaleType.CENTER_CROP.ordinal()] = 1;
        $SwitchMap$android$widget$ImageView$ScaleType[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 2;
        $SwitchMap$android$widget$ImageView$ScaleType[ImageView.ScaleType.FIT_CENTER.ordinal()] = 3;
    }
}
