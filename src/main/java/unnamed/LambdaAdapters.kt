/*
 * Holds small adapter functions. One class implements four callback interfaces, and each override
 * casts its argument and forwards it to a single function elsewhere. The companion keeps one
 * instance per role. It also has standalone helpers for null-checked iteration, string building,
 * name-to-id lookup and state classification.
 */
package unnamed

import com.miralio.investor.presentation.fund.details.overview.dialogs.ContactsViewModel
import kotlin.jvm.internal.Intrinsics

class LambdaAdapters : f01, uo2, t50, vi1 {
    override fun a(value: Any): Boolean {
        return ContactsViewModel.hasFundDetails(value as OptionalValue)
    }

    override fun accept(value: Any) {
        SubscriptionsRepositoryImpl.logRemovedSubscriptions(value as Unit)
    }

    override fun apply(value: Any): Any? {
        return UserAuthRepository.mapExists(value as ValidateEmailResponse)
    }

    override fun getInterpolation(input: Float): Float {
        return sq3.h(input)
    }

    companion object {
        /**
         * These are four separate instances of the same class, one per role, and each one carries
         * all four overrides.
         */
        val PREDICATE = LambdaAdapters()
        val CONSUMER = LambdaAdapters()
        val MAPPER = LambdaAdapters()
        val INTERPOLATOR = LambdaAdapters()

        // Checks both arguments against null under the given parameter names before iterating.
        fun sequenceIterator(
            sequence: Sequence<*>?,
            sequenceName: String?,
            function: Function1<*, *>?,
            functionName: String?
        ): Iterator<*> {
            Intrinsics.checkNotNullParameter(sequence, sequenceName)
            Intrinsics.checkNotNullParameter(function, functionName)
            return sequence!!.iterator()
        }


        /**
         * Appends to whatever the builder already holds, so the returned string includes any
         * earlier content, then the screen name's string form, then the suffix.
         */
        fun appendWithSuffix(
            builder: StringBuilder,
            screenName: ScreenName,
            suffix: Char
        ): String {
            builder.append(screenName)
            builder.append(suffix)
            return builder.toString()
        }

        /**
         * Returns the builder rather than a string, so callers can keep appending before
         * converting.
         */
        fun concatToBuilder(first: String, second: String, third: String): StringBuilder {
            return StringBuilder().append(first).append(second).append(third)
        }

        /**
         * Maps a fixed set of attribute names to integer ids. Any other name, including a
         * differently cased one, yields -1.
         */
        fun getId(name: String): Int {
            return when (name) {
                "percentWidth" -> {
                    503
                }
                "percentHeight" -> {
                    504
                }
                "sizePercent" -> {
                    505
                }
                "percentX" -> {
                    506
                }
                "percentY" -> {
                    507
                }
                "transitionEasing" -> {
                    501
                }
                "drawPath" -> {
                    502
                }
                else -> {
                    -1
                }
            }
        }

        /**
         * States 1 to 3 are not final, while 4 and 5 are. Any other value throws
         * NullPointerException instead of returning false.
         */
        fun isFinalState(state: Int): Boolean {
            return when (state) {
                1 -> false
                2 -> false
                3 -> false
                4 -> true
                5 -> true
                else -> throw NullPointerException()
            }
        }

    }


}
