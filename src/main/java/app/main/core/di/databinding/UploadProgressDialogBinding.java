/*
 * Looks up the dialog's three views once in bind, throwing if any is missing, and holds them for
 * the dialog. inflate always inflates unattached and adds the root to the parent itself when
 * asked, so bind works on the same tree either way. setViewModel copies the view model's values
 * into the views only at the moment it is called; this class pushes no later changes. The
 * lifecycle owner and listener are stored in fields.
 */
package app.main.core.di.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import app.upload.dialog.UploadVideoDialogFragment;
import app.upload.viewmodel.UploadVideoViewModel;
import au.com.sollatra.R;

/**
 * Binding of res/layout/sell_module_fragment_upload_video_progress_dialog.xml, the video upload's progress dialog
 * (UploadVideoDialogFragment): its progress bar, progress text and cancel button; setViewModel shows the view model's
 * progress and text in them.
 */
public final class UploadProgressDialogBinding implements ViewBinding {

    /**
     * The inflated layout's root, returned by getRoot.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final Button cancelButton;

    private LifecycleOwner lifecycleOwner;
    /**
     * The view model last passed to setViewModel; may be null.
     */
    private UploadVideoViewModel viewModel;
    private UploadVideoDialogFragment.UploadDialogListener listener;

    private UploadProgressDialogBinding(@NonNull View rootView, @NonNull ProgressBar progressBar,
                                        @NonNull TextView progressText, @NonNull Button cancelButton) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public void setViewModel(@Nullable UploadVideoViewModel viewModel) {
        this.viewModel = viewModel;
        // A null view model leaves the bar and text as they were.
        if (viewModel != null) {
            // get() reads the value at this moment, so the bar shows later progress only when
            // setViewModel is called again.
            progressBar.setProgress(viewModel.getProgress().get());
            progressText.setText(viewModel.getProgressText().get());
        }
    }

    public void setListener(@Nullable UploadVideoDialogFragment.UploadDialogListener listener) {
        this.listener = listener;
    }

    @NonNull
    public static UploadProgressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Passing the parent with false lets it supply layout params without attaching; attaching,
        // when asked, is done just below.
        View root = inflater.inflate(R.layout.sell_module_fragment_upload_video_progress_dialog, parent, false);
        // attachToParent with a null parent leaves the root unattached and still binds it.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UploadProgressDialogBinding bind(@NonNull View rootView) {
        // findViewById searches the root's tree, so these ids must be present in the inflated
        // layout.
        ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
        TextView progressText = rootView.findViewById(R.id.progressText);
        Button cancelButton = rootView.findViewById(R.id.cancelButton);
        // One missing view fails the whole bind, naming the layout, rather than leaving a null
        // behind a NonNull field.
        if (progressBar == null || progressText == null || cancelButton == null) {
            throw new NullPointerException("Missing required view in sell_module_fragment_upload_video_progress_dialog");
        }
        // The constructor is private, so bind is the only way in; inflate goes through it too.
        return new UploadProgressDialogBinding(rootView, progressBar, progressText, cancelButton);
    }
}
