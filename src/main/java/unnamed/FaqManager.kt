/*
 * Sets up the Zendesk Help Center at construction and opens either the help center home or one
 * article, with contact-us buttons hidden. Each open first picks a locale from the device
 * language, checks that Help Center categories load for it, and otherwise falls back to US
 * English. That locale becomes the Help Center override. Intents are built on the IO scheduler;
 * analytics and the activity start run on the main thread.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import com.miralio.investor.data.store.faq.FaqStore
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.Category
import zendesk.support.Support
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.guide.ViewArticleActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single

@Singleton
class FaqManager @Inject constructor(
    val app: Application,
    val analytics: Analytics,
    private val faqState: FaqStore
) {

    /**
     * Runs once per instance, so Zendesk is initialised with an anonymous identity keyed by the
     * stored device id before any show call.
     */
    init {
        val settings = faqState.settings
        Zendesk.INSTANCE.run {
            init(app, settings.url, settings.appId, settings.clientId)
            setIdentity(AnonymousIdentity.Builder().withNameIdentifier(faqState.deviceId).build())
            Support.INSTANCE.init(this)
        }
    }

    /**
     * Lookup failures become Locale.US, which is still set as the override, so the error branches
     * of show and showArticle only see failures after this step.
     */
    private fun setFaqLocaleAsync(): Single<Locale> =
        getChatLocaleWithFallback()
            .onErrorReturn { Locale.US }
            .doOnSuccess { Support.INSTANCE.setHelpCenterLocaleOverride(it) }

    /**
     * The override is set before the categories request, so the request runs under the candidate
     * locale; a failed request fails the Single and triggers the US fallback.
     */
    private fun getChatLocaleWithFallback() = getNormalizedLocale().let { normalizedLocale ->
        Single.create<Locale> { emitter ->
            // emits the locale once the Help Center categories for it have loaded
            Support.INSTANCE
                .apply { setHelpCenterLocaleOverride(normalizedLocale) }
                .provider()
                ?.helpCenterProvider()
                ?.getCategories(object : CategoriesCallback<List<Category>>() {
                    override fun onSuccess(result: List<Category>) {
                        // The disposed checks stop a late callback from emitting once the
                        // subscriber is gone.
                        if (!emitter.isDisposed) emitter.onSuccess(normalizedLocale)
                    }

                    override fun onError(error: ErrorResponse?) {
                        if (!emitter.isDisposed) emitter.onError(IOException(error?.reason))
                    }
                })
        }
    }

    /**
     * The new-task flag lets the launch work from the default Application context, which is not an
     * Activity.
     */
    fun show(context: Context = app) {
        setFaqLocaleAsync()
            .subscribeOn(Schedulers.io())
            .map {
                val articleConfig = ViewArticleActivity.builder().withContactUsButtonVisible(false).config()

                HelpCenterActivity.builder().withContactUsButtonVisible(false)
                    .intent(context, articleConfig)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Logger2.log("faq_was_started, params: locale = ${Support.INSTANCE.helpCenterLocaleOverride}")
                analytics.event(GeneralViewScreenEvent(ScreenName.FAQ))
                context.startActivity(it)
                LocaleManager.applyAppLanguage(context)
            }, {
                analytics.error(AppErrorEvent(it, "show_faq", ScreenName.FAQ), it)
            })
    }

    /**
     * The click is logged at once, before the locale is resolved, so it is recorded even when
     * opening fails; the article always launches from the application context.
     */
    fun showArticle(article: FaqArticle, fromScreen: ScreenName) {
        analytics.event(ClickHCArticleEvent("${article.articleId}", "${article.analyticEvent}", fromScreen))

        setFaqLocaleAsync()
            .subscribeOn(Schedulers.io())
            .map {
                val articleConfig = ViewArticleActivity.builder().withContactUsButtonVisible(false).config()

                ViewArticleActivity.builder(article.articleId)
                    .withContactUsButtonVisible(false)
                    .intent(app, articleConfig)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                analytics.event(GeneralViewScreenEvent(ScreenName.FAQ))
                app.startActivity(it)
                LocaleManager.applyAppLanguage(app)
            }, {
                analytics.error(AppErrorEvent(it, "open_article", ScreenName.FAQ), it)
            })
    }

    /**
     * Maps the device language to a Help Center locale, dropping the region for the listed
     * languages. Examples: zh_TW gives zh_CN, pt_PT gives pt_BR, de_DE gives en_US.
     */
    private fun getNormalizedLocale() = with(Locale.getDefault()) {
        when (language) {
            "vi", "in", "ar", "fr", "ja", "hi", "es", "bn", "ko", "ur", "id", "th" -> Locale(language)
            Locale.CHINESE.language -> Locale.SIMPLIFIED_CHINESE
            "pt" -> Locale("pt", "BR")
            else -> Locale.US
        }
    }
}
