/*
 * A Runnable that, each time it runs, sets the upload dialog's progress text to the
 * processing-state string taken from the fragment's resources. It keeps only the dialog and the
 * fragment it was given.
 */
package au.com.sollatra.sellmodule.sollatra.createad;

import app.video.upload.fileinfo.FileInfo;
import app.video.upload.viewmodel.VideoUploadViewModel;
import app.upload.dialog.UploadVideoDialogFragment;
import app.di.StringIds;

final class VideoProcessingToast implements Runnable {
    final SellContentMediaFragment fragment;
    final UploadVideoDialogFragment uploadDialog;

    VideoProcessingToast(UploadVideoDialogFragment dialog, VideoUploadViewModel viewModel, FileInfo fileInfo, SellContentMediaFragment sellContentMediaFragment) {
        this.uploadDialog = dialog;
        this.fragment = sellContentMediaFragment;
    }

    @Override
    public final void run() {
        // getString resolves through the fragment, so the fragment has to be attached to a context
        // when this runs.
        UploadVideoDialogFragment.showProgressTextDefaults(this.uploadDialog, this.fragment.getString(StringIds.video_upload_state_processing), null, 2, null);
    }
}
