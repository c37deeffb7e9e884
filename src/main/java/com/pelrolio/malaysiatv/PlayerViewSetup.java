package com.pelrolio.malaysiatv;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Initialises the player of a YouTubePlayerView, so the listener added next gets the ready
 * callback.
 */
public class PlayerViewSetup {

	public static void setUp(YouTubePlayerView view) {
		view.j.getYouTubePlayer$core_release().initialize();
	}
}
