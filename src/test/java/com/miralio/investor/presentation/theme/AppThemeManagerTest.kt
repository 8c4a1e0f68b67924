/*
 * Checks that a theme chosen through one AppThemeManager is read back by a new one over the same
 * storage, as on the next start of the app.
 */
package com.miralio.investor.presentation.theme

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.DarkTheme
import unnamed.KeyValueStorage

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppThemeManagerTest {

    /**
     * Map-backed storage: save, remove and clear act when their Completable is subscribed, and
     * read is empty for a missing key.
     */
    private class Storage : KeyValueStorage {
        val values = mutableMapOf<String, Any?>()
        override fun <T> save(key: String, value: T, valueType: Class<T>) = Completable.fromAction { values[key] = value }
        override fun <T : Any> read(key: String, returnType: Class<T>): Maybe<T> =
            values[key]?.let { Maybe.just(returnType.cast(it)) } ?: Maybe.empty()
        override fun containsKey(key: String) = Single.just(key in values)
        override fun remove(key: String) = Completable.fromAction { values.remove(key) }
        override fun clear() = Completable.fromAction { values.clear() }
    }

    @Test
    fun theChosenThemeIsRestoredOnTheNextStart() {
        val app = RuntimeEnvironment.getApplication()
        val storage = Storage()

        AppThemeManager(app, storage).setTheme(DarkTheme, null, null)

        // A new manager knows the theme only through what the first one saved.
        assertSame(DarkTheme, AppThemeManager(app, storage).themeStore.value)
    }
}
