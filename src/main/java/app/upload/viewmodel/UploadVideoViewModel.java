/*
 * Holds observable upload state shared by a parent screen and the upload dialog: an int progress
 * starting at 0, a text field, a cancelled flag starting false, and a LiveData for whether a
 * percent is shown. The getters return the observable objects themselves, so callers change them
 * in place rather than through setters.
 */
package app.upload.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import au.com.sollatra.basemodule.extensions.StringUtils;
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel;

import kotlin.jvm.internal.StringCompanionObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UploadVideoViewModel extends BaseViewModel {
    @NotNull
    private ObservableInt progress = new ObservableInt(0);
    @NotNull
    private ObservableField<String> progressText = new ObservableField<>(StringUtils.empty(StringCompanionObject.INSTANCE));
    @NotNull
    private ObservableBoolean cancelled = new ObservableBoolean(false);
    @NotNull
    private MutableLiveData<Boolean> percentVisible = new MutableLiveData<>();

    @NotNull
    public final ObservableField<String> getProgressText() {
        return this.progressText;
    }

    @NotNull
    public final ObservableInt getProgress() {
        return this.progress;
    }


    @NotNull
    public final ObservableBoolean getCancelled() {
        return this.cancelled;
    }

    /**
     * MutableLiveData.setValue must run on the main thread; a null value is stored as it is.
     */
    public final void setPercentVisible(@Nullable Boolean visible) {
        this.percentVisible.setValue(visible);
    }
}
