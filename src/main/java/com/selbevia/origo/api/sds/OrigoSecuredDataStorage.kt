package com.selbevia.origo.api.sds

import com.selbevia.origo.api.sds.internal.SdsEntityStore

class OrigoSecuredDataStorage {

    class StoreDataLambda(private val key: String) {
        suspend fun run() = origoSdsDataRepository.query(key)
    }

    companion object {
        private lateinit var origoSdsDataRepository: SdsEntityStore
    }
}
