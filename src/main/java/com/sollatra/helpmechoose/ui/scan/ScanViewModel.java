/*
 * Holds the scan screen's bindable state (title, description, loading, enabled) and two
 * recognition requests, one for camera captures and one for picks. initFrom copies them from
 * ScanParams, and the fragment calls it only once per view model. recognizeCapture sends the
 * captured file, while recognizePick sends its request without a file. Both post a ScanResult to
 * their own LiveData for the fragment's observers.
 */
package com.sollatra.helpmechoose.ui.scan;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sollatra.helpmechoose.common.ScanResult;
import com.sollatra.helpmechoose.respository.RepositoryCallback;
import com.sollatra.helpmechoose.respository.RepositoryResponse;

import hmc.sdk.core.HelpMeChooseSdk;
import hmc.sdk.core.base.BaseViewModel;
import hmc.sdk.core.model.CameraConfig;
import hmc.sdk.core.model.RecognizeRequest;
import hmc.sdk.core.model.pick.PickConfig;
import hmc.sdk.core.model.screen.ScanParams;

import java.io.File;
import java.util.HashMap;

public class ScanViewModel extends BaseViewModel {

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> description = new ObservableField<>();
    public ObservableBoolean loading = new ObservableBoolean(false);
    public ObservableBoolean enabled = new ObservableBoolean(false);
    /**
     * These are created lazily by the getters. The recognize methods post to them, so the getters
     * must run first, as observeViewModel does before recognizePick.
     */
    private MutableLiveData<ScanResult> captureResult;
    private MutableLiveData<ScanResult> pickResult;
    /**
     * The default empty requests remain when ScanParams has no camera or pick config. A config
     * whose request is null replaces them with null, which the recognize methods check for.
     */
    private RecognizeRequest captureRequest = new RecognizeRequest();
    private RecognizeRequest pickRequest = new RecognizeRequest();
    private boolean autoRecognize;

    public void initFrom(ScanParams requestParams) {
        title.set(requestParams.title);
        description.set(requestParams.description);
        CameraConfig cameraRequest = requestParams.camera;
        if (cameraRequest != null) {
            captureRequest = cameraRequest.request;
        }
        PickConfig galleryRequest = requestParams.pick;
        if (galleryRequest != null) {
            pickRequest = galleryRequest.request;
            autoRecognize = galleryRequest.autoRecognize;
        }
    }

    public void recognizeCapture(File capturedFile) {

        if (captureRequest == null) {
            return;
        }

        // Recognition goes ahead only when the base class's canRecognize accepts the endpoint.
        if (canRecognize(captureRequest.endpoint)) {

            loading.set(true);

            if (HelpMeChooseSdk.getInstance() != null) {
                HashMap<String, Object> extras = new HashMap<>();
                extras.put("Source", "Camera");
                HelpMeChooseSdk.getInstance().trackEvent("HMC.CyclopsScan.RecognizeAction", extras);
            }

            // Tags the shared capture request with its image source; every call puts the same
            // value again.
            captureRequest.params.put("imageSource", "cyclops-camera");
            recognizeImage(captureRequest, capturedFile, new RepositoryCallback() {
                @Override
                public void onResponse(RepositoryResponse response) {
                    loading.set(false);
                    if (response.isSuccessful()) {
                        // postValue can be called from any thread. Results are success with
                        // endpoint and data, error when the response has one, or failure
                        // otherwise.
                        captureResult.postValue(ScanResult.success(captureRequest.endpoint, response.data));
                    } else if (response.error != null) {
                        captureResult.postValue(ScanResult.error(response.error));
                    } else {
                        captureResult.postValue(ScanResult.failure(null));
                    }
                }
            });
        }
    }

    public void recognizePick() {
        if (pickRequest == null) {
            return;
        }

        if (canRecognize(pickRequest.endpoint)) {

            loading.set(true);

            recognize(pickRequest, new RepositoryCallback() {
                @Override
                public void onResponse(RepositoryResponse response) {
                    loading.set(false);
                    if (response.isSuccessful()) {
                        pickResult.postValue(ScanResult.pickSuccess(pickRequest.endpoint, response.data, true));
                    } else if (response.error != null) {
                        pickResult.postValue(ScanResult.error(response.error));
                    } else {
                        pickResult.postValue(ScanResult.failure(null));
                    }
                }
            });
        }
    }

    public LiveData<ScanResult> getCaptureResult() {
        if (captureResult == null) {
            captureResult = new MutableLiveData<>();
        }

        return captureResult;
    }

    public LiveData<ScanResult> getPickResult() {
        if (pickResult == null) {
            pickResult = new MutableLiveData<>();
        }

        return pickResult;
    }

    public boolean isAutoRecognize() {
        // False unless the pick config turned it on.
        return autoRecognize;
    }
}
