package app.strings;

/**
 * Stand-in for the program's hidden-string decoder. Its string table is not part of the sources and
 * nothing decodes it: each id answers its own digits, so every hidden string is a distinct, stable
 * placeholder.
 */
public final class StringDecoder {
    public static String decode(long id) {
        return String.valueOf(id);
    }
}
