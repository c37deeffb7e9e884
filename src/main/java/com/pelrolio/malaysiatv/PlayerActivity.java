/*
 * Plays one video in a landscape-locked screen. It reads the video id and a player mode from the
 * intent extras, sets up the player's UI controller for that mode, and wires a picture-in-picture
 * button and a second button. It adds a custom picture-in-picture image to the controller and
 * registers a PlayerListener with the inner player. onResume reapplies the orientation and player
 * setup, and PiP changes toggle the controller.
 */
package com.pelrolio.malaysiatv;

import android.annotation.TargetApi;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import b.a.a.a.b.f_2;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import player.PictureInPictureClickListener;
import player.PlayerListener;
import app.strings.StringDecoder;

public class PlayerActivity extends AppCompatActivity {

	/**
	 * These defaults apply only when there are no extras. With extras present, both values are
	 * overwritten, and a missing key becomes null.
	 */
	public String videoId = StringDecoder.decode(-12379963065543L);
	/**
	 * The mode check in onCreate calls a method on this value, so any extras passed must include
	 * the mode key.
	 */
	public String playerMode = StringDecoder.decode(-12384258032839L);
	/**
	 * Set only by the mode check, false in the first branch and true in the other.
	 */
	public boolean controlsVisible = false;
	public float playbackTime;
	public f_2 youTubePlayer;
	public b.a.a.a.b.a.b_2 playerHelper;
	public YouTubePlayerView playerView;

	static {
		StringDecoder.decode(-12470157378759L);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_player);

		View yourLayout = findViewById(R.id.root);
		playerHelper = new b.a.a.a.b.a.b_2(yourLayout);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			videoId = extras.getString(StringDecoder.decode(-12388553000135L));
			playerMode = extras.getString(StringDecoder.decode(-12418617771207L));
		}

		playerView = findViewById(R.id.youtube_player_view);

		// The comparison ignores case. The two branches pass opposite values to u and p.
		if (playerMode.equalsIgnoreCase(StringDecoder.decode(-117831435463L))) {
			playerView.getPlayerUiController().u(true);
			playerView.getPlayerUiController().p(false);
			controlsVisible = false;
		} else {
			playerView.getPlayerUiController().u(false);
			playerView.getPlayerUiController().p(true);
			controlsVisible = true;
		}

		findViewById(R.id.btPiP).setOnClickListener(new View.OnClickListener() {
			@TargetApi(Build.VERSION_CODES.N)
			@Override
			public void onClick(View v) {
				// Below API N a title and message dialog with no buttons is shown. On N and above,
				// nothing happens if the device lacks the checked feature.
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
					if(getPackageManager().hasSystemFeature(StringDecoder.decode(-11151602418887L))){
						enterPictureInPictureMode();
					}
				}else{
					new AlertDialog.Builder(PlayerActivity.this)
						.setTitle(StringDecoder.decode(-11306221241543L))
						.setMessage(StringDecoder.decode(-11460840064199L)).show();
				}
			}
		});

		findViewById(R.id.btFS).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				playerView.h();
			}
		});

		// The orientation lock, playerHelper.b() and playerView.h() are repeated in onResume, so
		// the same state is restored whenever the activity returns to the foreground.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		playerHelper.b();
		playerView.h();
		PlayerViewSetup.setUp(playerView);

		// custom view
		ImageView imageView = new ImageView(this);
		imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_picture_in_picture_40dp));
		// The listener gets this activity so its clicks can act on it.
		imageView.setOnClickListener(new PictureInPictureClickListener(this)); // add PiP OnClickListener

		// add view to the PlayerUiController youtubePlayerView
		playerView.getPlayerUiController().addView(imageView);

		PlayerListener listener = new PlayerListener(this);
		// Registered on the player held inside the view, not on the view itself.
		playerView.j.getYouTubePlayer$core_release().g(listener);
	}

	@Override
	public void onBackPressed() {
		// Back goes through the activity's back-press dispatcher, which leaves the screen.
		getOnBackPressedDispatcher().onBackPressed();
	}

	@Override
	public void onPictureInPictureModeChanged(boolean isInPiP, Configuration configuration) {
		super.onPictureInPictureModeChanged(isInPiP, configuration);

		// On entering PiP, the controller gets false through h; on leaving it, the controller gets
		// true back.
		if (isInPiP) {
			playerView.h();
			playerView.getPlayerUiController().h(false);
		} else {
			playerView.j.n.c();
			playerView.getPlayerUiController().h(true);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration configuration) {
		super.onConfigurationChanged(configuration);

		// This runs on every configuration change the activity handles itself.
		playerView.getPlayerUiController().q().dismiss();
	}

	@Override
	public void onResume() {
		super.onResume();

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		playerHelper.b();
		playerView.h();
	}
}
