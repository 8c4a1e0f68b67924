/*
 * Loads the stored questionnaire, translated for the stored locale, into LiveData at construction,
 * and logs a screen-shown event on creation. On completion it marks the quiz finished in the
 * shared QuestionnaireStore. The companion's navigate opens this screen with a flag that is read
 * back from SavedStateHandle and decides whether completion also moves on to the start-investing
 * screen.
 */
package com.miralio.investor.presentation.questionnaire

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.miralio.investor.R
import com.miralio.investor.data.store.questionnaire.QuestionnaireStore
import com.miralio.investor.presentation.DialogRequests
import com.miralio.investor.presentation.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.Analytics
import unnamed.AuthRepository
import androidx.core.os.bundleOf
import unnamed.lazyUnsafe
import unnamed.LocalizedQuestionnaire
import unnamed.Navigator
import unnamed.QuestionnairePassedScreenEvent
import unnamed.QuestionnaireTranslator
import unnamed.ScreenName
import androidx.lifecycle.SavedStateHandle

@HiltViewModel
class QuestionnaireViewModel @Inject constructor(
    appState: DialogRequests,
    savedStateHandle: SavedStateHandle,
    val authRepository: AuthRepository,
    private val router: Navigator,
    private val questionnaireState: QuestionnaireStore,
    private val analytics: Analytics,
) : BaseViewModel(appState.app, analytics) {

    override val screenName: ScreenName = ScreenName.QUESTIONNAIRE
    /**
     * A missing flag counts as false, so opening the screen without navigate's bundle only marks
     * the quiz finished and leaves the user on this screen.
     */
    private val startInvestingAfterCompletion by lazyUnsafe {
        savedStateHandle.get<Boolean>(ARGUMENT_START_INVEST_AFTER_COMPLETION) ?: false
    }

    private val _questions = MutableLiveData<LocalizedQuestionnaire>()
    val questions: LiveData<LocalizedQuestionnaire> = _questions

    /**
     * Runs once per ViewModel instance, so the questions reflect the store's questionnaire and
     * locale as they were at construction; later changes to the store are not reloaded here.
     */
    init {
        loadQuestionnaire()
    }

    private fun loadQuestionnaire() {
        val questions = QuestionnaireTranslator.translateQuestions(
            questionnaire = questionnaireState.questionnaire,
            locale = questionnaireState.locale
        )

        // postValue hands the value to the main thread, so observers receive the questions after
        // construction rather than synchronously.
        _questions.postValue(questions)
    }

    private fun openStartInvesting() {
        router.navigateTo(R.id.action_fragment_questionnaire_to_fragment_investment_start)
    }

    override fun doCreate() {
        super.doCreate()

        screenShownEvent(screenName)
    }

    fun onQuestionnaireCompleted() {
        analytics.event(QuestionnairePassedScreenEvent(ScreenName.QUESTIONNAIRE))

        // The finished flag is set on every completion, whether or not the start-investing step
        // follows.
        questionnaireState.quizFinished.setValue(true)

        if (startInvestingAfterCompletion) openStartInvesting()
    }

    companion object {
        /**
         * This key string is shared by navigate's bundle and the SavedStateHandle lookup, so
         * changing it in one place changes both.
         */
        const val ARGUMENT_START_INVEST_AFTER_COMPLETION = "ARGUMENT_START_INVESTING_AFTER_COMPLETION"

        fun navigate(router: Navigator, startInvestingAfter: Boolean) {
            router.navigateTo(
                R.id.action_show_questionnaire,
                bundleOf(ARGUMENT_START_INVEST_AFTER_COMPLETION to startInvestingAfter)
            )
        }
    }
}
