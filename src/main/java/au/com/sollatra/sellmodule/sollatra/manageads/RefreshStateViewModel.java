/*
 * Holds a Boolean loading flag as LiveData, keeping the mutable holder private and handing
 * observers only a read-only view of it.
 */
package au.com.sollatra.sellmodule.sollatra.manageads;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class RefreshStateViewModel extends ViewModel {

    private final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    private final LiveData<Boolean> loading = loadingState;

    public final LiveData<Boolean> getLoading() {
        return loading;
    }
}
