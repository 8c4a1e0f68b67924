package com.miralio.investor.data.store.questionnaire

import com.miralio.investor.data.store.ValueStore
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.AppConfigProvider
import unnamed.BaseRetainedContext
import unnamed.Questionnaire

@Singleton
class QuestionnaireStore @Inject constructor(appConfig: AppConfigProvider) : BaseRetainedContext(appConfig) {

    /**
     * Loaded once from the app config on first access.
     */
    val questionnaire: Questionnaire by lazy { appConfig.questionnaire }

    /** The app's language: LocaleManager makes it the default locale when it applies it. */
    val locale: Locale get() = Locale.getDefault()

    /**
     * Defaults to false, so the quiz counts as unfinished until true is stored.
     */
    val quizFinished: ValueStore<Boolean> by lazy { ValueStore("quiz_finished", false) }
}
