package au.com.sollatra.bellobasemodule.util.commonResources

import androidx.lifecycle.MutableLiveData

/**
 * Posts that the member's token could not be refreshed: the session ended while the request ran
 * (SIGN_OUT), with the refresh's error message and no data.
 */
fun <T> MutableLiveData<Resource<T>>.postRefreshTokenData(message: String?) {
    postValue(Resource(ResourceState.SIGN_OUT, null, message))
}
