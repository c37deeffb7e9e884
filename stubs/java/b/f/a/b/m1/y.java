// Stand-in for the media player's utilities: K builds a user agent from an app name.
package b.f.a.b.m1;

public class y {
    public static String K(android.content.Context context, String app) {
        return app + " (Linux;Android " + android.os.Build.VERSION.RELEASE + ")";
    }
}
