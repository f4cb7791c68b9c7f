package au.com.sollatra.membershipmodule.ui.productWebview

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.api.AccountApiService
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager.BuildEnvironmentToggle
import au.com.sollatra.globalapp.EndpointConfig
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The product web view dialog's state (ProductWebViewFragment): the product's title, the address of its web page,
 * which the account API gives for the product (account/api/{apiVersion}/web-view-url), and the flags the page's
 * loading sets.
 */
class ProductWebViewViewModel : ViewModel() {

    private val webUrl = MutableLiveData<String>()
    private var resultData: MutableLiveData<String>? = null
    val contentVisible = ObservableBoolean(false)
    val progressVisible = ObservableBoolean(true)
    val loading = ObservableBoolean(false)
    val errorVisible = ObservableInt(0)

    /** The product's title the dialog shows. */
    fun getWebUrl(): MutableLiveData<String> = webUrl

    /** The address of the product's web page; null until loadWebPage has it, empty when none could be had. */
    val orCreateResultData: LiveData<String>
        get() = resultData ?: MutableLiveData<String>().also { resultData = it }

    /** Asks the account API of [environment] (a BuildEnvironmentToggle's name) for [product]'s web page. */
    fun loadWebPage(product: String?, environment: String) {
        val result = orCreateResultData as MutableLiveData<String>
        val api = Retrofit.Builder()
            .baseUrl(EndpointConfig.getSollatraSiteRootUrl(BuildEnvironmentToggle.valueOf(environment)))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(AccountApiService::class.java)
        viewModelScope.launch {
            result.value = runCatching { api.getWebViewUrl(API_VERSION, product.orEmpty()).url }.getOrNull().orEmpty()
        }
    }

    companion object {
        const val API_VERSION = "v1"
    }
}
