/*
 * Declares reactive reads and writes of values kept encrypted on the device. Reads are Maybe, so a
 * read can complete with no value, and writes and clears are Completable, reporting only success
 * or an error.
 */
package unnamed

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

/** What the app keeps encrypted on the device: tokens, passcode and biometry data, flags. */
interface EncryptedDataStoreApi : KeyValueStorage {
    val biometryData: Maybe<BiometryData>
    val lastEnteredEmail: Maybe<String>
    val partnerJsonData: Maybe<String>
    val passCodeData: Maybe<PassCodeData>
    val refreshToken: Maybe<String>
    val isNotificationsInfoShown: Maybe<Boolean>
    val isOnboardingShown: Maybe<Boolean>
    val isPartnerCodeUsed: Maybe<Boolean>
    fun clearBiometryData(): Completable
    fun clearPassCodeData(): Completable
    fun clearRefreshToken(): Completable
    fun saveBiometryData(biometryData: BiometryData): Completable
    fun saveLastEnteredEmail(email: String): Completable
    fun savePartnerData(partnerJson: String): Completable
    fun savePassCodeData(passCodeData: PassCodeData): Completable
    fun saveRefreshToken(token: String): Completable
    /**
     * The flag setters take no argument, so this interface can only turn a flag on, never off.
     */
    fun setNotificationsInfoShown(): Completable
    fun setOnboardingShown(): Completable
    fun setPartnerCodeUsed(): Completable
}
