/*
 * Holds three optional quizzes; toString prints them under the name Terms.
 */
package unnamed

data class TermsConfig(
	val pm: Quiz?,
	val investor: Quiz?,
	val quiz: Quiz?
) {
	override fun toString(): String {
		return "Terms(pm=$pm, investor=$investor, quiz=$quiz)"
	}
}
