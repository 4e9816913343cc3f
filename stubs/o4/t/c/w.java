// Stand-in for the Kotlin standard library's Reflection under its shortened name.
package o4.t.c;

import o4.x.b;

public final class w {
    private w() {
    }

    /** getOrCreateKotlinClass */
    public static b a(Class<?> type) {
        return b.of(type);
    }
}
