/*
 * Turns a Task<T> into an RxJava Single. A finished task is read through toResult inside
 * fromCallable. An unfinished task gets a completion listener per subscriber, holding that
 * subscriber's emitter.
 */
package com.miralio.investor.data.utils.rx

import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import unnamed.TaskCompletionListener2

fun <T : Any> Task<T>.toSingle(): Single<T> =
    toSingle(task = this) { emitter: SingleEmitter<T> ->
        addOnCompleteListener(TaskCompletionListener2<T>(emitter))
    }

private fun <T : Any> toSingle(task: Task<T>, block: (SingleEmitter<T>) -> Unit): Single<T> =
    try {
        if (task.isComplete) {
            // fromCallable delays toResult until subscription, so a cancelled or failed task
            // reaches the subscriber as an error.
            Single.fromCallable { task.toResult() }
        } else {
            Single.create(block)
        }
    } catch (e: Throwable) {
        Single.error(e)
    }

/**
 * Cancellation wins over a stored exception. Reading an unfinished task throws
 * IllegalStateException.
 */
internal fun <T> Task<T>.toResult(): T =
    when {
        isComplete -> when {
            isCanceled -> throw CancellationException("$this was cancelled")
            else -> exception?.let { throw it } ?: result
        }
        else -> throw IllegalStateException("$this was not complete")
    }
