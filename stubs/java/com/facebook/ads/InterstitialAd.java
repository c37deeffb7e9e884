// Stand-in for the ad network's full-screen ad: no network; loadAd reports onAdLoaded on the
// main looper unless destroyed first, and show() reports onInterstitialDisplayed directly.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.EnumSet;

public class InterstitialAd implements Ad {
    public final Context context;
    public final String placementId;
    public InterstitialLoadAdConfig lastConfig;
    public boolean loaded;
    private boolean destroyed;
    public int showCount;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public InterstitialLoadAdConfigBuilder buildLoadAdConfig() {
        return new InterstitialLoadAdConfigBuilder();
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        lastConfig = config;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            loaded = true;
            if (config.listener != null) config.listener.onAdLoaded(this);
        });
    }

    /**
     * This stub reports onInterstitialDisplayed even when nothing has loaded or the ad was
     * destroyed. The real SDK shows, and reports, only a loaded ad.
     */
    public boolean show() {
        showCount++;
        if (lastConfig != null && lastConfig.listener != null)
            lastConfig.listener.onInterstitialDisplayed(this);
        return loaded;
    }

    public static class InterstitialLoadAdConfig {
        public final InterstitialAdListener listener;
        public final EnumSet<CacheFlag> cacheFlags;

        InterstitialLoadAdConfig(InterstitialAdListener listener, EnumSet<CacheFlag> cacheFlags) {
            this.listener = listener;
            this.cacheFlags = cacheFlags;
        }
    }

    public static class InterstitialLoadAdConfigBuilder {
        private InterstitialAdListener listener;
        private EnumSet<CacheFlag> cacheFlags;

        public InterstitialLoadAdConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfigBuilder withCacheFlags(EnumSet<CacheFlag> cacheFlags) {
            this.cacheFlags = cacheFlags;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener, cacheFlags);
        }
    }
}
