/*
 * Declares the authentication and account contract as RxJava types, so callers pick the threading
 * and subscription timing. Nothing runs until a returned source is subscribed to.
 */
package unnamed

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/**
 * Sign-in, registration, logout and quiz flag return Completable; lookups return Maybe or Single wrappers.
 */
interface AuthRepository {
    fun signIn(login: String, password: String, recaptchaToken: String): Completable
    /**
     * Language and country are nullable, so registration can go ahead without them, while the
     * recaptcha token is always required.
     */
    fun register(email: String, password: String, language: String?, country: String?, recaptchaToken: String): Completable
    /**
     * A Maybe lets this complete empty when there is no current user, rather than signalling an
     * error.
     */
    fun getCurrentUser() : Maybe<User>
    fun refreshToken(token: String): Single<String>
    fun registerDevice(firebaseToken: String, firebaseId: String): Single<Boolean>
    fun logout(): Completable
    fun validateEmail(email: String): Single<Boolean>
    fun getCountries(): Single<List<Country>>
    fun getCurrentCountry(): Maybe<Country>
    fun setQuizPassed(): Completable
}
