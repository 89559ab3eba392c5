package androidx.room

import android.os.Build
import android.os.CancellationSignal
import androidx.sqlite.db.SupportSQLiteCompat
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Helper class to transform Callable into suspend block.
 */
class CoroutinesRoom {
    companion object {
        @JvmStatic
        suspend fun <R> execute(
            db: RoomDatabase,
            inTransaction: Boolean,
            signal: CancellationSignal?,
            callable: Callable<R>
        ): R {
            // A transaction is already open, so the callable runs inline on the current thread
            // instead of being dispatched elsewhere.
            if (db.isOpen && db.inTransaction()) {
                return callable.call()
            }
            // Use transaction dispatcher if we are on a transaction coroutine, otherwise use
            // the database's transaction or query dispatcher.
            val dispatcher =
                coroutineContext[TransactionElement]?.transactionDispatcher
                    ?: if (inTransaction) db.transactionDispatcher else db.queryDispatcher

            // The callable runs as a separate job so that cancelling the caller can reach it; its
            // result or exception is handed back through the continuation.
            return suspendCancellableCoroutine { continuation ->
                val job = GlobalScope.launch(dispatcher) {
                    try {
                        val result = callable.call()
                        continuation.resume(result)
                    } catch (ex: Throwable) {
                        continuation.resumeWithException(ex)
                    }
                }
                continuation.invokeOnCancellation {
                    // if continuation is cancelled, cancel the job and the callable
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        // Only supported on API 16+
                        signal?.let { SupportSQLiteCompat.Api16Impl.cancel(it) }
                    }
                    // Cancelling the job does not interrupt a callable that is already blocking;
                    // it only stops work that has not started.
                    job.cancel()
                }
            }
        }

        @JvmStatic
        suspend fun <R> execute(
            db: RoomDatabase,
            inTransaction: Boolean,
            callable: Callable<R>
        ): R {
            if (db.isOpen && db.inTransaction()) {
                return callable.call()
            }
            // Use transaction dispatcher if we are on a transaction coroutine, otherwise use
            // the database's transaction or query dispatcher.
            val dispatcher =
                coroutineContext[TransactionElement]?.transactionDispatcher
                    ?: if (inTransaction) db.transactionDispatcher else db.queryDispatcher

            // withContext suspends until the callable returns and rethrows anything it throws.
            return withContext(dispatcher) {
                callable.call()
            }
        }
    }
}

/**
 * The dispatchers that run this database's queries and transactions, each made once from the
 * database's executor and kept in its backing field map.
 */
internal val RoomDatabase.queryDispatcher: CoroutineDispatcher
    get() = backingFieldMap.getOrPut("QueryDispatcher") {
        queryExecutor.asCoroutineDispatcher()
    } as CoroutineDispatcher

internal val RoomDatabase.transactionDispatcher: CoroutineDispatcher
    get() = backingFieldMap.getOrPut("TransactionDispatcher") {
        transactionExecutor.asCoroutineDispatcher()
    } as CoroutineDispatcher
