/*
 * Receives the home screen's banner callbacks and writes each one to the log under TAG. Failures
 * are logged as errors with the library's message; loads, clicks and impressions are logged as
 * debug lines. The fragment is held, but no callback uses it.
 */
package player.app.core.ui.home;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.pelrolio.malaysiatv.ui.home.HomeFragment;

/**
 * The home banner's listener. It only logs each callback.
 */
public class HomeAdListener implements AdListener {
    public static final String TAG = "HomeAdListener";

    public final HomeFragment fragment;

    public HomeAdListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The error message is only logged; nothing retries the banner here.
        Log.e(TAG, "Banner failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(TAG, "Banner loaded");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(TAG, "Banner clicked");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(TAG, "Banner impression logged");
    }
}
