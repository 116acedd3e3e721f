/*
 * Runs a block on a possibly null Closeable and closes it in every outcome; the block's own
 * exception is kept, so a failure in close never replaces it.
 */
package io

import java.io.Closeable

@p6.f
public inline fun <T : Closeable?, R> T.use(block: (T) -> R): R {
    var exception: Throwable? = null
    try {
        return block(this)
    } catch (e: Throwable) {
        exception = e
        throw e
    } finally {
        when {
            // When p6.l_2.a(1, 1, 0) returns true, closeFinally handles the close and records a
            // close failure as suppressed; otherwise the branches below close directly and drop
            // that failure.
            p6.l_2.a(1, 1, 0) -> this.closeFinally(exception)
            this == null -> {}
            exception == null -> close()
            else ->
                try {
                    close()
                } catch (closeException: Throwable) {
                    // close exceptions are ignored here
                }
        }
    }
}

@SinceKotlin("1.1")
@PublishedApi
internal fun Closeable?.closeFinally(cause: Throwable?): Unit = when {
    this == null -> {}
    // if there is already an exception being handled, close exceptions are suppressed
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
}
