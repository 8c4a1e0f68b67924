/*
 * Turns a Task<Void> into an RxJava Completable. A task that has already finished is checked at
 * once and becomes a completed or failed Completable. An unfinished task is wrapped in
 * Completable.create, whose block adds a completion listener that holds that subscriber's emitter.
 */
package com.miralio.investor.data.utils.rx

import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter
import unnamed.TaskCompletionListener

fun Task<Void>.toCompletable(): Completable =
    toCompletable(task = this) { emitter ->
        addOnCompleteListener(TaskCompletionListener(emitter))
    }

/**
 * check runs when toCompletable is called, not at subscribe time, so a finished task's failure is
 * fixed into the returned Completable.
 */
private fun toCompletable(task: Task<Void>, block: (CompletableEmitter) -> Unit): Completable =
    try {
        // check() throws if the task failed or was cancelled, which turns into Completable.error below.
        if (task.isComplete) {
            task.check()
            Completable.complete()
        } else {
            Completable.create(block)
        }
    } catch (e: Throwable) {
        Completable.error(e)
    }

/**
 * Cancellation is tested before the exception. An unfinished task throws IllegalStateException.
 */
private fun Task<Void>.check(): Void =
    when {
        isComplete -> when {
            isCanceled -> throw CancellationException("$this was cancelled")
            else -> exception?.let { throw it } ?: result
        }
        else -> throw IllegalStateException("$this was not complete")
    }
