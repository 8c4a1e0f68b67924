/*
 * Hilt module in the singleton component that maps each concrete repository, analytics and
 * data-store class to the interface that other classes inject. Each @Binds method only pairs a
 * type with its implementation, so Dagger must be able to build each implementation from an
 * @Inject constructor or another binding.
 */
package unnamed

import com.miralio.investor.data.datastore.AuthDataStore as EncryptedDataStore
import com.miralio.investor.data.repository.TranslationRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Being an interface, the module holds only abstract bindings, and the implementation's own scope,
 * not this module, decides whether one instance is shared.
 */
@Module
@InstallIn(SingletonComponent::class)
interface AppBindingsModule {

    @Binds
    fun bindInvestmentRepository(repository: InvestmentRepositoryImpl): InvestmentApi

    @Binds
    fun bindAuthRepository(repository: UserAuthRepository): UserApi

    @Binds
    fun bindUserRepository(repository: UserAccountsRepository): AccountRepository

    @Binds
    fun bindNotificationsSubscriptionsRepository(repository: SubscriptionsRepositoryImpl): SubscriptionRepository

    @Binds
    fun bindFundRepository(repository: FundRepository): FundApi

    @Binds
    fun bindNotificationsRepository(repository: NotificationsRepository2): NotificationsRepository

    @Binds
    fun bindAnalytics(analytics: Analytics): AnalyticsService

    @Binds
    fun bindDataStore(dataStore: SettingsPreferencesStore): KeyValueStorage

    /**
     * EncryptedDataStore is an import alias here for the AuthDataStore class from the data layer.
     */
    @Binds
    fun bindEncryptedDataStore(dataStore: EncryptedDataStore): EncryptedDataStoreApi

    @Binds
    fun bindLocalizationRepository(repository: TranslationRepositoryImpl): TranslationRepository

}
