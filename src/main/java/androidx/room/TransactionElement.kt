package androidx.room

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * A [CoroutineContext.Element] that indicates there is an on-going database transaction.
 */
internal class TransactionElement : CoroutineContext.Element {
    /**
     * The dispatcher to dispatch database reads and writes during the transaction.
     */
    internal var transactionDispatcher: ContinuationInterceptor? = null

    /**
     * The companion object doubles as the context key, so coroutineContext[TransactionElement]
     * finds this element.
     */
    companion object Key : CoroutineContext.Key<TransactionElement>

    override val key: CoroutineContext.Key<TransactionElement>
        get() = Key
}
