/*
 * Sends account-privacy requests to the fleet API, covering account deletion and newsletter opt-in
 * or opt-out, and reports the outcome through plain callbacks on the main thread. The API client
 * and logger are injected in init through the aggregator entry point, so a bare constructor call
 * is enough. Every subscription joins one composite disposable, which onDestroy disposes.
 */
package app.handler

import app.injection.ApplicationModule
import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.extension.disposeWith
import com.sysarel.fleetapi.extension.observeOnMain
import com.sysarel.fleetapi.model.User
import com.sysarel.lib_logger.WunderLogger
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class PrivacySettingsHandler @Inject constructor() {

    @Inject
    lateinit var api: FleetAPI

    @Inject
    lateinit var log: WunderLogger

    private var disposable = CompositeDisposable()

    init {
        // Fills the lateinit api and log fields, so both request methods depend on this having run
        // first.
        ApplicationModule.getAggregatorEntryPoint().inject(this)
    }

    fun onDestroy() {
        disposable.dispose()
    }

    fun requestAccountDeletion(
        onSuccess: () -> Unit = {},
        onError: () -> Unit = {},
    ) {
        // Any failure reaches onError without its cause.
        api.customer.requestAccountDeletion()
            .observeOnMain()
            .toObservable()
            .subscribe(
                { onSuccess() },
                { onError() }
            )
            .disposeWith(disposable)
    }

    fun subscribeToNewsletter(
        userId: Int,
        subscribe: Boolean,
        onSuccess: (User) -> Unit,
        onError: () -> Unit,
    ) {
        // Changes the subscription first, then refetches the user so that onSuccess receives the
        // updated record.
        api.newsletter.subscribeToNewsletter(subscribe)
            .flatMap {
                api.user.getUser(userId)
            }.observeOnMain()
            .toObservable()
            .subscribe(
                {
                    onSuccess(it)
                },
                {
                    // A failure in either the newsletter call or the user fetch ends here, and the
                    // cause is dropped.
                    onError()
                }
            ).disposeWith(disposable)
    }
}
