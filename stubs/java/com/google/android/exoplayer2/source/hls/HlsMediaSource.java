// Stand-in for the media player's HLS source: it remembers the playlist Uri and data-source
// factory; Factory holds the settings the player screen passes back to the constructor.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;
import b.f.a.b.h1.m0.i_2;
import b.f.a.b.l1.a0;
import b.f.a.b.l1.r;

public class HlsMediaSource extends b.f.a.b.h1.r {
    public HlsMediaSource(Uri uri, i_2 extractors, r factory, Object loaders, Object drm, a0 policy,
                          Object tracker, boolean chunkless, boolean h, boolean sessionKeys,
                          Object tag, Object extra) {
        super(uri, factory);
    }

    public static class Factory {
        public final i_2 a = new i_2();
        public final r b_4;
        public Object c, e, f;
        public final Tracker d = new Tracker();
        public final a0 g = new a0();
        public boolean h;

        public Factory(r factory) { b_4 = factory; }
    }

    public static class Tracker {
        public Object a(i_2 extractors, a0 policy, Object parser) { return null; }
    }
}
