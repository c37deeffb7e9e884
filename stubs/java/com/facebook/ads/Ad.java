// Stand-in for the ad network's common ad type: a marker for banners and interstitials.
package com.facebook.ads;

public interface Ad {
}
