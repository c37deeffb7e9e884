// Stand-in for the embedded web video player's utility: loads or cues a video.
package b.f.b.u;

import b.a.a.a.b.f_2;

public class q {
    /** Plays the video from start when play, otherwise cues it. */
    public static void n(f_2 player, boolean play, String videoId, float start) {
        player.load(videoId, start, play);
    }
}
