/*
 * Starts the AppsFlyer SDK and turns each event it reports into a stored value or follow-up work,
 * all as one Completable. execute runs initAppsflyer on the io scheduler. Subscribing runs
 * subscribeInitEmitter, which hands the emitter to the listener factory, so SDK callbacks become
 * events on the same stream. Each event then goes to process.
 */
package unnamed

import android.app.Application
import com.appsflyer.AppsFlyerLib
import com.miralio.investor.data.store.appsflyer.AppsFlyerAttributionStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Named

class AppsFlyerInitializer(
	private val app: Application,
	private val appsFlyerKey: String,
	private val appsFlyerLib: AppsFlyerLib,
	private val appsFlyerState: AppsFlyerAttributionStore,
	@Named private val logger: Logger,
	private val restorePartnerDataUseCase: PartnerDataRestorer,
	private val storeAppsFlyerConversionUseCase: AttributionHandler,
	private val listener: (emitter: ObservableEmitter<AppsFlyerEvent>) -> AppsFlyerObservable
) {

	private fun initAppsflyer(): Completable {
		logger.d("init appsflyer")
		return Observable.create<AppsFlyerEvent> { emitter -> subscribeInitEmitter(emitter) }
			.concatMapCompletable { state -> logger.d("next init state $state")
				process(state) }
	}

	private fun subscribeInitEmitter(emitter: ObservableEmitter<AppsFlyerEvent>) {
		appsFlyerLib.setDebugLog(false)
		// The listener passed to init holds the emitter, so it can push events after this method
		// returns.
		appsFlyerLib.init(appsFlyerKey, listener.invoke(emitter), app)
		appsFlyerLib.start(app)
		// Started is emitted by this method itself right after start, not by an SDK callback.
		emitter.onNext(AppsFlyerEvent.Started)
	}

	private fun process(state: AppsFlyerEvent): Completable {
		logger.d("process state=$state")
		return when (state) {
			is AppsFlyerEvent.ConversionData ->
				storeAppsFlyerConversionUseCase.execute(state.params)
			is AppsFlyerEvent.OpenAttribution -> {
				// fromCallable defers the store write until the returned Completable is
				// subscribed.
				Completable.fromCallable { appsFlyerState.openAttribution.setValue(state.params) }
			}
			is AppsFlyerEvent.ConversionDataError ->
				Completable.fromCallable { appsFlyerState.conversionDataError.setValue(state.error) }
			is AppsFlyerEvent.OpenAttributionError ->
				Completable.fromCallable { appsFlyerState.openAttributionError.setValue(state.error) }
			// Unlike the other branches, isStarted is written at once while process runs; only
			// restoring partner data is deferred.
			AppsFlyerEvent.Started -> {
				appsFlyerState.isStarted.setValue(true)
				restorePartnerDataUseCase.execute()
			}
		}
	}

	fun execute(): Completable {
		logger.d("init appsflyer started")
		return initAppsflyer()
			.doOnComplete { logger.d("execution success") }
			.doOnError { e -> logger.e("execution error $e") }
			.onTerminateDetach()
			.subscribeOn(Schedulers.io())
	}
}
