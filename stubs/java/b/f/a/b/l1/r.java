// Stand-in for the media player's HTTP data-source factory: context (a) and user agent (b).
package b.f.a.b.l1;

public class r {
    public final android.content.Context a;
    public final String b;

    public r(android.content.Context context, String userAgent) { a = context; b = userAgent; }
}
