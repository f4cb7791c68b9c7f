/*
 * Shows a dialog where the user types a postcode or has it looked up from the device location;
 * pressing Done saves the postcode to preferences. onCreate injects the view model factory, then
 * builds the view model and the location provider. onCreateDialog inflates the layout, prefills
 * the stored postcode, and wires up the location button and the Done button. The location button
 * leads to requestUserLocation, whose callback asks the view model for a postcode from the
 * coordinates. onViewCreated observes the view model's distance LiveData and turns Loading, Error,
 * Success and EmptyState into progress, a toast, a filled postcode field or dismissal.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing.distancefromme;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.buying.ConfigProvider;
import au.com.sollatra.R;

import au.com.sollatra.basemodule.extensions.ActivityHelper;
import au.com.sollatra.basemodule.extensions.StringUtils;
import au.com.sollatra.basemodule.toast.ToastUtils;
import extensions.ViewExtensionsKt;
import au.com.sollatra.basemodule.util.ValueUtils;
import location.ToolTipPopup;
import location.AdRequestState;
import au.com.sollatra.basemodule.util.resource.Resource;
import au.com.sollatra.basemodule.util.viewmodel.ViewModelFactory;
import au.com.sollatra.buyingmodule.ui.location.distance.model.DistanceResult;
import au.com.sollatra.buyingmodule.util.preferences.AccountStore;
import au.com.sollatra.buyingmodule.util.preferences.Preferences;
import au.com.sollatra.retailbasemodule.common.fragment.CachedMapFragment;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class DistanceFromMeDialogFragment extends CachedMapFragment {
    /**
     * Filled by the members injector before onCreate reads it. onCreate throws if it is still
     * null.
     */
    @Inject
    public ViewModelFactory viewModelFactory;

    /**
     * Created in onCreate with the activity and this fragment. Each location callback stops its
     * updates, and onDestroyView stops them again.
     */
    public AdRequestState locationProvider;
    public DistanceFromMeViewModel distanceFromMeViewModel;

    /**
     * These three views are found in onCreateDialog and are null before it runs, which is why
     * loading and hideLoading check each one.
     */
    private ImageButton distanceLocationButton;
    private EditText postcodeEditText;
    private ProgressBar progressBar;
    /**
     * Emptied by clearViewCache, which onDestroyView calls.
     */
    private HashMap viewCache;

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_distance_from_me;
    }

    @Override
    public String tagName() {
        return DistanceFromMeDialogFragment.class.getSimpleName();
    }

    /**
     * Reverses loading: the location button comes back and the progress bar is made invisible.
     */
    private final void hideLoading() {
        ImageButton imageButton = this.distanceLocationButton;
        if (imageButton != null) {
            ViewExtensionsKt.visible(imageButton);
        }
        ProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            ViewExtensionsKt.invisible(progressBar);
        }
    }

    /**
     * Starts location updates only when Play services report success, code 0. For any other code
     * it shows the library's error dialog for that code, unless the activity is finishing.
     */
    private final void requestUserLocation() {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int isPlayServicesAvailable = googleApiAvailability.isGooglePlayServicesAvailable(requireActivity());
        if (isPlayServicesAvailable == 0) {
            AdRequestState locationProvider = this.locationProvider;
            // A null provider means onCreate has not run, and the request then does nothing.
            if (locationProvider != null) {
                locationProvider.startLocationUpdates(new ToolTipPopup() {
                    @Override
                    public void onError(Exception exception) {
                        // Updates stop on the first callback, whether success or error, so each
                        // tap handles one result.
                        AdRequestState provider = DistanceFromMeDialogFragment.this.locationProvider;
                        if (provider != null) {
                            provider.stopLocationUpdates();
                        }
                        // getString needs the fragment attached to a context, so a detached
                        // fragment returns here after stopping updates.
                        if (!DistanceFromMeDialogFragment.this.isAdded()) {
                            return;
                        }
                        DistanceFromMeViewModel viewModel = DistanceFromMeDialogFragment.this.getViewModel();
                        String message = DistanceFromMeDialogFragment.this.getString(R.string.get_user_location_error);
                        viewModel.postError(message, null);
                    }

                    @Override
                    public void onLocationReceived(Location location) {
                        AdRequestState provider = DistanceFromMeDialogFragment.this.locationProvider;
                        if (provider != null) {
                            provider.stopLocationUpdates();
                        }
                        // Latitude and longitude go to the view model as decimal strings; for
                        // example, 1.5 becomes "1.5". A null location gets the same error text as
                        // onError.
                        if (location != null) {
                            DistanceFromMeDialogFragment.this.getViewModel()
                                    .fetchPostcode(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
                        } else {
                            DistanceFromMeViewModel viewModel = DistanceFromMeDialogFragment.this.getViewModel();
                            String message = DistanceFromMeDialogFragment.this.getString(R.string.get_user_location_error);
                            viewModel.postError(message, null);
                        }
                    }
                });
            }
        } else {
            Activity requireActivity = requireActivity();
            if (!requireActivity.isFinishing()) {
                googleApiAvailability.getErrorDialog(requireActivity(), isPlayServicesAvailable, 256).show();
            }
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate has assigned the view
     * model.
     */
    public final DistanceFromMeViewModel getViewModel() {
        DistanceFromMeViewModel distanceFromMeViewModel = this.distanceFromMeViewModel;
        if (distanceFromMeViewModel != null) {
            return distanceFromMeViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("distanceFromMeViewModel");
        throw null;
    }

    /**
     * Swaps the location button for the progress bar while a lookup runs. The observer calls it on
     * a Loading resource.
     */
    public void loading() {
        ImageButton imageButton = this.distanceLocationButton;
        if (imageButton != null) {
            ViewExtensionsKt.invisible(imageButton);
        }
        ProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            ViewExtensionsKt.visible(progressBar);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 123 is the location permission request; retry on success, otherwise tell the user.
        if (requestCode == 123) {
            // Any other result, cancel included, shows the permission
            // error toast instead of retrying.
            if (resultCode == Activity.RESULT_OK) {
                requestUserLocation();
                return;
            }
            FragmentActivity activity = getActivity();
            if (activity != null) {
                au.com.sollatra.basemodule.extensions.ViewExtensionsKt.showToast(activity, getString(R.string.location_permissions_error), Toast.LENGTH_LONG);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because the factory field is read right after it.
        ConfigProvider.getComponent(this).injectListingItem(this);
        ViewModelFactory factory = this.viewModelFactory;
        if (factory != null) {
            ViewModel viewModel = new ViewModelProvider(this, factory).get(DistanceFromMeViewModel.class);
            this.distanceFromMeViewModel = (DistanceFromMeViewModel) viewModel;
            FragmentActivity requireActivity = requireActivity();
            // A new provider is built on each onCreate, bound to the current activity and this
            // fragment.
            this.locationProvider = new AdRequestState(requireActivity, this);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Preferences s;
        // Inflated without a parent and handed to the dialog below as its custom view.
        View inflatedView = getLayoutInflater().inflate(R.layout.dialog_distance_from_me, null);
        ImageButton imageButton = (ImageButton)inflatedView.findViewById(R.id.distanceLocationButton);
        this.distanceLocationButton = imageButton;
        if (imageButton != null) {
            // A tap starts the location lookup and hides the keyboard from the tapped view.
            imageButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View it) {DistanceFromMeDialogFragment.this.requestUserLocation();
                    au.com.sollatra.basemodule.extensions.ViewExtensionsKt.hideKeyboard(it);
                }
            });
        }
        String postcode = null;
        // The field starts with the stored postcode. It starts empty when there is no preferences
        // object or the stored value is null.
        String postcode2 = (postcode = (s = AccountStore.getPreferences()) != null ? s.getString("postcode", StringUtils.empty(StringCompanionObject.INSTANCE)) : null) != null ? postcode : "";
        this.postcodeEditText = (EditText)inflatedView.findViewById(R.id.distanceEditText);
        EditText editText = this.postcodeEditText;
        if (editText != null) {
            editText.setText(postcode2);
        }
        this.progressBar = (ProgressBar)inflatedView.findViewById(R.id.distanceProgress);
        // Only a positive Done button is set; its click saves and reports before dismissing.
        AlertDialog create = new MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog).setTitle(R.string.distance_from_me_title).setView(inflatedView).setPositiveButton(R.string.done_txt_btn, new DialogInterface.OnClickListener() {


                @Override
    public final void onClick(DialogInterface dialog, int which) {
                    EditText editText = DistanceFromMeDialogFragment.this.postcodeEditText;
                    String postcode = String.valueOf(editText != null ? editText.getText() : null);
                    // An empty field skips both saving and the target notice. The dialog still
                    // closes in either case.
                    if (postcode.length() > 0) {
                    Preferences s = AccountStore.getPreferences();
                    if (s != null) {
                        s.putString("postcode", postcode);
                    }
                    Fragment targetFragment = DistanceFromMeDialogFragment.this.getTargetFragment();
                    if (targetFragment != null) {

                            // The target gets its own request code and -1, which is
                            // Activity.RESULT_OK, with no intent. It therefore has to read the new
                            // postcode back from preferences.
                            targetFragment.onActivityResult(DistanceFromMeDialogFragment.this.getTargetRequestCode(), -1, null);

                    }
                }
                    DistanceFromMeDialogFragment.this.dismiss();
                }
            }
        ).create();
        return create;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping here ends location callbacks once the view is gone, even if no location has
        // arrived yet.
        AdRequestState provider = this.locationProvider;
        if (provider != null) {
            provider.stopLocationUpdates();
        }
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LiveData<Resource<DistanceResult>> distanceLiveData = getViewModel().getDistanceLiveData();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Observed with the view lifecycle owner, so updates stop when the view is destroyed.
        distanceLiveData.observe(viewLifecycleOwner, new Observer<Resource<DistanceResult>>() {

        @Override
            public final void onChanged(Resource<DistanceResult> resource) {
                if (resource instanceof Resource.Loading) {
                    DistanceFromMeDialogFragment.this.loading();
                } else if (resource instanceof Resource.Error) {
                    DistanceFromMeDialogFragment.this.hideLoading();
                    // The error view data's message is preferred; the resource's own message is
                    // the fallback. The toast is skipped when there is no context.
                    String errorAction = ValueUtils.firstNonNull(((Resource.Error) resource).getErrorViewData() != null ? ((Resource.Error) resource).getErrorViewData().getMessage() : null, ((Resource.Error) resource).getMessage());
                    Context context = DistanceFromMeDialogFragment.this.getContext();
                    if (context != null) {
                        ToastUtils.showToast(context, errorAction, Toast.LENGTH_LONG);
                    }
                } else if (resource instanceof Resource.Success) {
                    DistanceFromMeDialogFragment.this.hideLoading();
                    // A found postcode only fills the field. It is saved only when the user
                    // presses Done.
                    EditText depositEditTest = DistanceFromMeDialogFragment.this.postcodeEditText;
                    if (depositEditTest != null) {
                        depositEditTest.setText(((DistanceResult) ((Resource.Success) resource).getData()).getPostcode());
                    }
                } else if (resource instanceof Resource.EmptyState) {
                    // An empty state closes the dialog without saving anything.
                    DistanceFromMeDialogFragment.this.hideLoading();
                    DistanceFromMeDialogFragment.this.dismiss();
                }
            }
        });
    }
}
