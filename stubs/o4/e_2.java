// Stand-in for the Kotlin standard library's Lazy under its shortened name.
package o4;

public interface e_2<T> extends kotlin.Lazy<T> {
}
