/*
 * Runs two photo requests for an advert and reports each through its own LiveData of Resource.
 * Each status is set to LOADING when the request is sent, then to SUCCESS or to ERROR with a
 * message from ErrorMapper. uploadPhoto sends a delete-media request for the single given
 * filename, and rotatePhoto sends a left rotation for the given position. Both requests use the
 * tag "PhotoGalleryViewModel", which onCleared passes to cancelRequests.
 */
package au.com.sollatra.sellmodule.sollatra.createad;

import androidx.lifecycle.MutableLiveData;

import au.com.sollatra.basemodule.AppContextHolder;
import au.com.sollatra.basemodule.error.ErrorMapper;
import au.com.sollatra.basemodule.util.resource.Resource;
import au.com.sollatra.basemodule.util.resource.ResourceStatus;
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel;

import com.android.volley.VolleyError;

import api.AdvertApi;
import app.network.callback.ResponseCallback;

public final class PhotoGalleryViewModel extends BaseViewModel {
    private final MutableLiveData<Resource<Object>> rotateStatus = new MutableLiveData<>();
    private final MutableLiveData<Resource<Object>> uploadStatus = new MutableLiveData<>();

    public final void uploadPhoto(String advertId, String filename) {
        uploadStatus.setValue(new Resource<>(ResourceStatus.LOADING, null, null, null));

        // The filename is wrapped in a one-element list because deleteMedia takes a list.
        AdvertApi.getInstance().deleteMedia(advertId, java.util.Collections.singletonList(filename), new ResponseCallback<Object>() {
            @Override
            public void onResponse(Object data) {
                getUploadStatus().setValue(new Resource<>(ResourceStatus.SUCCESS, null, null, null));
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // Error mapping uses the VolleyError's cause, or null when no error object
                // arrived.
                getUploadStatus().setValue(new Resource<>(ResourceStatus.ERROR, null, null,
                        ErrorMapper.map(AppContextHolder.getContext(),
                                error != null ? error.getCause() : null)
                ));
            }

        }, "PhotoGalleryViewModel");
    }

    public final MutableLiveData<Resource<Object>> getUploadStatus() {
        return uploadStatus;
    }

    public final MutableLiveData<Resource<Object>> getRotateStatus() {
        return rotateStatus;
    }

    public final void rotatePhoto(String advertId, int position) {
        rotateStatus.setValue(new Resource<>(ResourceStatus.LOADING, null, null, null));

        // The position is sent as its decimal text, so 2 becomes "2", and the direction is always
        // left.
        AdvertApi.getInstance().rotateMedia(advertId, String.valueOf(position), "left", new ResponseCallback<Object>() {
            @Override
            public void onResponse(Object data) {
                getRotateStatus().setValue(new Resource<>(ResourceStatus.SUCCESS, null, null, null));
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                getRotateStatus().setValue(new Resource<>(ResourceStatus.ERROR, null, null,
                ErrorMapper.map(AppContextHolder.getContext(),
                        error != null ? error.getCause() : null)));
            }

        }, "PhotoGalleryViewModel");
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels by the shared tag any request still pending when the ViewModel is cleared.
        AdvertApi.getInstance().cancelRequests("PhotoGalleryViewModel");
    }
}
