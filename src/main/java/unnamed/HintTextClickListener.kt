/*
 * Callback for clicks on a hint or on text; both methods do nothing unless overridden.
 */
package unnamed

interface HintTextClickListener {
        fun onHintClicked() {
        }

        fun onTextClicked() {
        }
    }
