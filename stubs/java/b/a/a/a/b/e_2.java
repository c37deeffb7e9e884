// Stand-in for the embedded web video player's state type: no values needed.
package b.a.a.a.b; public enum e_2 {}
