package com.miralio.investor.presentation.extensions

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

fun View.hideKeyboard(clearFocus: Boolean) {
    context.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(windowToken, 0)
    if (clearFocus) {
        findFocus()?.clearFocus()
    }
}

/**
 * Reports each keyboard change of the window holding [view]: whether it shows, and the keyboard
 * height in px at the bottom of the window.
 */
fun addOnKeyboardStateListener(view: View?, listener: (isKeyboardShown: Boolean, bottom: Int) -> Unit) {
    view ?: return
    ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
        listener(
            insets.isVisible(WindowInsetsCompat.Type.ime()),
            insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        )
        insets
    }
}
