/*
 * Shows a progress dialog for a video upload whose state lives in an UploadVideoViewModel scoped
 * to the parent fragment, so the parent and the dialog share the progress, the text and the
 * cancelled flag. FACTORY.newInstance stores the caller's listener both on the new fragment and in
 * a static slot; onCreate injects dependencies and points the slot back at this fragment's
 * listener, and onDestroy clears the slot only if it still holds that listener. updateProgress and
 * showProgressText skip the model until onViewCreated has attached one. The cancel button marks
 * the model cancelled, calls the listener's onConfirm, then dismisses the dialog.
 */
package app.upload.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.basemodule.BaseDialogFragment;
import au.com.sollatra.basemodule.util.viewmodel.ViewModelFactory;

import app.core.features.sell.SellInjector;
import app.di.LayoutRes;
import app.main.core.di.databinding.UploadProgressDialogBinding;
import app.upload.viewmodel.UploadVideoViewModel;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UploadVideoDialogFragment extends BaseDialogFragment {

    /**
     * Shared creator for new dialogs; the null argument only selects the public constructor, which
     * delegates to the private one.
     */
    static public final UploadDialogFactory FACTORY = new UploadDialogFactory(null);
    /**
     * Static, so every instance sees one listener, and the latest newInstance or onCreate decides
     * which one it is.
     */
    static private UploadDialogListener dismissListener = null;
    /**
     * The listener given at creation, kept per instance so onCreate can restore the static slot
     * and onDestroy can tell whether the slot is still its own.
     */
    private UploadDialogListener boundListener;
    private HashMap cachedViews;
    private UploadProgressDialogBinding binding;
    private UploadVideoViewModel viewModel;
    /**
     * Filled through SellInjector in onCreate; onViewCreated passes it to ViewModelProvider, so it
     * must be set by then.
     */
    @Inject
    public ViewModelFactory viewModelFactory;

    public UploadVideoDialogFragment() {

    }


    @Override
    public int getLayoutId() {
        return LayoutRes.sell_module_fragment_upload_video_progress_dialog;
    }

    @Nullable
    public final UploadVideoViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Returns 0 while no model is attached.
     */
    public final int getProgress() {
        UploadVideoViewModel viewModel = this.viewModel;
        return viewModel != null && (viewModel.getProgress() != null) ? viewModel.getProgress().get() : 0;
    }

    // Uses TRUE for "cancelled" when bit 4 of the mask is set
    public static void updateProgressDefaults(UploadVideoDialogFragment fragment, int progress, boolean indeterminate, Boolean cancelled, int mask, Object marker) {
        // No other mask bit is examined; for example, mask 5 includes 4, so cancelled becomes true
        // even if false was passed.
        if ((mask & 4) != 0) {
            cancelled = true;
        }

        fragment.updateProgress(progress, indeterminate, cancelled);
    }

    public final void updateProgress(int progress, boolean indeterminate, Boolean cancelled) {
        UploadVideoViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            // Example: 99 is raised to 100, so the model reports completion at 99; lower values
            // pass unchanged.
            if (progress >= 99) {
                progress = 100;
            }

            viewModel.getProgress().set(progress);
            ObservableBoolean cancelledField = viewModel.getCancelled();
            boolean isCancelled;
            // A null cancelled clears the flag rather than keeping the previous value, so a later
            // call with null undoes an earlier true.
            if (cancelled != null) {
                isCancelled = cancelled;
            } else {
                isCancelled = false;
            }

            cancelledField.set(isCancelled);
        }

        // The bar's indeterminate mode is set whenever the binding exists, even with no model
        // attached.
        UploadProgressDialogBinding dialogBinding = this.binding;
        if (dialogBinding != null) {
            ProgressBar progressBar = dialogBinding.progressBar;
            if (progressBar != null) {
                progressBar.setIndeterminate(indeterminate);
            }
        }

    }

    // Uses FALSE for "showPercent" when bit 2 of the mask is set
    public static void showProgressTextDefaults(UploadVideoDialogFragment fragment, String progressText, Boolean showPercent, int mask, Object marker) {
        // Example: mask 3 includes 2, so showPercent becomes false even if true was passed; mask 4
        // keeps the caller's value.
        if ((mask & 2) != 0) {
            showPercent = false;
        }

        fragment.showProgressText(progressText, showPercent);
    }

    public final void showProgressText(@NonNull String progressText, Boolean showPercent) {
        UploadVideoViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.setPercentVisible(showPercent);
            viewModel.getProgressText().set(progressText);
            // The plain text is stored first, then copied into a buffer so the percent suffix can
            // be appended.
            final StringBuffer percentText = new StringBuffer(viewModel.getProgressText().get());
            if (showPercent) {
                // Example: text "Uploading" with progress 42 becomes "Uploading 42%", which is
                // written back to the model's text field.
                percentText.append(" " + viewModel.getProgress().get() + "%");
                UploadVideoViewModel currentViewModel = this.viewModel;
                if (currentViewModel != null) {
                    ObservableField<String> textField = currentViewModel.getProgressText();
                    if (textField != null) {
                        textField.set(percentText.toString());
                    }
                }
            }

            // The TextView is also written directly with the same string, with or without the
            // suffix.
            UploadProgressDialogBinding dialogBinding = this.binding;
            if (dialogBinding != null) {
                TextView textView = dialogBinding.progressText;
                if (textView != null) {
                    textView.setText(percentText.toString());
                }
            }
        }
    }

    @Override
    public void clearViewCache() {
        if (cachedViews != null) {
            cachedViews.clear();
        }
    }

    @Override
    public String tagName() {
        return "SellUploadVideoDialogFragment";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity throws if the fragment is not attached to an activity.
        Activity activity = requireActivity();

        Context contextApp = activity.getApplicationContext();

        // Fills viewModelFactory before onViewCreated needs it.
        SellInjector.getComponent(contextApp).inject(this);
        // Restores the static slot to this dialog's own listener in case a later dialog replaced
        // it; a null boundListener leaves the slot as it is.
        if (boundListener != null) {
            dismissListener = boundListener;
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept so updateProgress and showProgressText can reach the progress bar
        // and the text view.
        this.binding = UploadProgressDialogBinding.inflate(inflater, container, false);
        return binding != null ? binding.getRoot() : null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UploadVideoViewModel parentViewModel = null;
        // Scoping the model to the parent gives the parent and this dialog the same instance; with
        // no parent fragment, viewModel stays null and none of the view setup below runs.
        Fragment parentFragment = getParentFragment();

        if (parentFragment != null) {
            ViewModelProvider provider = new ViewModelProvider(parentFragment, viewModelFactory);
            parentViewModel = provider.get(UploadVideoViewModel.class);
        }

        this.viewModel = parentViewModel;
        final UploadVideoViewModel model = this.viewModel;

        if (model != null) {
            // Text the parent has already set is kept; only null or empty text is replaced by the
            // "messageDialog" argument.
            CharSequence currentText = (CharSequence) model.getProgressText().get();
            boolean isTextEmpty;
            if (currentText != null && currentText.length() != 0) {
                isTextEmpty = false;
            } else {
                isTextEmpty = true;
            }

            if (isTextEmpty) {
                ObservableField<String> textField = model.getProgressText();
                String message = null;
                if (getArguments() != null) {
                    Bundle arguments = getArguments();
                    if (arguments != null) {
                        message = arguments.getString("messageDialog");
                    }
                }
                // Sets null when there are no arguments or no such key.
                textField.set(message);
            }

            if (binding != null) {
                binding.setLifecycleOwner(this);
                binding.setViewModel(model);
                // The binding gets the static listener as it stands now, which may differ from
                // boundListener if another dialog has been created since.
                binding.setListener(dismissListener);
                binding.cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View clickedView) {
                        model.getCancelled().set(true);
                        // The listener is read from the static slot at click time, not from
                        // boundListener.
                        UploadDialogListener listener = getDismissListener();
                        if (listener != null) {
                            listener.onConfirm();
                        }

                        dismiss();
                    }
                });
                // Back presses and outside touches no longer close the dialog; this is set only
                // when a model and a binding exist.
                setCancelable(false);
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A newer dialog's listener in the slot is left in place.
        if (dismissListener == boundListener) {
            dismissListener = null;
        }
    }

    public static final class UploadDialogFactory {

        @NonNull
        public final UploadVideoDialogFragment newInstance(@Nullable Bundle args,
                                                           @Nullable UploadDialogListener listener) {
            // Sets the static slot at once, before the fragment is created, so getDismissListener
            // returns it straight away.
            setDismissListener(listener);
            UploadVideoDialogFragment fragmentDialog = new UploadVideoDialogFragment();
            fragmentDialog.boundListener = listener;
            fragmentDialog.setArguments(args);
            return fragmentDialog;

        }

        private UploadDialogFactory() {
        }

        public UploadDialogFactory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public static final UploadDialogListener getDismissListener() {
        return dismissListener;
    }

    public static final void setDismissListener(UploadDialogListener listener) {
        dismissListener = listener;
    }

    public interface UploadDialogListener {
        void onConfirm();
    }
}
