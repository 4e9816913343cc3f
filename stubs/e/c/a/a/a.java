// Stand-in for a merged class of Kotlin helpers (Koin's, and the string building of data classes'
// toString) under a shortened name; each method hands on to the library it comes from.
package e.c.a.a;

public final class a {
    private a() {
    }

    /** A Koin definition's receiver check, then its parameter at index as the type. */
    public static Object i(Object receiver, String receiverName, v4.a.c.k.a parameters, String parametersName,
                           Class<?> type, int index) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, receiverName);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, parametersName);
        return parameters.a(index, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type));
    }
}
