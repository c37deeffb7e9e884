// Stand-in for the app's settings holder: g keeps a player screen open after an error.
package b.d.a.h;

public class a {
    public static boolean g = false;
}
