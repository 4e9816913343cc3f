// Stand-in for a merged class of Kotlin helpers (the string building of data classes' toString)
// under a shortened name; each method hands on to the library it comes from.
package e.c.a.a;

public final class a {
    private a() {
    }

    /** A StringBuilder starting with prefix. */
    public static StringBuilder R(String prefix) {
        return new StringBuilder(prefix);
    }

    /** Appends value and suffix to builder, and gives the text. */
    public static String K(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
