package client.sdk.app.common.rx

/** Hands each result to the fragment that asked for it. */
class FragmentResultConsumer<T>(private val fragment: Receiver<T>) : a5.y.b<T> {
    override fun d(value: T) = fragment.onResult(value)

    /** A fragment that shows results. */
    fun interface Receiver<T> {
        fun onResult(result: T)
    }
}
