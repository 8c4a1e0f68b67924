/*
 * Reports whether system notifications are enabled for the app, saving the flag in the settings
 * store as it is emitted.
 */
package unnamed

import android.app.Application
import androidx.core.app.NotificationManagerCompat as NotificationManagers
import com.miralio.investor.data.store.settings.notifications.NotificationSettingsStore
import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.rxjava3.core.Single

@Singleton
class GetSystemSettingsUseCase @Inject constructor(
    private val app: Application,
    private val state: NotificationSettingsStore
) {

    /**
     * Single.just evaluates the check when execute is called, not on subscribe.
     */
    fun execute(): Single<Boolean> = Single.just(NotificationManagers.from(app).areNotificationsEnabled())
        .doOnSuccess { state.systemSettings.setValue(it) }
}
