// Stand-in for the help-me-choose SDK's generated data binding of its layout hmc_fragment_scan (the SDK is served
// by no registry; the layout is in the app's res/layout): the views the scan screen reads, and its view model's
// title (the toolbar's), description, loading (the progress shows, capture is off) and enabled (a camera exists).
package hmc.sdk.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollatra.helpmechoose.ui.scan.ScanViewModel;

import hmc.sdk.core.R;
import hmc.sdk.core.view.AutoFitSurfaceView;

/**
 * Holds the scan screen's views and, on each rebind, writes the view model's title, description,
 * loading and enabled observables into them. Generated bindings store a declared variable passed
 * through setVariable, but this stub takes the view model only through setViewModel.
 */
public class HmcFragmentScanBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView description;
    @NonNull
    public final AutoFitSurfaceView cameraPreview;
    @NonNull
    public final View scanFrame;
    @NonNull
    public final Button captureButton;
    @NonNull
    public final ProgressBar progress;

    @Nullable
    private ScanViewModel viewModel;
    private boolean dirty;

    public HmcFragmentScanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        toolbar = root.findViewById(R.id.toolbar);
        description = root.findViewById(R.id.scan_description);
        cameraPreview = root.findViewById(R.id.camera_preview);
        scanFrame = root.findViewById(R.id.scan_frame);
        captureButton = root.findViewById(R.id.capture_button);
        progress = root.findViewById(R.id.progress);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable ScanViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This always returns false, so a view model passed by variable id is ignored.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        ScanViewModel vm = viewModel;
        if (vm == null) {
            return;
        }
        updateRegistration(0, vm.title);
        updateRegistration(1, vm.description);
        updateRegistration(2, vm.loading);
        updateRegistration(3, vm.enabled);
        toolbar.setTitle(vm.title.get());
        description.setText(vm.description.get());
        progress.setVisibility(vm.loading.get() ? View.VISIBLE : View.GONE);
        captureButton.setEnabled(vm.enabled.get() && !vm.loading.get());
    }
}
