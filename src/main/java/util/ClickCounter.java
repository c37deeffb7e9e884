package util;

/**
 * Click counters for the interstitial. Every clickInterval-th item click loads it, and the HLS type
 * counts its own clicks against exoClickInterval. Neither interval may be zero.
 */
public class ClickCounter {
    public static int clickCount = 0;
    public static int clickInterval = 5;
    public static int exoClickCount = 0;
    public static int exoClickInterval = 5;
}
