package app.media.player.ads;

/**
 * True only while the shared interstitial is on screen.
 */
public class AdState {
    public static boolean showing = false;
}
