/*
 * Implementations return all the parameters as one PbkdfParams value.
 */
package unnamed

/** The PBKDF parameters (algorithm, salt size, iterations) that passcode keys are derived with. */
interface PBEKeySpecParamsProvider {
    fun provide(): PbkdfParams
}
