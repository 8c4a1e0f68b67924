package unnamed

/**
 * Bidi-safe wrapping of numbers and amounts inside translated text.
 */
typealias BidiTextFormatter = androidx.core.text.BidiFormatter
