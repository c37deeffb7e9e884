// Stand-in for the media player's media source: the stream Uri (a), the data-source factory (b)
// and, when it wraps another source, that source (c). HLS and DASH sources extend it.
package b.f.a.b.h1;

import android.net.Uri;

public class r {
    public final Uri a;
    public final b.f.a.b.l1.r b;
    public final r c;

    protected r(Uri uri, b.f.a.b.l1.r factory) { a = uri; b = factory; c = null; }

    public r(r source) { a = source.a; b = source.b; c = source; }
}
