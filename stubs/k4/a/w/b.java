// Stand-in for RxJava 2's Disposable under its shortened name (the "k4" build).
package k4.a.w;

public interface b extends io.reactivex.disposables.Disposable {
}
