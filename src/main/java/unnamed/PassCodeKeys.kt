/*
 * Shared string keys for pass-code data and for its result.
 */
package unnamed

object PassCodeKeys {
    const val KEY_PASS_CODE_DATA = "key_pass_code_data"
    const val RESULT_PASS_CODE_DATA = "result_pass_code_data"
}
