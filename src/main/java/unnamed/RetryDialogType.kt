/*
 * Three retry dialog kinds; declaration order fixes each ordinal.
 */
package unnamed

enum class RetryDialogType {
    RETRY_CANCEL,
    CANCEL,
    ACTION,
}
