package com.selbevia.origo.api.sds

class OrigoSecuredDataStorage {

    suspend fun storeData(requestId: Long, entity: Any, typeHint: String) {
        OrigoSecuredDataStorage.origoSdsDataRepository.saveEntity(requestId, entity, typeHint)
    }

}
