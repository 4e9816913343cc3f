// Stand-in for the Kotlin standard library's Lambda under its shortened name (o4 = kotlin).
package o4.t.c;

public abstract class k extends kotlin.jvm.internal.Lambda {
    public k(int arity) {
        super(arity);
    }
}
