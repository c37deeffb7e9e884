// Stand-in for the media player's core: h lists the listeners, each held in an a.
package b.f.a.b;

import java.util.concurrent.CopyOnWriteArrayList;

public class s {
    public final CopyOnWriteArrayList<a> h = new CopyOnWriteArrayList<>();

    public static final class a {
        public final q0.a a;

        public a(q0.a listener) { a = listener; }

        @Override public boolean equals(Object o) { return o instanceof a && ((a) o).a.equals(a); }

        @Override public int hashCode() { return a.hashCode(); }
    }
}
