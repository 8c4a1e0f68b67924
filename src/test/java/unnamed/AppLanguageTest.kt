package unnamed

import com.miralio.investor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Every language the settings offer resolves the app's texts in that language, as LocaleManager applies it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppLanguageTest {

    @Test
    fun eachLanguageResolvesItsOwnTexts() {
        val app = RuntimeEnvironment.getApplication()
        AppLanguage.values().forEach { language ->
            LocaleManager.setNewLocale(app, language.languageCode)
            val cancel = LocaleManager.applyAppLanguage(app).getString(R.string.button_cancel)
            if (language == AppLanguage.ENGLISH) assertEquals("Cancel", cancel)
            else assertNotEquals(language.languageCode, "Cancel", cancel)
        }
    }
}
