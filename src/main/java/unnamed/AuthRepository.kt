package unnamed

import io.reactivex.rxjava3.core.Completable as f10
import io.reactivex.rxjava3.core.Maybe as v02
import io.reactivex.rxjava3.core.Single as gb3

/**
 * Sign-in, registration, logout and quiz flag return f10; lookups return v02 or gb3 wrappers.
 */
interface AuthRepository {
    fun signIn(login: String, password: String, recaptchaToken: String): f10
    fun register(email: String, password: String, language: String?, country: String?, recaptchaToken: String): f10
    fun getCurrentUser() : v02<User>
    fun refreshToken(token: String): gb3<String>
    fun registerDevice(firebaseToken: String, firebaseId: String): gb3<Boolean>
    fun logout(): f10
    fun validateEmail(email: String): gb3<Boolean>
    fun getCountries(): gb3<List<Country>>
    fun getCurrentCountry(): v02<Country>
    fun setQuizPassed(): f10
}
