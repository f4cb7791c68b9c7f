/*
 * Loads an editorial by key and publishes the outcome as a Resource in a StateFlow that the screen
 * collects. Call setEditorialKey before fetchEditorialDetail, because the fetch reads the key when
 * its coroutine runs and the key starts as an empty string. A fetch runs on the IO dispatcher and
 * may first emit loading. It then calls the use case and emits either error view data or mapped
 * detail data, tracking metadata first. setNewMerlinDataListViewData swaps in ready-made data
 * without a fetch.
 */
package au.com.sollatra.buyingmodule.ui.merlin.editorialDetail.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.editorial3.MerlinEditorialDetailMapper
import app.extensions.emptyString
import app.extensions.mapErrorToViewData
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.buyingmodule.ui.merlin.MerlinViewModel
import au.com.sollatra.buyingmodule.ui.merlin.editorialDetail.model.MerlinEditorialDetailViewData
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.editorialDetail.usecase.GetMerlinEditorialUseCase
import com.sollatra.torq_android_shared.widget.ads.TQAdsViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import resource.Resource
import result.ApiResult

@Instrumented
class MerlinEditorialViewModel(
    private val getMerlinEditorialUseCase: GetMerlinEditorialUseCase,
    private val merlinEditorialDetailMapper: MerlinEditorialDetailMapper
) : MerlinViewModel(), DefaultLifecycleObserver {
    /**
     * This is only a stored flag for the UI. No emission on the flow reads or changes it.
     */
    private var loaderVisible = false
    /**
     * Starts idle, so collectors see idle until the first fetch or replacement emits.
     */
    private val editorialDetailFlow =
        MutableStateFlow<Resource<MerlinEditorialDetailViewData?>>(Resource.idle())
    private val editorialDetailState = editorialDetailFlow.asStateFlow()
    private val adsLiveData = MutableLiveData<HashMap<String, TQAdsViewData>>()
    private var editorialKey: String = String.emptyString()

    fun fetchEditorialDetail(willShowLoader: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // If this is false, collectors keep seeing the previous state until the result
            // replaces it, for example during a silent refresh.
            if (willShowLoader) {
                editorialDetailFlow.emit(Resource.loading())
            }
            when (val response = getMerlinEditorialUseCase(editorialKey)) {
                is ApiResult.Error -> {
                    val data = GlobalHolder.getInstanceOrNull().mapErrorToViewData(response.error)
                    // Every error from the use case is reported with status 404, whatever the
                    // underlying failure was.
                    data.statusCode = 404
                    editorialDetailFlow.emit(Resource.error(data.message, data))
                }

                is ApiResult.Success -> {
                    val data = merlinEditorialDetailMapper.mapEditorialDetail(response.data)
                    // The mapper may return null. In that case tracking receives null and success
                    // is still emitted with null data.
                    trackScreenMetadata(data?.getMetaData())
                    editorialDetailFlow.emit(Resource.success(data = data))
                }
            }
        }
    }

    fun getEditorialDetailState(): StateFlow<Resource<MerlinEditorialDetailViewData?>> {
        return editorialDetailState
    }

    fun isLoaderVisible(): Boolean = loaderVisible

    fun getEditorialKey(): String = editorialKey

    fun setLoaderVisible(loaderVisible: Boolean) {
        this.loaderVisible = loaderVisible
    }

    fun setEditorialKey(editorialKey: String) {
        this.editorialKey = editorialKey
    }

    /**
     * This emits success directly, with no use case call. Because a StateFlow keeps only the
     * latest value, it overwrites whatever an earlier fetch emitted, and a fetch still running can
     * overwrite it in turn.
     */
    fun setNewMerlinDataListViewData(editorialDetailViewData: MerlinEditorialDetailViewData){
        viewModelScope.launch(Dispatchers.IO) {
            editorialDetailFlow.emit(Resource.success(data = editorialDetailViewData))
        }
    }
}
