/*
 * Hilt module installed in the singleton component. It binds KeyStoreManager as the
 * KeyStoreWrapper and provides the system DownloadManager, one instance each per application.
 */
package unnamed

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import com.miralio.investor.data.keystore.KeyStoreManager
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface DownloadModule {

    @Binds
    @Singleton
    fun provideKeyStoreWrapper(impl: KeyStoreManager): KeyStoreWrapper

    companion object {
        @Provides
        @Singleton
        fun provideDownloadManager(app: Application): DownloadManager =
            app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }
}
