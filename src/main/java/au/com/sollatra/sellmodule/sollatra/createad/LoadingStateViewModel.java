/*
 * Keeps a loading flag as observable LiveData inside a ViewModel, so the flag outlives
 * configuration changes.
 */
package au.com.sollatra.sellmodule.sollatra.createad;

import androidx.lifecycle.MutableLiveData;

public final class LoadingStateViewModel extends androidx.lifecycle.ViewModel {
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
}
