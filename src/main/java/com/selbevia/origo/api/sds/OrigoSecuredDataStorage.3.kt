package com.selbevia.origo.api.sds

import com.selbevia.origo.api.sds.internal.SdsEntityStore

class OrigoSecuredDataStorage {
    companion object {
        private lateinit var origoSdsDataRepository: SdsEntityStore
    }

    class OrigoSecuredDataStorageCoroutine(
        private val id: Int,
        private val value: String
    ) {
        suspend operator fun invoke() {
            origoSdsDataRepository.insert(id, value)
        }
    }
}
