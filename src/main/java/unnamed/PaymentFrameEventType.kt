/*
 * Lets code branch on a frame message with a when over these five fixed kinds.
 */
package unnamed

/**
 * What a message from the payments frame asks the app to do; one type per PaymentsFrameViewModel
 * handler (downloadFile, onAmplitudeEvent, onComplete, onKycRequired, onRefreshAuth).
 */
enum class PaymentFrameEventType {
    DOWNLOAD_FILE,
    AMPLITUDE_EVENT,
    COMPLETE,
    KYC_REQUIRED,
    REFRESH_AUTH
}
