// Stand-in for the ad network's banner sizes: only the 50 dp high banner.
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    /** Banner height in dp. */
    public final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
