/*
 * Hands a FeatureFetchTask with the same feature id and previous value to the repository's network
 * executor, so the blocking fetch does not run on the thread that runs this.
 */
package app.feature.dao

class FeatureFetchScheduler(private val repository: FeatureRepositoryImpl, private val featureId: Long,
                            val previous: Float?): Runnable {
    override fun run() {
        repository.executorProvider.networkExecutor().execute(
            FeatureFetchTask(repository, featureId, previous)
        )
    }
}
