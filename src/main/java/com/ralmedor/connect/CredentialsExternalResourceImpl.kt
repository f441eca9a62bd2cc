/*
 * Emits test user credentials parsed from an assets JSON file, only when isDebugBuild is true at
 * call time; otherwise it completes empty. Read and parse errors are logged and turned into an
 * empty stream, so subscribers never receive an error.
 */
package com.ralmedor.connect

import rx.Observable

import timber.log.Timber

class CredentialsExternalResourceImpl(
    override var isDebugBuild: Boolean = false,
    private val fileIOInteractor: FileIOInteractor
) : LoginSuggester.CredentialsExternalResource {

    companion object {
        const val USER_CREDENTIALS_FILENAME = "test_users.json"
    }

    override fun credentials(): Observable<LoginSuggester.UserCreds> {
        if (!isDebugBuild) {
            return Observable.empty()
        }

        return Observable
            .defer {
                Observable.just(fileIOInteractor.readFromAssetsAsString(USER_CREDENTIALS_FILENAME))
            }
            .onErrorResumeNext { _: Throwable ->
                Timber.d("Error reading user credentials")
                Observable.empty<String>()
            }
            .flatMap { jsonString: String? ->
                if (jsonString!!.isEmpty()) {
                    // An empty file emits no credentials instead of failing to parse.
                    Observable.empty<LoginSuggester.UserCreds>()
                } else {
                    fileIOInteractor.stringToUserCreds(jsonString).let {
                        // Emits each parsed entry separately.
                        Observable.from(it)
                    }
                }
            }
            .onErrorResumeNext { _: Throwable ->
                Timber.d("Error parsing user credentials")
                Observable.empty<LoginSuggester.UserCreds>()
            }
    }
}
