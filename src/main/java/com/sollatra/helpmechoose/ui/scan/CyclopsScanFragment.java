/*
 * Shows a live camera preview, captures a photo, crops it to the on-screen scan frame and hands
 * the saved image to ScanViewModel for recognition. onResume opens the camera and onPause releases
 * it. The SurfaceHolder callbacks attach the preview surface and start the preview, with a preview
 * size that matches the view's shape. The canCapture flag controls the capture button: a press
 * clears it, and it is set again when the preview starts or when the save task finishes.
 * onActivityCreated sets up the view model from the fragment arguments, registers the result
 * observers, may start pick recognition and asks for camera permission.
 */
package com.sollatra.helpmechoose.ui.scan;

import android.Manifest;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import au.com.sollatra.basemodule.util.async.CoroutineAsyncTask;

import hmc.sdk.core.HelpMeChooseSdk;
import hmc.sdk.core.R;
import hmc.sdk.core.base.BaseFragment;
import hmc.sdk.core.databinding.HmcFragmentScanBinding;
import hmc.sdk.core.model.screen.ScanParams;
import hmc.sdk.core.util.CameraUtils;
import hmc.sdk.core.util.DeviceUtils;
import hmc.sdk.core.util.ImageFileUtils;
import hmc.sdk.core.util.PermissionHelper;
import hmc.sdk.core.util.ScanPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class CyclopsScanFragment extends BaseFragment implements SurfaceHolder.Callback {
    /**
     * Null while no camera is open; every method that uses the camera checks this first.
     */
    private Camera camera;
    private Camera.CameraInfo cameraInfo;
    private HmcFragmentScanBinding binding;
    private ScanViewModel viewModel;
    /**
     * Display orientation in degrees, set by setCameraDisplayOrientation. startPreview reads it to
     * decide whether to swap sizes, and SaveImageTask reads it to rotate the captured picture.
     */
    private int rotation = 0;
    /**
     * Stays false until startPreview has run. A click clears it, so further presses are ignored
     * until SaveImageTask.onPostExecute sets it back.
     */
    private boolean canCapture = false;

    /**
     * doInBackground gets the camera's JPEG bytes as params[0] and returns the caught exception,
     * or null for success. onPostExecute passes that value on to the callback.
     */
    class SaveImageTask extends CoroutineAsyncTask<byte[], String, Exception> {

        ResultCallback callback;

        public SaveImageTask(ResultCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            viewModel.loading.set(true);
        }

        @Override
        public Exception doInBackground(byte[]... params) {

            // Two files are written: the temp file holds the full-size crop, and the output file
            // holds the scaled copy that recognizeCapture later reads.
            File pictureFile = getTempFile();

            // When the fragment has no context, nothing is written and the task reports success.
            if (pictureFile == null) {
                return null;
            }

            FileOutputStream fos = null;
            try {

                fos = new FileOutputStream(pictureFile);

                // crop image
                Bitmap bitmap = BitmapFactory.decodeByteArray(params[0], 0, params[0].length);

                // Pixel offset of the scan frame inside the preview view, clamped to 0 when the
                // frame starts left of or above the preview.
                int offsetX = binding.scanFrame.getLeft() - binding.cameraPreview.getLeft();
                if (offsetX < 0) {
                    offsetX = 0;
                }

                int offsetY = binding.scanFrame.getTop() - binding.cameraPreview.getTop();
                if (offsetY < 0) {
                    offsetY = 0;
                }

                int watermarkWidth = binding.scanFrame.getWidth();
                int watermarkHeight = binding.scanFrame.getHeight();
                int previewHeight = binding.cameraPreview.getHeight();
                int previewWidth = binding.cameraPreview.getWidth();
                float watermarkWidthRatio = 1.0f;
                float watermarkHeightRatio = 1.0f;

                // Each ratio stays 1.0 when the frame is as large as the preview or larger.
                // Example: a 600 px frame in a 1080 px wide preview gives 600/1080 ≈ 0.556.
                if (watermarkHeight < previewHeight) {
                    watermarkHeightRatio = (float) watermarkHeight / previewHeight;
                }

                if (watermarkWidth < previewWidth) {
                    watermarkWidthRatio = (float) watermarkWidth / previewWidth;
                }

                // Offsets are turned into fractions of the view because the picture has a
                // different pixel size. Example: offset 240 in a 1080 px preview gives ≈ 0.222.
                float offsetXRatio = (float) offsetX / previewWidth;
                float offsetYRatio = (float) offsetY / previewHeight;

                Bitmap finalBitmap = cropBitmap(bitmap, rotation,
                        offsetXRatio,
                        offsetYRatio,
                        watermarkWidthRatio,
                        watermarkHeightRatio
                );

                if (finalBitmap != null) {
                    // The full-size crop is saved at JPEG quality 100, and the stream is closed
                    // before fos is pointed at the output file.
                    finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.close();

                    pictureFile = getOutputFile();

                    if (pictureFile != null) {
                        fos = new FileOutputStream(pictureFile);
                        // A downscaled copy, limited to 640 by 640 through
                        // ImageFileUtils.scaleDown, goes to the output file.
                        bitmap = ImageFileUtils.scaleDown(finalBitmap, 640, 640);
                        if (bitmap != null) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        }

                        fos.close();
                    }
                }

            } catch (IOException | NullPointerException e) {
                e.printStackTrace();
                return e;
            } finally {
                // Closes whichever stream fos last pointed to. Closing a FileOutputStream that is
                // already closed has no effect.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException ignored) {
                    }
                }
            }

            return null;
        }

        @Override
        public void onPostExecute(Exception e) {
            super.onPostExecute(e);

            // Capture is enabled again whether the save worked or not.
            canCapture = true;
            viewModel.loading.set(false);

            if (e == null) {
                callback.onSuccess();
            } else {
                callback.onFailure(e);
            }
        }
    }

    interface ResultCallback {
        void onSuccess();

        void onFailure(Exception e);
    }

    private void setCameraDisplayOrientation(Camera camera, Camera.CameraInfo cameraInfo) {

        if (camera == null) {
            return;
        }

        // CameraUtils works out the orientation from the activity and camera info. The preview
        // display is rotated by that amount.
        rotation = CameraUtils.getDisplayOrientation(requireActivity(), cameraInfo);
        camera.setDisplayOrientation(rotation);
        Camera.Parameters parameters = camera.getParameters();
        parameters.setRotation(rotation);
    }

    private void requestCameraPermission() {

        // Whenever permission is not yet granted, the preview is hidden. The request uses code 1,
        // which onRequestPermissionsResult checks. A permanent denial opens a settings dialog
        // instead of asking again.
        PermissionHelper.Companion.checkPermission(this, Manifest.permission.CAMERA, new PermissionHelper.Callback() {
            @Override
            public void onFirstRequest() {
                binding.cameraPreview.setVisibility(View.GONE);
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
            }

            @Override
            public void onGranted() {
            }

            @Override
            public void onShowRationale() {
                binding.cameraPreview.setVisibility(View.GONE);
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
            }

            @Override
            public void onPermanentlyDenied() {
                binding.cameraPreview.setVisibility(View.GONE);
                PermissionHelper.Companion.createSettingsDialog(requireContext(), R.string.hmc_permission_dialog_camera_title,
                        R.string.hmc_permission_dialog_camera_message).show();
            }
        });
    }

    /**
     * Crop {@link Bitmap} and rotate it
     *
     * @param src     Origin Bitmap from {@link Camera.PictureCallback}
     * @param degree  Display rotation in degrees
     * @param offsetX Left offset to crop, as a fraction of the width
     * @param offsetY Top offset to crop, as a fraction of the height
     * @param width   Final {@link Bitmap} width, as a fraction of the width
     * @param height  Final {@link Bitmap} height, as a fraction of the height
     * @return Cropped {@link Bitmap}
     */
    private Bitmap cropBitmap(Bitmap src, int degree,
                              float offsetX, float offsetY,
                              float width, float height) {
        // The fractions describe the displayed, rotated view. When CameraUtils reports the
        // rotation as sideways, the view's x axis lies along the raw picture's y axis, so width
        // and height are swapped, and so are the two offsets. Example: a sideways 4000x3000 source
        // with width 0.5, height 0.4, offsetX 0.25 and offsetY 0.3 gives a 1600x1500 region at
        // (1200, 750), which the matrix then rotates.
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);

        boolean isWidthHeightSwapped = CameraUtils.isRotatedSideways(degree);

        int bitmapWidth = (int) (src.getWidth() * (isWidthHeightSwapped ? height : width));
        int bitmapHeight = (int) (src.getHeight() * (isWidthHeightSwapped ? width : height));

        int bitmapX = (int) (src.getWidth() * (isWidthHeightSwapped ? offsetY : offsetX));
        int bitmapY = (int) (src.getHeight() * (isWidthHeightSwapped ? offsetX : offsetY));

        if (bitmapX < 0) {
            bitmapX = 0;
        }

        if (bitmapY < 0) {
            bitmapY = 0;
        }

        // Width and height are clamped to the source dimensions.
        bitmapWidth = src.getWidth() < bitmapWidth ? src.getWidth() : bitmapWidth;
        bitmapHeight = src.getHeight() < bitmapHeight ? src.getHeight() : bitmapHeight;

        return Bitmap.createBitmap(src,
                bitmapX,
                bitmapY,
                bitmapWidth,
                bitmapHeight,
                matrix,
                false);
    }

    /**
     * Find optimal preview size for the screen ratio
     *
     * @param choices     {@link List} of {@link Camera.Size}, result from {@link Camera#getParameters()}.{@code getSupportedPreviewSizes()}
     * @param width       Screen width
     * @param height      Screen height
     * @return Optimal Size
     */
    private Camera.Size chooseOptimalSize(List<Camera.Size> choices, int width, int height) {

        // The target ratio is the screen ratio on phones and 4:3 on tablets. It is also 4:3
        // whenever the ratio is below 1, meaning the dimensions are taller than wide.
        double screenRatio = ((double) width) / height;

        double ratio;
        if (getContext() != null && DeviceUtils.isTablet(getContext())) {
            ratio = (4.0 / 3.0f);
        } else {
            ratio = screenRatio;
        }

        if (ratio < 1.0) {
            ratio = (4.0/3.0f);
        }

        if (HelpMeChooseSdk.getInstance().isDebug()) {
            Log.d("HelpMeChoose", "target size: " + width + " / " + height + " ratio:" + screenRatio + " " + ratio);
        }

        Camera.Size optimalSize = null;
        double minDelta = Double.MAX_VALUE;
        // Sizes whose ratio is more than about 0.2 from the target are rejected. The float literal
        // widens to a double close to 0.2.
        double imageRatioDelta = 0.2f;

        for (Camera.Size size : choices) {
            // Among the accepted sizes, the one closest to the requested dimensions by Euclidean
            // distance wins. Example: with a 1920x1080 target (1.778), 640x480 (1.333) is skipped
            // and 1920x1080 wins with delta 0.
            double ratioDelta = Math.abs(((double) size.width) / size.height - ratio);

            if (ratioDelta > imageRatioDelta) {
                continue;
            }

            double delta = Math.hypot(size.height - height, size.width - width);
            if (delta < minDelta) {
                optimalSize = size;
                minDelta = delta;

            }
        }

        // The fallback keeps the last size in list order that fits within the requested box and is
        // near 4:3. If nothing matches, the result stays null.
        if (optimalSize == null) {
            for (Camera.Size size : choices) {
                if (size.width <= width && size.height <= height && Math.abs(((double) size.width) / size.height - (4.0/3.0f)) <= imageRatioDelta) {
                    optimalSize = size;
                }
            }
        }

        if (HelpMeChooseSdk.getInstance().isDebug() && optimalSize != null) {
            Log.d("HelpMeChoose", "optimalSize size: " + optimalSize.width + " / " + optimalSize.height + " ratio:" + (float) optimalSize.width / optimalSize.height);
        }

        return optimalSize;
    }

    private File getTempFile() {

        // Returns null when the fragment is detached; callers then skip writing.
        if (getContext() == null) {
            return null;
        }

        return ImageFileUtils.getTempFile(getContext());
    }

    private File getOutputFile() {
        if (getContext() == null) {
            return null;
        }

        return ImageFileUtils.getOutputFile(getContext());
    }

    /**
     * The ScanParams are stored under the base fragment's argument key; onActivityCreated reads
     * them back from there.
     */
    public static CyclopsScanFragment newInstance(ScanParams requestParams) {
        final Bundle args = new Bundle();
        final CyclopsScanFragment fragment = new CyclopsScanFragment();
        args.putParcelable(BaseFragment.Companion.getArgsKey(), requestParams);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // orientation change, reset dimensions
        if (camera != null) {
            // Restarts the preview with the root view's current size, so the orientation and
            // preview size are worked out again.
            startPreview(binding.getRoot().getWidth(), binding.getRoot().getHeight());
        }

        binding.cameraPreview.requestLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Requires arguments set by newInstance; otherwise getArguments() is null.
        ScanParams request = getArguments().getParcelable(BaseFragment.Companion.getArgsKey());
        viewModel = ViewModelProviders.of(this).get(ScanViewModel.class);
        // A null title means a fresh ViewModel. Init happens only once per ViewModel instance,
        // which survives recreation; observers are registered for each fragment instance.
        if (viewModel.title.get() == null) {
            viewModel.initFrom(request);
        }
        observeViewModel();

        binding.setViewModel(viewModel);

        // Automatic pick recognition runs only while the stored flag is unset. The pick-result
        // observer sets that flag on the first result.
        if (viewModel.isAutoRecognize() && !ScanPreferences.getInstance(getContext()).isPickRecognized()) {
            viewModel.recognizePick();
        }
        requestCameraPermission();

        // enabled shows whether the device has a camera at all.
        viewModel.enabled.set(CameraUtils.hasCamera(getContext()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding is created here, before onActivityCreated and the permission and surface
        // callbacks use it.
        binding = DataBindingUtil.inflate(inflater, R.layout.hmc_fragment_scan, container, false);
        setupToolbar((binding.toolbar));

        // Registers this fragment for the surface's created, changed and destroyed events.
        binding.cameraPreview.getHolder().addCallback(this);

        binding.captureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (canCapture) {
                    canCapture = false;
                    takePicture();
                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is freed while the fragment is not in the foreground; onResume opens it
        // again.
        releaseCamera();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (grantResults.length > 0) {
                int result = grantResults[0];
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        openCamera();
    }

    /**
     * If CameraUtils finds no camera, the camera stays closed. Any exception, such as Camera.open
     * failing, is only logged.
     */
    private void openCamera() {

        try {

            Pair<Camera.CameraInfo, Integer> cameraInfoIntegerPair = CameraUtils.findCamera();
            if (cameraInfoIntegerPair == null) {
                return;
            }

            int cameraId = cameraInfoIntegerPair.second;
            cameraInfo = cameraInfoIntegerPair.first;
            camera = Camera.open(cameraId);

            setCameraDisplayOrientation(camera, cameraInfo);

            //Enable focus mode continuous auto focus
            Camera.Parameters parameters = camera.getParameters();
            // Continuous picture focus is set only when the camera lists it. An unsupported value
            // would make setParameters throw.
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }

            camera.setParameters(parameters);
            // Making the SurfaceView visible lets its surface be created. surfaceCreated and
            // surfaceChanged then attach the surface and start the preview.
            binding.cameraPreview.setVisibility(View.VISIBLE);
            binding.cameraPreview.requestLayout();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The surface's new size drives the choice of preview size.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (camera != null) {
            try {
                startPreview(width, height);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void startPreview(int width, int height) {

        if (camera == null) {
            return;
        }

        // The preview is stopped first so the preview size can be changed, and orientation is set
        // before the size is chosen.
        camera.stopPreview();

        setCameraDisplayOrientation(camera, cameraInfo);
        Camera.Parameters parameters = camera.getParameters();

        // Camera sizes follow the sensor's landscape orientation, so the surface size is swapped
        // when sideways. Example: rotation 90 with a 1080x1920 surface asks for 1920x1080, and the
        // view aspect is set to 1080x1920.
        boolean isWidthHeightSwapped = CameraUtils.isRotatedSideways(rotation);

        Camera.Size optimalSize = chooseOptimalSize(
                parameters.getSupportedPreviewSizes(),
                isWidthHeightSwapped ? height : width,
                isWidthHeightSwapped ? width : height);

        if (optimalSize != null) {
            parameters.setPreviewSize(optimalSize.width, optimalSize.height);
            binding.cameraPreview.setAspectRatio(isWidthHeightSwapped ? optimalSize.height: optimalSize.width, isWidthHeightSwapped ? optimalSize.width : optimalSize.height);

            // CameraUtils picks the picture size based on the chosen preview size.
            Camera.Size optimalPictureSize = CameraUtils.choosePictureSize(parameters.getSupportedPictureSizes(), optimalSize.width, optimalSize.height);
            if (optimalPictureSize != null) {
                parameters.setPictureSize(optimalPictureSize.width, optimalPictureSize.height);
            }
        }

        camera.setParameters(parameters);
        camera.startPreview();
        canCapture = true;
    }

    private void releaseCamera() {

        if (camera == null) {
            return;
        }

        // After release the field is nulled, so other methods skip the camera. Hiding the view
        // destroys the surface, and the resulting surfaceDestroyed call returns early because
        // camera is null.
        camera.stopPreview();
        camera.release();
        camera = null;
        binding.cameraPreview.setVisibility(View.INVISIBLE);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        try {
            if (camera != null) {
                // Attaches the surface to an open camera. On IOException the camera is released,
                // and surfaceChanged then finds it null and starts no preview.
                camera.setPreviewDisplay(holder);
            }
        } catch (IOException ex) {
            camera.release();
            camera = null;
        }
    }

    private void observeViewModel() {
        viewModel.getCaptureResult().observe(this, result -> handleResult(result));
        viewModel.getPickResult().observe(this, result -> {
            // Records that pick recognition has happened, so onActivityCreated will not run it
            // automatically again.
            if (!ScanPreferences.getInstance(getContext()).isPickRecognized()) {
                ScanPreferences.getInstance(getContext()).setPickRecognized(true);
            }
            handleResult(result);
        });
    }

    private void takePicture() {

        if (camera != null) {
            // The shutter callback is passed only when DeviceUtils reports shutter sound enabled.
            // The raw callback is null, and the last callback receives the JPEG bytes.
            camera.takePicture(DeviceUtils.isShutterSoundEnabled(getContext()) ? shutterCallback : null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    new SaveImageTask(new ResultCallback() {
                        @Override
                        public void onSuccess() {
                            // The file passed here comes from a new getOutputFile call. It names
                            // the written image only if that call returns the same path each time.
                            viewModel.recognizeCapture(getOutputFile());
                        }

                        @Override
                        public void onFailure(Exception e) {
                            Log.e("CyclopsScanFragment", "onTaskFailure()", e);
                        }
                    }).execute(data);
                    // The preview stops after takePicture, so it is restarted right away while the
                    // save task runs in the background.
                    CyclopsScanFragment.this.camera.cancelAutoFocus();
                    CyclopsScanFragment.this.camera.startPreview();
                }
            });
        }
    }

    /**
     * Plays the key-click sound effect through AudioManager, but only when the fragment is
     * attached.
     */
    Camera.ShutterCallback shutterCallback = new Camera.ShutterCallback() {
        @Override
        public void onShutter() {
            if (getContext() != null) {
                AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                if (audioManager != null) {
                    audioManager.playSoundEffect(AudioManager.FX_KEY_CLICK);
                }
            }
        }
    };
}
