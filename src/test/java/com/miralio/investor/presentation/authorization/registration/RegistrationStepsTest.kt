/*
 * Unit-tests the country, email and country picker steps of registration with fakes built on
 * dynamic proxies. The navigator fake records each navigateTo destination, the user API fake
 * answers email checks and the country list, and any other call that needs a value fails the test.
 * Each test makes a fresh RegistrationContext, drives its view model as its screen would, then
 * checks the recorded navigations or what the step left in the shared context. Results that may
 * come later are awaited: navigations by polling the queue, the picker's list by idling the main
 * looper.
 */
package com.miralio.investor.presentation.authorization.registration

import com.miralio.investor.R
import com.miralio.investor.data.analytics.AnalyticsManager
import com.miralio.investor.data.device.DeviceHeaderProvider
import com.miralio.investor.data.store.auth.AuthStore
import android.os.Looper
import com.miralio.investor.presentation.authorization.registration.country.RegistrationCountryViewModel
import com.miralio.investor.presentation.authorization.registration.countrypicker.CountryPickerViewModel
import com.miralio.investor.presentation.authorization.registration.email.RegistrationEmailViewModel
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.Analytics
import unnamed.AppConfigProvider
import unnamed.Country
import unnamed.EmailFieldValidator
import unnamed.EncryptedDataStoreApi
import unnamed.Logger
import unnamed.Navigator
import unnamed.UserApi

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RegistrationStepsTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A blocking queue, so tests can wait with poll for navigations that come later.
     */
    private val navigations = LinkedBlockingQueue<Int>()
    private val registered = setOf("taken@mail.example.com")

    /** An interface whose calls go to [answer]; a call it doesn't answer fails the test. */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: emptyArray()) ?: if (m.returnType == Void.TYPE) null else error("unexpected ${m.name}")
        } as T

    /**
     * Only navigateTo is answered; other void calls pass as null, and any call that needs a value
     * fails.
     */
    private val router = fake<Navigator> { name, args -> if (name == "navigateTo") navigations.add(args[0] as Int).let { Unit } else null }
    private val config = fake<AppConfigProvider> { _, _ -> null }
    /**
     * Codes are the first two letters upper-cased; the list is out of order so the picker's
     * sorting shows.
     */
    private val countries = listOf("Germany", "Algeria", "Andorra").map { Country(it, it.take(2).uppercase(), flagContentUri = "") }
    /**
     * validateEmail answers true for an email in registered.
     */
    private val users = fake<UserApi> { name, args ->
        when (name) {
            "validateEmail" -> Single.just(args[0] in registered)
            "getCountries" -> Single.just(countries)
            else -> null
        }
    }
    private val analytics = Analytics(AnalyticsManager(app, AuthStore(config, DeviceHeaderProvider(), Logger("test"))))

    @Test
    fun countryStepGoesOnOnlyWithTheDeclarationActivatedAndChecked() {
        val vm = RegistrationCountryViewModel(app, analytics, users, RegistrationContext(config), router, fake<EncryptedDataStoreApi> { _, _ -> null })
        // Either flag alone must not navigate.
        vm.onContinueClick(isActivated = true, isChecked = false)
        vm.onContinueClick(isActivated = false, isChecked = true)
        assertTrue(navigations.isEmpty())
        vm.onContinueClick(isActivated = true, isChecked = true)
        assertEquals(listOf(R.id.action_registration_country_to_email), navigations.toList())
    }

    @Test
    fun emailStepLeadsARegisteredEmailToSignInAndANewOneToThePassword() {
        val context = RegistrationContext(config)
        val vm = RegistrationEmailViewModel(app, analytics, EmailFieldValidator(app), users, context, router)
        vm.onEmailInput("taken@mail.example.com")
        vm.onContinueClick()
        // poll waits up to five seconds and gives null on timeout, which fails the comparison.
        assertEquals(R.id.action_registration_email_to_sign_in_with_account, navigations.poll(5, TimeUnit.SECONDS))
        vm.onEmailInput("new@mail.example.com")
        vm.onContinueClick()
        assertEquals(R.id.action_registration_email_to_password, navigations.poll(5, TimeUnit.SECONDS))
        assertEquals("new@mail.example.com", context.email.value)
    }

    @Test
    fun countryPickerFiltersByAnyPartOfTheNameAndThePickBecomesTheRegistrationCountry() {
        val context = RegistrationContext(config)
        val vm = CountryPickerViewModel(app, analytics, users, context, router)
        // Idles the main looper up to 50 times, 100 ms apart, and returns the names in the first
        // list once the LiveData has a value, else null.
        fun shown(): List<String>? {
            repeat(50) { shadowOf(Looper.getMainLooper()).idle(); vm.countriesLiveData.value?.let { return it.first.map { e -> e.country.name } }; Thread.sleep(100) }
            return null
        }
        assertEquals(listOf("Algeria", "Andorra", "Germany"), shown())
        // Clearing the value makes shown() wait for the filtered list instead of returning the old
        // one.
        vm.countriesLiveData.value = null
        // Case-insensitive match anywhere in the name: aN keeps Andorra and Germany but not
        // Algeria.
        vm.onInput("aN")
        assertEquals(listOf("Andorra", "Germany"), shown())
        // The first filtered entry, Andorra, becomes the registration country in the shared
        // context.
        vm.onCountrySelected(vm.countriesLiveData.value!!.first.first())
        assertEquals("Andorra", context.country.value?.country?.name)
    }
}
