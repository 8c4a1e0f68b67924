package com.miralio.investor.presentation.kyc

import android.app.Application
import com.miralio.investor.R
import com.miralio.investor.data.store.auth.AuthStore
import com.miralio.investor.presentation.mvvm.BaseViewModel
import dagger.hilt.android.scopes.ViewModelScoped
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import unnamed.Analytics
import unnamed.InfoCategory
import unnamed.Logger2
import unnamed.Navigator
import unnamed.ScreenName

/**
 * Общий объект взаимодействия с фреймом KYC
 */
@ViewModelScoped
class KycNavigator @Inject constructor(
        app: Application,
        analytics: Analytics,
        val router: Navigator,
        val authState: AuthStore
): BaseViewModel(app, analytics) {

    override val screenName = ScreenName.KYC

    /**
     * Запуск формы КИЦ для запроса операций
     * 
     * @param permissions запрашиваемые операции
     */
    fun start(permissions: List<InfoCategory> = emptyList()) {
        // With an empty list the view model treats the arguments as absent and asks for every
        // incomplete permission of the user.
        router.navigateTo( destinationId = R.id.action_kyc, args = KycViewModel.toArgs(permissions) )
    }

    /**
     * Запуск фрейма kyc для запрошенных операций, если таковые существуют
     * 
     * Часть списка операций могут быть уже получены и не требовать запуска фрейма.
     * Если список запрашиваемых операций будет полностью удовлетворен, то запуска фрейма не будет. 
     * 
     * @param permissions запрашиваемые операции
     * @param callback завершение работы метода
     */
    fun withPermissions(
            permissions: List<InfoCategory>,
            callback: () -> Unit
    ) {
        // Проверка списка операций, для которых следует запрашивать статус KYC
        val requestOperations = authState.incompleteKycPermissions.intersect(permissions)

        // When every requested operation is already cleared, the callback runs at once and no
        // frame is opened.
        if(requestOperations.isEmpty()) {
            callback()
            return
        }
        // Запуск экрана kyc, если эти права еще не получены
        start(requestOperations.toList())
        // The callback waits for the first user update in which none of the requested permissions
        // is incomplete any more; if the user leaves without clearing them, it does not run from
        // here. It runs on the main thread, after the KYC screen that updated the user has queued
        // its own closing, so its next screen opens from the screen that started the flow.
        authState.user.liveChanges
                .filter { it.isNotNull() }
                .map { it.value!!.kyc.incompletePermissions }
                .filter { it.intersect(permissions).isEmpty() }
                .firstElement()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        "kyc_withKycPermissions",
                        onError = Logger2::error,
                        onSuccess = { callback() }
                )
    }

}
