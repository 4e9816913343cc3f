package client.sdk.app.common.rx

import io.reactivex.functions.Consumer

/** Hands each result to the fragment that asked for it. */
class FragmentResultConsumer<T>(private val fragment: Receiver<T>) : Consumer<T> {
    override fun accept(value: T) = fragment.onResult(value)

    /** A fragment that shows results. */
    fun interface Receiver<T> {
        fun onResult(result: T)
    }
}
