/*
 * The two outcomes of a PIN check: it matched or it was wrong.
 */
package unnamed

enum class PinResult {
    PIN_OK,
    PIN_WRONG
}
