// Stand-in for the media player's DASH source: it remembers the manifest Uri and data-source factory.
package com.google.android.exoplayer2.source.dash;

import android.net.Uri;
import b.f.a.b.h1.l0.h_2;
import b.f.a.b.l1.r;

public class DashMediaSource extends b.f.a.b.h1.r {
    public DashMediaSource(Uri uri, r factory, h_2.a chunks, Object handler, Object listener) {
        super(uri, factory);
    }
}
