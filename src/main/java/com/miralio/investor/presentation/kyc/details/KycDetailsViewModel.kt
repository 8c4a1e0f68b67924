/*
 * Turns the signed-in user's KYC progress into LiveData for a details screen: a title, a subtitle,
 * a status label and color, an action button, a progress bar and a six-slot list of steps. The
 * auth store's user LiveData is mapped to its kycState, and an observer registered in init hands
 * each non-null progress to onNewState. onNewState posts the title, picks the passed or not-passed
 * header, then rebuilds the step list. Every write uses postValue, so a later post made on the
 * same thread replaces an earlier one before the view sees it. The observer is removed in doClear,
 * while back and continue pass navigation to the router and the KYC flow.
 */
package com.miralio.investor.presentation.kyc.details

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.miralio.investor.R
import com.miralio.investor.data.store.auth.AuthStore
import com.miralio.investor.presentation.kyc.KycNavigator
import com.miralio.investor.presentation.mvvm.BaseViewModel
import com.miralio.investor.presentation.utils.misc.SpannableTextBuilder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.Analytics
import unnamed.GeneralClickBackEvent
import unnamed.Kyc
import unnamed.Navigator
import unnamed.ScreenName
import unnamed.StatusRow
import unnamed.VerificationStatus
import unnamed.colorThemed
import unnamed.map

