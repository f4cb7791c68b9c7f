/*
 * Fetches the app config through a lazily created use case and publishes the outcome as a
 * StateFlow of loading, success or error. fetch and refresh both launch on a main-dispatcher scope
 * and share one job slot, so starting either one cancels any load still running. A successful load
 * saves the recognised feature toggles and then emits success. fetch turns a failure into an error
 * state with a user-facing message, while refresh only logs it and leaves the previous state in
 * place.
 */
package au.com.sollatra.retailbasemodule.config

import android.content.Context
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.model.newConfig.AppConfigMapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.config.model.newConfig.AppConfigModel
import au.com.sollatra.retailbasemodule.api.domain.interactor.settings.useCase.GetNewConfigUseCase
import au.com.sollatra.retailbasemodule.common.viewdata.config.ConfigFeatures
import au.com.sollatra.basemodule.error.ErrorMapper
import resourceids.StringIds
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.CancellationException
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import featuretoggles.FeatureWriter

/**
 * Loads the app config and exposes its state.
 *
 * States:
 * - [AppConfigState.LoadingState] : fetch in progress
 * - [AppConfigState.SuccessState] : config received
 * - [AppConfigState.ErrorState]   : fetch failed
 */
class AppConfigManager(
    private val useCase: Lazy<GetNewConfigUseCase>,
    private val featureWriter: FeatureWriter,
    private val context: Context,
) {
    /**
     * SupervisorJob stops one failed child from cancelling the whole scope, so later fetch or
     * refresh calls can still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Because the state starts as LoadingState, a refresh made before any fetch has finished is
     * turned into a full fetch.
     */
    private val _state = MutableStateFlow<AppConfigState>(AppConfigState.LoadingState)
    val state: StateFlow<AppConfigState> = _state.asStateFlow()

    private var refreshJob: Job? = null

    private fun storeConfig(model: AppConfigModel) {
        // Toggle names that ConfigFeatures cannot resolve are dropped, and toSet removes
        // duplicates. The features are saved before success is emitted.
        val features = model.legacyTogglesList
            .mapNotNull { ConfigFeatures.fromName(it) }
            .toSet()
        featureWriter.save(features)
        _state.value = AppConfigState.SuccessState(model)
    }

    /**
     * Only the first emission of the use case's flow is used. CancellationException is rethrown so
     * that cancelling the job still stops the coroutine instead of being reported as a failure.
     */
    private suspend fun loadConfig(): Result<AppConfigModel> =
        try {
            val response = useCase.get()
                .getNewConfigData(
                    AppContext.SessionAuth.currentToken() to "release".lowercase(Locale.getDefault()),
                )
                .first()
            Result.success(AppConfigMapper.map(response, context))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    /** Fetches the config, exposing [AppConfigState.LoadingState] in [state] while in progress. */
    fun fetch() {
        refreshJob?.cancel()
        refreshJob = scope.launch {
            _state.value = AppConfigState.LoadingState
            val result = loadConfig()
            result.getOrNull()?.let { storeConfig(it) }
            result.exceptionOrNull()?.let { e ->
                val networkMessage = if (e is UnknownHostException || e is SocketException || e is SocketTimeoutException) {
                    context.getString(StringIds.networkErrorMessage)
                } else {
                    null
                }
                val errorViewData = ErrorMapper.map(context, e, networkMessage)
                // The message falls back from the mapped view data to the exception's own message,
                // then to a fixed text, so ErrorState always gets a non-null string.
                val message = errorViewData.message ?: e.message ?: "Unknown error"
                _state.value = AppConfigState.ErrorState(message, errorViewData)
            }
        }
    }

    /** Silent background refresh — does not emit Loading. */
    fun refresh() {
        if (_state.value is AppConfigState.LoadingState) {
            fetch()
            return
        }
        // This shares refreshJob; a running fetch (state Loading) is restarted by fetch() above instead.
        refreshJob?.cancel()
        refreshJob = scope.launch {
            val result = loadConfig()
            result.getOrNull()?.let { storeConfig(it) }
            // A failed refresh emits nothing, so observers keep seeing the last success or error
            // state.
            result.exceptionOrNull()?.let { e ->
                android.util.Log.w(
                    "AppConfigManager",
                    "Config refresh failed silently - ${e.message}",
                )
            }
        }
    }
}
