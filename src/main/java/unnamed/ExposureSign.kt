/*
 * Four sign states, where MIXED sits alongside the single-sign cases ZERO, POSITIVE and NEGATIVE.
 */
package unnamed

enum class ExposureSign {
    ZERO,
    POSITIVE,
    NEGATIVE,
    MIXED
}
