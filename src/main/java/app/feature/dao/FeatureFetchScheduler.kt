package app.feature.dao

/**
 * Moves the blocking fetch onto the network executor.
 */
class FeatureFetchScheduler(private val fragment: FeatureRepositoryImpl, private val featureId: Long,
                            val previous: Float?): Runnable {
    override fun run() {
        fragment.executorProvider.networkExecutor().execute(
            FeatureFetchTask(fragment, featureId, previous)
        )
    }
}
