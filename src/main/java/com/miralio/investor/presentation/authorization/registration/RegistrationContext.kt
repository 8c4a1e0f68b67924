/*
 * Holds the registration flow's chosen country and email in two ValueStore fields; the country
 * step and the picker both inject it, so each sees the other's writes.
 */
package com.miralio.investor.presentation.authorization.registration

import com.miralio.investor.data.store.ValueStore
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import unnamed.AppConfigProvider
import unnamed.BaseRetainedContext
import unnamed.CountryViewEntity

@ActivityRetainedScoped
class RegistrationContext @Inject constructor(appConfig: AppConfigProvider) :
    BaseRetainedContext(appConfig) {

    val country by lazy { ValueStore<CountryViewEntity>("country") }

    val email by lazy { ValueStore<String>("email") }

    /**
     * Sets both stores to null, after which the country step fills the country from detection
     * again.
     */
    fun clear() {
        country.setValue(null)
        email.setValue(null)
    }
}
