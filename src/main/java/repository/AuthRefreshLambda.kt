/*
 * Runs when the delayed token-refresh timer fires and moves the refresh onto the main-thread
 * executor, where ConfigRetryLambda with id 0 calls refreshAuth.
 */
package repository

class AuthRefreshLambda(val repository: AuthRepositoryImpl) : Runnable {
    override fun run() {
        repository.executorProvider.mainThread
            .execute(ConfigRetryLambda(repository, 0))
    }
}