@HiltViewModel
class KycDetailsViewModel @Inject constructor(
    app: Application,
    private val analytics: Analytics,
    authState: AuthStore,
    private val router: Navigator,
    private val kycFlow: KycNavigator,
) : BaseViewModel(app, analytics) {

    /**
     * Sent as the source screen of the back-click analytics event.
     */
    override val screenName: ScreenName = ScreenName.KYC_DETAILS

    /**
     * Filled with the formatted "passed of total steps" text on every new state; stays empty until
     * the first non-null progress arrives.
     */
    private val _titleLive = MutableLiveData<CharSequence>("")
    val titleLive: LiveData<CharSequence> = _titleLive

    private val _subTitleLive = MutableLiveData<CharSequence>("")
    val subTitleLive: LiveData<CharSequence> = _subTitleLive

    /**
     * Hidden until a not-passed state shows it; pending states and the passed header keep it
     * hidden.
     */
    private val _actionVisibleLive = MutableLiveData(false)
    val actionVisibleLive: LiveData<Boolean> = _actionVisibleLive

    private val _actionTextLive = MutableLiveData<CharSequence>("")
    val actionTextLive: LiveData<CharSequence> = _actionTextLive

    /**
     * Text, icon and bar all start visible; the header setup sets them per state.
     */
    private val _progressTextVisibleLive = MutableLiveData(true)
    val progressTextVisibleLive: LiveData<Boolean> = _progressTextVisibleLive

    private val _progressTextLive = MutableLiveData<CharSequence>("")
    val progressTextLive: LiveData<CharSequence> = _progressTextLive

    private val _progressIconVisibleLive = MutableLiveData(true)
    val progressIconVisibleLive: LiveData<Boolean> = _progressIconVisibleLive

    private val _progressVisibleLive = MutableLiveData(true)
    val progressVisibleLive: LiveData<Boolean> = _progressVisibleLive

    /**
     * Only posted when all steps are passed; in the incomplete case the bar's position comes from
     * progressAnimationLive instead.
     */
    private val _progressValueLive = MutableLiveData(0)
    val progressValueLive: LiveData<Int> = _progressValueLive

    private val _progressMaxLive = MutableLiveData(0)
    val progressMaxLive: LiveData<Int> = _progressMaxLive

    private val _statusTextLive = MutableLiveData<CharSequence>("")
    val statusTextLive: LiveData<CharSequence> = _statusTextLive

    /**
     * Holds a theme attribute id such as R.attr.colorClay, not a resolved color, so the observer
     * must resolve it against the theme.
     */
    private val _statusColorLive = MutableLiveData(0)
    val statusColorLive: LiveData<Int> = _statusColorLive

    /**
     * Always six slots in a fixed order; a null slot means no row is supplied for that step.
     */
    private val _kycStepsSettingsLive = MutableLiveData<List<StatusRow?>>(emptyList())
    val kysStepsSettingsLive: LiveData<List<StatusRow?>> = _kycStepsSettingsLive

    /**
     * Pair of (100 × passed steps, total steps), null until the first incomplete state; with 2 of
     * 5 passed it is (200, 5), against a max of 500.
     */
    private val _progressAnimationLive = MutableLiveData<Pair<Int, Int>?>(null)
    val progressAnimationLive: LiveData<Pair<Int, Int>?> = _progressAnimationLive

    /**
     * Logs the back click as going from this screen to ACCOUNT, then leaves through the router.
     */
    override fun onBackPressed() {
        analytics.event(GeneralClickBackEvent(screenName, ScreenName.ACCOUNT))
        router.back()
    }

    /**
     * Every visible action label (verify, continue, complete, unblock, try again) leads to the
     * same call that starts the KYC flow.
     */
    fun onContinue() {
        kycFlow.start()
    }

    /**
     * Title first, then header, then the list; for 3 of 6 steps the title format gets 3 and 6 as
     * arguments.
     */
    private fun onNewState(state: Kyc.KycProgress) {
        _titleLive.postValue(charSequence(R.string.kyc_status_details_steps, state.passedSteps, state.allStepsCount()))

        if (state.isPassed())
            setupHeaderPassed()
        else
            setupHeaderNotPassed(state)

        setupStepList(state)
    }

    /**
     * Posts defaults first (action shown, bar shown, label "unverified"); setupProgress may then
     * replace the icon and text visibility, and the branch below replaces the action, color and
     * subtitle, since the later post wins.
     */
    private fun setupHeaderNotPassed(state: Kyc.KycProgress) {
        _actionVisibleLive.postValue(true)
        _progressTextVisibleLive.postValue(true)
        _progressIconVisibleLive.postValue(false)
        _progressVisibleLive.postValue(true)
        _statusTextLive.postValue(string(R.string.kyc_status_label_unverified))
        setupProgress(state)
        // Grace period is tested before all other states, so a state in grace never reaches the
        // not-started to alert branches; within grace, rejected outranks pending-all, which
        // outranks pending.
        when {
            state.isGracePeriod() -> {
                when {
                    state.isRejected() -> {
                        _actionTextLive.postValue(string(R.string.button_complete))
                        _statusColorLive.postValue(R.attr.colorClay)
                        _subTitleLive.postValue(string(R.string.kyc_status_description_grace_period_rejected))
                    }
                    state.isPendingAll() -> {
                        // Pending states post false after the default true, so the action button
                        // ends hidden.
                        _actionVisibleLive.postValue(false)
                        _statusColorLive.postValue(R.attr.colorClay)
                        _subTitleLive.postValue(string(R.string.kyc_status_description_grace_period_pending_all))
                    }
                    state.isPending() -> {
                        _actionVisibleLive.postValue(false)
                        _statusColorLive.postValue(R.attr.colorClay)
                        _subTitleLive.postValue(string(R.string.kyc_status_description_grace_period_pending))
                    }
                    else -> {
                        _actionTextLive.postValue(string(R.string.button_complete))
                        _statusColorLive.postValue(R.attr.colorError)
                        _subTitleLive.postValue(string(R.string.kyc_status_description_grace_period_incomplete))
                    }
                }
                // The day count is used both to pick the plural form and as its format argument,
                // e.g. 3 gives the "3 days" form.
                val daysLeft = state.gracePeriodDaysLeft()
                val daysLeftText =
                    app.resources.getQuantityString(R.plurals.kyc_status_grace_period_started, daysLeft, daysLeft)
                // Replaces the plain "unverified" label posted at the top with "unverified", a
                // separator and the days-left text.
                val txt = SpannableTextBuilder()
                    .append(string(R.string.kyc_status_label_unverified))
                    .append(" \u2022 ")
                    .append(daysLeftText)
                    .build()
                _statusTextLive.postValue(txt)
            }
            state.isNotStarted() -> {
                _actionTextLive.postValue(string(R.string.button_verify))
                _statusColorLive.postValue(R.attr.colorClay)
                _subTitleLive.postValue(string(R.string.kyc_status_description_not_started))
            }
            state.isStarted() -> {
                _actionTextLive.postValue(string(R.string.button_continue))
                _statusColorLive.postValue(R.attr.colorClay)
                _subTitleLive.postValue(string(R.string.kyc_status_description_started))
            }
            state.isExpired() -> {
                _actionTextLive.postValue(string(R.string.button_unblock))
                _statusColorLive.postValue(R.attr.colorError)
                _subTitleLive.postValue(string(R.string.kyc_status_description_expired))
            }
            state.isRejected() -> {
                _actionTextLive.postValue(string(R.string.button_try_again))
                _statusColorLive.postValue(R.attr.colorError)
                _subTitleLive.postValue(string(R.string.kyc_status_description_rejected))
            }
            state.isPendingAll() -> {
                _actionVisibleLive.postValue(false)
                _statusColorLive.postValue(R.attr.colorClay)
                _subTitleLive.postValue(string(R.string.kyc_status_description_pending_all))
            }
            state.isPending() -> {
                _actionVisibleLive.postValue(false)
                _statusColorLive.postValue(R.attr.colorClay)
                _subTitleLive.postValue(string(R.string.kyc_status_description_pending))
            }
            state.isAlert() -> {
                _actionTextLive.postValue(string(R.string.button_complete))
                _statusColorLive.postValue(R.attr.colorError)
                _subTitleLive.postValue(string(R.string.kyc_status_description_alert))
            }
            else -> {
                _actionTextLive.postValue(string(R.string.button_continue))
                _statusColorLive.postValue(R.attr.colorClay)
                _subTitleLive.postValue(string(R.string.kyc_status_description_started))
            }
        }
    }

    /**
     * Hides the action button and the bar and shows the icon; no progress values or animation are
     * posted, so the bar fields keep whatever they last held.
     */
    private fun setupHeaderPassed() {
        _actionVisibleLive.postValue(false)
        _progressTextVisibleLive.postValue(false)
        _progressIconVisibleLive.postValue(true)
        _progressVisibleLive.postValue(false)
        _statusTextLive.postValue(string(R.string.kyc_status_label_verified))
        _statusColorLive.postValue(R.attr.colorSuccess)
        _subTitleLive.postValue(string(R.string.kyc_status_description_passed))
    }

    private fun setupProgress(state: Kyc.KycProgress) {
        // Can be true while the state is still not passed, e.g. all steps done but pending review;
        // then the icon is shown and the bar is set full, with max and value both equal to the
        // step count.
        if (state.allStepsCount() == state.passedSteps) {
            _progressIconVisibleLive.postValue(true)
            _progressTextVisibleLive.postValue(false)
            _progressMaxLive.postValue(state.allStepsCount())
            _progressValueLive.postValue(state.allStepsCount())
        } else {
            _progressIconVisibleLive.postValue(false)
            _progressTextVisibleLive.postValue(true)
            // Scales the max by 100 so that the animation pair's first value is in the same units:
            // 2 of 5 gives max 500 and the pair (200, 5).
            _progressMaxLive.postValue(100 * state.allStepsCount())
            _progressAnimationLive.postValue(100 * state.passedSteps to state.allStepsCount())
        }
    }

    private fun setupStepList(state: Kyc.KycProgress) {
        // Fixed slots: phone, email, personal info, economic profile, identity, residence
        val list = MutableList<StatusRow?>(6) { null }
        // Phone, email and economic-profile slots depend only on their flags, so they can show
        // even when earlier slots are null.
        if (state.kyc.isPhoneVerified)
            list[0] = StatusRow(
                txt = state.user.phone,
                statusIcon = R.drawable.kyc_status_verified,
                linkIcon = R.drawable.ic_kyc_done
            )
        if (state.kyc.isEmailVerified)
            list[1] = StatusRow(
                txt = state.user.email,
                statusIcon = R.drawable.kyc_status_verified,
                linkIcon = R.drawable.ic_kyc_done
            )
        // Personal info is inferred from the passed count: 3 or more passed steps fill slot 2, and
        // 2 or fewer leave it null.
        if (state.passedSteps > 2)
            list[2] = StatusRow(
                txt = string(R.string.kyc_status_details_personal_information),
                statusIcon = R.drawable.kyc_status_verified,
                linkIcon = R.drawable.ic_kyc_done
            )
        if (state.kyc.hasEconomicProfile)
            list[3] = StatusRow(
                txt = string(R.string.kyc_status_details_profile),
                statusIcon = R.drawable.kyc_status_verified,
                linkIcon = R.drawable.ic_kyc_done
            )
        // Identity and residence rows follow the verification status; any status other than
        // approved, pending or rejected leaves the slot null. Pending and rejected rows use
        // linkIcon 0 and carry a note whose color is resolved here, unlike the status color, which
        // is posted as an attribute.
        list[4] = when (state.kyc.poiStatus) {
            VerificationStatus.APPROVED -> StatusRow(
                txt = charSequence(R.string.kyc_status_details_identity),
                statusIcon = R.drawable.kyc_status_verified,
                linkIcon = R.drawable.ic_kyc_done
            )
            VerificationStatus.PENDING -> StatusRow(
                txt = charSequence(R.string.kyc_status_details_identity),
                statusIcon = R.drawable.kyc_status_pending,
                linkIcon = 0,
                note = string(R.string.kyc_status_details_pending),
                noteColor = app.colorThemed(R.attr.colorClay)
            )
            VerificationStatus.REJECTED -> StatusRow(
                txt = charSequence(R.string.kyc_status_details_identity),
                statusIcon = R.drawable.kyc_status_declined,
                linkIcon = 0,
                note = string(R.string.kyc_status_details_rejected),
                noteColor = app.colorThemed(R.attr.colorError)
            )
            else -> null
        }
        list[5] = when (state.kyc.porStatus) {
            VerificationStatus.APPROVED -> StatusRow(
                txt = string(R.string.kyc_status_details_residence),
                statusIcon = R.drawable.kyc_status_verified,
                linkIcon = R.drawable.ic_kyc_done
            )
            VerificationStatus.PENDING -> StatusRow(
                txt = string(R.string.kyc_status_details_residence),
                statusIcon = R.drawable.kyc_status_pending,
                linkIcon = 0,
                note = charSequence(R.string.kyc_status_details_pending),
                noteColor = app.colorThemed(R.attr.colorClay)
            )
            VerificationStatus.REJECTED -> StatusRow(
                txt = string(R.string.kyc_status_details_residence),
                statusIcon = R.drawable.kyc_status_declined,
                linkIcon = 0,
                note = charSequence(R.string.kyc_status_details_rejected),
                noteColor = app.colorThemed(R.attr.colorError)
            )
            else -> null
        }
        // A fresh list is built and posted on each state, so rows from an earlier state never
        // survive.
        _kycStepsSettingsLive.postValue(list)
    }

    /**
     * A null user maps to a null kycState. Kotlin runs property initializers and init blocks in
     * source order, so the init block must stay below this property and the observer, or
     * observeForever would receive null references.
     */
    private val kycStateLive = authState.user
        .liveData
        .map { it?.kycState }

    /**
     * Runs onNewState only for non-null progress.
     */
    private val kycStateObserver = Observer<Kyc.KycProgress?> { state ->
        state?.let { onNewState(state) }
    }

    /**
     * The observer stays registered until this view model is cleared. A null user or null kycState
     * is skipped, so the screen keeps its last posted values.
     */
    init {
        // observeForever needs no lifecycle owner, and LiveData delivers a value it already holds
        // to a newly added observer, so the screen fills without waiting for a change.
        kycStateLive.observeForever(kycStateObserver)
    }

    /**
     * Removes the observer added in init before the base class finishes clearing; without this the
     * auth store's LiveData would keep calling into a cleared view model.
     */
    override fun doClear() {
        kycStateLive.removeObserver(kycStateObserver)
        super.doClear()
    }
}
