package app.config.domain.usecase

import app.config.data.model.ConfigData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.repository.ConfigRepository
import resource.Resource
import kotlin.coroutines.cancellation.CancellationException

/**
 * The app config of a seller (the tenant the config API is asked for) at the given config version, as
 * ConfigViewModel asks for it: fetched through the config repository; a failed request is an error.
 */
class GetConfigUseCase(private val configRepository: ConfigRepository) {

    suspend operator fun invoke(sellerId: String, version: String): Resource<ConfigData> =
        try {
            Resource.Success(configRepository.getAppConfig(sellerId, version))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Resource.Error(e.message, throwable = e)
        }
}
