package unnamed

import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import kotlin.math.pow

/**
 * Retries failed operation with exponential delay.
 * */
fun <T> Single<T>.retryWithDelay(
    attemptsCount: Int,
    step: Int = 250
): Single<T> = retryWhen { errors ->
    retryWithDelay(errors, attemptsCount, step)
}

private fun retryWithDelay(
    errors: Flowable<Throwable>,
    attemptsCount: Int,
    step: Int
): Flowable<Long> {
    // The range holds one extra item so the error after the last retry reaches the throw. Once the
    // range is exhausted, zip completes and retrying stops.
    val maxRetries = attemptsCount + 1
    val retries: Flowable<Int> = Flowable.range(1, maxRetries)

    return errors.zipWith(retries, BiFunction { error: Throwable, attempt: Int ->
        Logger2.d("Failure with retry: attempt=$attempt, error=$error")
        // UnknownHostException is never retried.
        if (error is UnknownHostException || attempt > attemptsCount) {
            throw error
        }
        attempt
    })
        .flatMap { attempt ->
            val delay = 2.0.pow(attempt).toLong() * step
            Flowable.timer(delay, TimeUnit.MILLISECONDS)
        }
}
