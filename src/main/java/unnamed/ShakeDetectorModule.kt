/*
 * Hilt module that binds FragmentManagerInitializer2 app-wide as a single
 * FragmentManagerInitializer instance, created on first injection.
 */
package unnamed

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ShakeDetectorModule {

    @Provides
    @Singleton
    fun shakeDetector(): FragmentManagerInitializer2 {
        return FragmentManagerInitializer()
    }
}
