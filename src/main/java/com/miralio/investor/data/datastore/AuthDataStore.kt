/*
 * Keeps authentication and onboarding state in an encrypted SharedPreferences file, with Maybe for
 * reads and Completable for writes and removals. Each entry uses a fixed StorageKey string and
 * goes through BaseDataStore's read, save and remove. Strings and booleans are stored natively,
 * while BiometryData and PassCodeData become Gson JSON. A read completes empty when its key was
 * never written or has been cleared.
 */
package com.miralio.investor.data.datastore

import android.app.Application
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import unnamed.BiometryData
import unnamed.EncryptedDataStoreApi
import unnamed.Logger
import unnamed.PassCodeData

/**
 * Scoped as a singleton, so all consumers share one lazily opened encrypted preferences instance.
 */
@Singleton
class AuthDataStore @Inject constructor(
    gson: Gson,
    private val context: Application,
    @Named private val logger: Logger
) : BaseDataStore(gson), EncryptedDataStoreApi {

    /**
     * Called once, by BaseDataStore's lazy sharedPrefs. Keys use AES256_SIV, which is
     * deterministic, so the same key name always finds its entry; values and the master key use
     * AES256_GCM. Changing the file name points at a different, empty file.
     */
    override fun createSharedPreferences(): SharedPreferences {
        return EncryptedSharedPreferences.create(
            context,
            "encrypted_settings",
            MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
    }

    /**
     * BiometryData is not a primitive, so it round-trips as Gson JSON; a parse failure gives an
     * empty Maybe, not an error.
     */
    override val biometryData: Maybe<BiometryData>
        get() = read(StorageKey.AUTH_BIOMETRY.value, BiometryData::class.java)

    override val lastEnteredEmail: Maybe<String>
        get() = read(StorageKey.LAST_ENTERED_EMAIL.value, String::class.java)

    override val partnerJsonData: Maybe<String>
        get() = read(StorageKey.PARTNER_DATA.value, String::class.java)

    override val passCodeData: Maybe<PassCodeData>
        get() = read(StorageKey.AUTH_PASSCODE.value, PassCodeData::class.java)

    override val refreshToken: Maybe<String>
        get() = read(StorageKey.REFRESH_TOKEN.value, String::class.java)

    /**
     * javaObjectType gives java.lang.Boolean, which fits read's T : Any bound and its Boolean
     * branch; empty means never set, not false.
     */
    override val isNotificationsInfoShown: Maybe<Boolean>
        get() = read(StorageKey.NOTIFICATIONS_INFO_SHOWN.value, Boolean::class.javaObjectType)

    override val isOnboardingShown: Maybe<Boolean>
        get() = read(StorageKey.ONBOARDING_SHOWN.value, Boolean::class.javaObjectType)

    override val isPartnerCodeUsed: Maybe<Boolean>
        get() = read(StorageKey.PARTNER_CODE_USED.value, Boolean::class.javaObjectType)

    override fun clearBiometryData(): Completable {
        return remove(StorageKey.AUTH_BIOMETRY.value)
    }

    override fun clearPassCodeData(): Completable {
        return remove(StorageKey.AUTH_PASSCODE.value)
    }

    override fun clearRefreshToken(): Completable {
        return remove(StorageKey.REFRESH_TOKEN.value)
    }

    override fun saveBiometryData(biometryData: BiometryData): Completable {
        return save(
            StorageKey.AUTH_BIOMETRY.value,
            biometryData,
            BiometryData::class.java
        )
    }

    override fun saveLastEnteredEmail(email: String): Completable {
        return save(StorageKey.LAST_ENTERED_EMAIL.value, email, String::class.java)
    }

    override fun savePartnerData(partnerJson: String): Completable {
        return save(StorageKey.PARTNER_DATA.value, partnerJson, String::class.java)
    }

    override fun savePassCodeData(passCodeData: PassCodeData): Completable {
        return save(StorageKey.AUTH_PASSCODE.value, passCodeData, PassCodeData::class.java)
    }

    /**
     * The log call runs when this method is called, not when the Completable is subscribed, and
     * logs only a fixed message.
     */
    override fun saveRefreshToken(token: String): Completable {
        logger.d(" save refresh token")
        return save(StorageKey.REFRESH_TOKEN.value, token, String::class.java)
    }

    /**
     * Only true is written; nothing in this class writes false, so only the base remove or clear
     * resets it.
     */
    override fun setNotificationsInfoShown(): Completable {
        return save(StorageKey.NOTIFICATIONS_INFO_SHOWN.value, true, Boolean::class.javaObjectType)
    }

    override fun setOnboardingShown(): Completable {
        return save(StorageKey.ONBOARDING_SHOWN.value, true, Boolean::class.javaObjectType)
    }

    override fun setPartnerCodeUsed(): Completable {
        return save(StorageKey.PARTNER_CODE_USED.value, true, Boolean::class.javaObjectType)
    }

    /**
     * Each value is the literal preferences key; renaming one leaves existing data under the old
     * key unreachable.
     */
    enum class StorageKey(val value: String) {
        REFRESH_TOKEN("REFRESH_TOKEN"),
        AUTH_PASSCODE("AUTH_PASSCODE"),
        AUTH_BIOMETRY("AUTH_BIOMETRY"),
        LAST_ENTERED_EMAIL("LAST_ENTERED_EMAIL"),
        ONBOARDING_SHOWN("ONBOARDING_SHOWN"),
        NOTIFICATIONS_INFO_SHOWN("NOTIFICATIONS_INFO_SHOWN"),
        PARTNER_DATA("PARTNER_DATA"),
        PARTNER_CODE_USED("PARTNER_CODE_USED")
    }


}
