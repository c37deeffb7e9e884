/*
 * Sets up the main screen: a bottom navigation bar with two top-level destinations, the Audience
 * Network SDK, and the interstitial ad object kept in a static field. On each launch it shows the
 * disclaimer until it has been agreed to, and shows a toast and a dialog when there is no active
 * network. The options menu opens the disclaimer, the store rating page or a share chooser. The
 * static loadInterstitialAd reuses the ad object created in onCreate, so it must only be called
 * after an instance has been created.
 */
package com.pelrolio.malaysiatv;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.media.player.ads.AdState;
import app.strings.StringDecoder;

public class MainActivity extends AppCompatActivity {

	/**
	 * Null until the first onCreate runs, and replaced by each later onCreate. The static
	 * loadInterstitialAd reads it, so that method needs an instance created first.
	 */
	public static InterstitialAd interstitialAd;

	static {
		StringDecoder.decode(-11095767844039L);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		BottomNavigationView navView = findViewById(R.id.nav_view);
		// Passing each menu ID as a set of Ids because each
		// menu should be considered as top level destinations.
		AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(R.id.navigation_home, R.id.navigation_global).build();

		NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
		// Both destinations are marked top level, so neither shows an Up arrow in the action bar.
		// The bottom bar and the action bar follow the same controller.
		NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
		NavigationUI.setupWithNavController(navView, navController);

		// Init Facebook Audience Network
		AudienceNetworkAds.initialize(this);

		// Init InterstitialAd for later, in place of an earlier activity's
		if (interstitialAd != null) interstitialAd.destroy();
		// The previous instance was destroyed just above, so at most one ad object is held. This
		// one keeps this activity as its context.
		interstitialAd = new InterstitialAd(this, StringDecoder.decode(-5791483233479L));

		// Show the disclaimer until it has been agreed to
		SharedPreferences prefs = getSharedPreferences(StringDecoder.decode(-8729240863943L), MODE_PRIVATE);
		// The flag defaults to false, so the dialog appears on first launch and on every launch
		// until setDisclaimerAgreed stores true under the same file and key.
		if (!prefs.getBoolean(StringDecoder.decode(-8789370406087L), false))
			showDisclaimer();

		// Check connection
		boolean isConnected = false;
		// Any exception here, such as a null manager, is logged and leaves isConnected false, so
		// the offline branch runs.
		try {
			ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext()
				.getSystemService(StringDecoder.decode(-10941149021383L));
			@SuppressWarnings("deprecation")
			NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
			// A null result means there is no active network; otherwise it must be both available
			// and connected.
			if ((networkInfo != null) && networkInfo.isAvailable() && networkInfo.isConnected())
				isConnected = true;
		} catch (Exception e) {
			Log.e(StringDecoder.decode(-10996983596231L), e.toString());
		}

		if (isConnected)
			Log.d(StringDecoder.decode(-5937512121543L), StringDecoder.decode(-5993346696391L));
		else {
			// The offline warning does not stop startup. The dialog's single button has a null
			// listener, so pressing it just closes the dialog.
			Toast.makeText(getApplicationContext(), StringDecoder.decode(-6147965519047L), Toast.LENGTH_LONG).show();
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(StringDecoder.decode(-6246749766855L))
				.setMessage(StringDecoder.decode(-6345534014663L))
				.setPositiveButton(StringDecoder.decode(-6805095515335L), null);

			builder.create().show();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.app_menu, menu);
		// Returning true makes the inflated menu show.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.disclaimer:
			showDisclaimer();
			return true;
		case R.id.rate: // Try market, otherwise web
			try {
				// Both URIs are a prefix plus this app's package name. The retry in the catch is
				// not guarded, so if no activity handles it either, that exception propagates.
				startActivity(new Intent(StringDecoder.decode(-8995528836295L),
					Uri.parse(StringDecoder.decode(-9111492953287L) + getPackageName())));
			} catch (ActivityNotFoundException ane) { // No Market
				ane.printStackTrace();
				Log.e(StringDecoder.decode(-9201687266503L), StringDecoder.decode(-9257521841351L) + ane.getMessage());

				startActivity(new Intent(StringDecoder.decode(-9394960794823L),
					Uri.parse(StringDecoder.decode(-9510924911815L) + getPackageName())));
			}
			return true;

		case R.id.share:
			try {
				Intent shareIntent = new Intent(StringDecoder.decode(-9708493407431L));
				shareIntent.setType(StringDecoder.decode(-9824457524423L));
				shareIntent.putExtra(StringDecoder.decode(-9871702164679L), StringDecoder.decode(-9996256216263L));

				// The share text is joined from four parts in a fixed order.
				String message = "";
				message += StringDecoder.decode(-10052090791111L) + StringDecoder.decode(-10241069352135L);
				message += StringDecoder.decode(-10442932815047L);
				message += StringDecoder.decode(-10537422095559L);

				shareIntent.putExtra(StringDecoder.decode(-10546012030151L), message);

				// Any failure while building or starting the chooser is logged, and the item still
				// counts as handled.
				startActivity(Intent.createChooser(shareIntent, StringDecoder.decode(-10657681179847L)));
			} catch (Exception e) {
				e.printStackTrace();
				Log.e(StringDecoder.decode(-10704925820103L), StringDecoder.decode(-10760760394951L) + e.getMessage());
			}
			return true;
		default:
			// Items not handled here go to the superclass.
			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Also reachable from the menu after agreement, where agreeing again just rewrites true.
	 * Closing the dialog without the button leaves the flag false, so it shows again on the next
	 * launch.
	 */
	public final void showDisclaimer() {
		// Dialog with style
		AlertDialog.Builder builder = new AlertDialog.Builder(this,
			R.style.Theme_AppCompat_DayNight_Dialog_Alert);

		// Inflate the layout
		final View view = getLayoutInflater().inflate(R.layout.dialog_disclaimer, null);
		// Found in the inflated view itself, because that view is not part of the activity's
		// layout.
		final Button button = view.findViewById(R.id.btAgree);

		// Set the dialog
		builder.setTitle(StringDecoder.decode(-6817980417223L))
			.setMessage(StringDecoder.decode(-6869520024775L))
			.setView(view);

		final AlertDialog dialog = builder.create();
		dialog.show();

		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Remember that the disclaimer was agreed to
				setDisclaimerAgreed(MainActivity.this);
				// The flag is saved before the dialog is dismissed.
				dialog.dismiss();// Dismiss the dialog
			}
		});
	}

	/**
	 * Writes the same preference file and key that onCreate checks. The write is made with apply,
	 * so it completes in the background.
	 */
	public static void setDisclaimerAgreed(MainActivity activity) {
		SharedPreferences.Editor editor = activity.getSharedPreferences(StringDecoder.decode(-8729240863943L), MODE_PRIVATE).edit();
		editor.putBoolean(StringDecoder.decode(-8789370406087L), true);
		editor.apply();
	}

	/**
	 * Each call loads an ad into the shared field and shows it as soon as loading finishes; it is
	 * not kept for later. AdState.showing becomes true when the ad is displayed and false on
	 * dismissal, error or click.
	 */
	public static void loadInterstitialAd() {
		InterstitialAdListener listener = new InterstitialAdListener() {

			@Override
			public void onInterstitialDisplayed(Ad ad) {
				Log.d(StringDecoder.decode(-5138648204487L),
					StringDecoder.decode(-5194482779335L));
				AdState.showing = true;
			}

			@Override
			public void onInterstitialDismissed(Ad ad) {
				Log.d(StringDecoder.decode(-5310446896327L),
					StringDecoder.decode(-5366281471175L));
				AdState.showing = false;
			}

			@Override
			public void onError(Ad ad, AdError adError) {
				Log.e(StringDecoder.decode(-5482245588167L),
					StringDecoder.decode(-5538080163015L) + adError.getErrorMessage());
				AdState.showing = false;
			}

			// Showing straight from the load callback is what makes the ad appear.
			@Override
			public void onAdLoaded(Ad ad) {
				// Interstitial ad is loaded and ready to be displayed
				Log.d(StringDecoder.decode(-5679814083783L), StringDecoder.decode(-5735648658631L));
				// Show the ad
				interstitialAd.show();
			}

			@Override
			public void onAdClicked(Ad ad) {
				// Ad clicked callback
				AdState.showing = false;
			}

			@Override
			public void onLoggingImpression(Ad ad) {
			}
		};

		// Build Ad config
		InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig()
			.withAdListener(listener)
			.withCacheFlags(CacheFlag.ALL)
			.build();

		// Load the ad
		interstitialAd.loadAd(loadAdConfig);
	}
}
