/*
 * Holds the US English locale tag as a compile-time constant.
 */
package unnamed

object LocaleConstants {

    const val EN_US = "en-US"
}
