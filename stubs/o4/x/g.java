// Stand-in for the Kotlin standard library's KProperty under its shortened name.
package o4.x;

public interface g<R> extends kotlin.reflect.KProperty<R> {
}
