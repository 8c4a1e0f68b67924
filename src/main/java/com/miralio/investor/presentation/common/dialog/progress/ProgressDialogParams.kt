/*
 * Describes one progress dialog: its id, whether it can be cancelled, its load state, its button
 * and message text resources and its action callbacks. The getLiveChanges method turns state
 * updates into dialog requests. Each non-null state pushed into the returned live data sends a
 * copy of these params, carrying that state, to DialogRequests.requestProgressDialog.
 */
package com.miralio.investor.presentation.common.dialog.progress

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.miralio.investor.R
import com.miralio.investor.presentation.DialogRequests
import java.util.concurrent.atomic.AtomicInteger
import unnamed.LoadState

/**
 * The id default is drawn only when no id is passed, and copy() passes the current id, so every
 * state copy made below keeps one id; each new default instance takes the next counter value,
 * starting at 1.
 */
data class ProgressDialogParams(
    val id: Int = seed.incrementAndGet(),

    val isCancellable: Boolean = false,

    val state: LoadState = LoadState.LOADING,

    val retryActionTextRes: Int = R.string.button_try_again,
    val cancelActionTextRes: Int = R.string.button_cancel,
    val reviewActionTextRes: Int = R.string.button_review_updates,

    val successMessageTextRes: Int? = R.string.dialog_progress_success,
    val loadingText: Int? = R.string.dialog_progress_processing,

    val onRetry: () -> Unit = {},
    val onCancel: () -> Unit = {},
    val onReview: () -> Unit = {}
) {
    // Every state set on the returned live data re-requests the dialog with that state.
    fun getLiveChanges(appState: DialogRequests): MutableLiveData<LoadState> =
        ProgressStateLiveData(appState, this)

    // Context overload, separate from the generated toString(), so the loading text can be
    // resolved to a string and not shown as a resource number.
    fun toString(context: Context): String =
        buildString {
            append("ProgressDialogParams(id = ")
            append(id)
            append(", isCancellable = ")
            append(isCancellable)
            append(", state = ")
            append(state)
            append("\nloadingText = \"")
            // A null loadingText prints the literal "null"; otherwise the resource is resolved
            // through context.getString.
            append(loadingText?.let(context::getString) ?: "null")
            append('"')
        }

    // Holds the params instance it was created from, so every request starts from those values and
    // changes only the state.
    private class ProgressStateLiveData(
        private val appState: DialogRequests,
        private val params: ProgressDialogParams
    ) : MutableLiveData<LoadState>() {

        override fun postValue(value: LoadState?) {
            // The base call runs first, so observers of this live data also get the value; with
            // postValue they get it later on the main thread, while the request below runs at once
            // on the caller's thread.
            super.postValue(value)
            // Null values are still stored but request no dialog.
            if (value != null) {
                appState.requestProgressDialog(params.copy(state = value))
            }
        }

        override fun setValue(value: LoadState?) {
            super.setValue(value)
            if (value != null) {
                appState.requestProgressDialog(params.copy(state = value))
            }
        }
    }

    companion object {
        /**
         * Shared by all instances; the atomic increment gives concurrent constructions distinct
         * ids.
         */
        private val seed = AtomicInteger()
    }
}
