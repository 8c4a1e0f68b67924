/*
 * Small View and Fragment helpers: hiding the keyboard, uniform margins, equal scale on both axes,
 * touch hit-testing against the visible area, and keyboard open and close detection. The keyboard
 * check compares the window's visible frame with the root view's height on every global layout. It
 * reports a change only when the open state flips.
 */
package com.miralio.investor.presentation.extensions

import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/**
 * Closes the soft keyboard opened for this view's window, and with [clearFocus] also drops the
 * focus of the view.
 */
fun View.hideKeyboard(clearFocus: Boolean = true) {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
    // The focus is dropped after the keyboard is asked to hide, and only when clearFocus is true.
    if (clearFocus) clearFocus()
}

/**
 * Sets the same margin on all four sides of the view.
 */
fun setMargins(view: View, margin: Int) {
    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.setMargins(margin, margin, margin, margin)
        // Assigning the params back makes the view lay itself out with the new margins. Views
        // whose params have no margins are left unchanged.
        view.layoutParams = it
    }
}

/**
 * Sets the same factor on both axes, so the view keeps its proportions; 1f is the normal size.
 */
fun View.setScale(scale: Float) {
    scaleX = scale
    scaleY = scale
}

/**
 * Whether the touch falls on the part of this view visible on screen; [bounds] is filled with
 * that part, so callers testing many views can pass one rect.
 */
fun View.contains(event: MotionEvent, bounds: Rect = Rect()): Boolean =
    getGlobalVisibleRect(bounds) && bounds.contains(event.rawX.toInt(), event.rawY.toInt())

/**
 * Calls [listener] whenever the keyboard opens or closes over [view], with the height it covers
 * at the bottom of the window (0 when closed).
 */
fun Fragment.addOnKeyboardStateListener(view: View?, listener: (isKeyboardShow: Boolean, bottom: Int) -> Unit) {
    // With a null view, nothing is registered and the listener is never called.
    val root = view ?: return
    // Starting at null makes the first layout always report a state, whether the keyboard is open
    // or closed.
    var shown: Boolean? = null
    root.viewTreeObserver.addOnGlobalLayoutListener {
        val frame = Rect()
        root.getWindowVisibleDisplayFrame(frame)
        // This is the part of the root view below the visible frame. For example, a root of 2400
        // px with a frame bottom of 1500 px gives 900 px.
        val bottom = root.rootView.height - frame.bottom
        // At a density of 3 the threshold is 600 px, so 900 px counts as open. A 120 px bottom bar
        // with no keyboard stays below the threshold and counts as closed.
        val isShown = bottom > KEYBOARD_MIN_HEIGHT_DP * root.resources.displayMetrics.density
        // Only changes are reported, so a keyboard that changes height while staying open triggers
        // no new call.
        if (shown != isShown) {
            shown = isShown
            listener(isShown, if (isShown) bottom else 0)
        }
    }
}

/**
 * The threshold is in dp and is converted to pixels with each device's density.
 */
private const val KEYBOARD_MIN_HEIGHT_DP = 200
