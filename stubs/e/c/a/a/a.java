// Stand-in for a merged class of Kotlin helpers under a shortened name; each method hands on to
// the library it comes from.
package e.c.a.a;

public final class a {
    private a() {
    }

    /** A Koin definition's receiver check, then its parameter at index as the type. */
    public static Object i(Object receiver, String receiverName, v4.a.c.k.a parameters, String parametersName,
                           Class<?> type, int index) {
        o4.t.c.j.e(receiver, receiverName);
        o4.t.c.j.e(parameters, parametersName);
        return parameters.a(index, o4.t.c.w.a(type));
    }
}
