/*
 * Requests runtime permissions through Dexter and turns the result into one of three outcomes: all
 * granted, some permanently denied, or some denied. When the matching denial callback is null, it
 * shows a feedback message instead. For a permanent denial it also opens the app's settings
 * screen. The WithDefaults variant fills in defaults chosen by a bit mask before delegating.
 */
package au.com.sollatra.basemodule.util;

import android.app.Activity;

import au.com.sollatra.basemodule.StringIds;
import au.com.sollatra.basemodule.extensions.ActivityHelper;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PermissionChecksKt {
	public static final void checkPermissionsFor(final Activity activity, final List<String> permissionsList, final Function0<Unit> onPermissionsGranted, final Function1<? super List<PermissionDeniedResponse>, Unit> onPermissionsDenied, final Function1<? super List<PermissionDeniedResponse>, Unit> onPermissionsPermanentlyDenied, final boolean continueOnRationalePermissionRequest, final boolean showDeniedFeedback) {
		Dexter.withActivity(activity).withPermissions(permissionsList).withListener((MultiplePermissionsListener) (new MultiplePermissionsListener() {
			@Override
			public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
				if (token != null) {
					if (continueOnRationalePermissionRequest) {
						token.continuePermissionRequest();
					} else {
						token.cancelPermissionRequest();
					}
				}

			}

			@Override
			public void onPermissionsChecked(MultiplePermissionsReport report) {
				if (report != null) {
					if (report.areAllPermissionsGranted()) {
						if (onPermissionsGranted != null) {
							onPermissionsGranted.invoke();
						}
					} else if (report.isAnyPermissionPermanentlyDenied()) {
						if (onPermissionsPermanentlyDenied == null) {
							ActivityHelper.showMessage(activity, activity.getString(StringIds.feedback_permissions_permanentlty_denied), 1);
							ViewHelpersKt.openAppSettings(activity);
						} else {
							if (showDeniedFeedback) {
								ActivityHelper.showMessage(activity, activity.getString(StringIds.feedback_permissions_permanentlty_denied), 1);
							}

							// getDeniedPermissionResponses gives every denied permission, not only
							// the permanently denied ones; each response carries its own permanent
							// flag.
							List<PermissionDeniedResponse> deniedResponses = report.getDeniedPermissionResponses();
							onPermissionsPermanentlyDenied.invoke(deniedResponses);
						}
					} else if (onPermissionsDenied == null) {
						ActivityHelper.showMessage(activity, activity.getString(StringIds.feedback_permissions_denied), 1);
					} else {
						if (showDeniedFeedback) {
							ActivityHelper.showMessage(activity, activity.getString(StringIds.feedback_permissions_denied), 1);
						}

						List<PermissionDeniedResponse> deniedResponses = report.getDeniedPermissionResponses();
						onPermissionsDenied.invoke(deniedResponses);
					}

				}
			}
		})).onSameThread().check();
	}

	/**
	 * Applies defaults picked by bits of mask before delegating: 2 clears the granted callback, 4
	 * the denied one, 8 the permanently denied one, 16 sets continueOnRationalePermissionRequest
	 * to true and 32 sets showDeniedFeedback to false. Example: mask 40 (8 + 32) drops the
	 * permanent handler and silences feedback, so a permanent denial still shows the message and
	 * opens settings.
	 */
	public static void checkPermissionsForWithDefaults(Activity activity, List list, Function0 onPermissionsGranted, Function1 onPermissionsDenied, Function1 onPermissionsPermanentlyDenied, boolean continueOnRationalePermissionRequest, boolean showDeniedFeedback, int mask, Object marker) {
		if ((mask & 2) != 0) {
			onPermissionsGranted = (Function0) null;
		}

		if ((mask & 4) != 0) {
			onPermissionsDenied = (Function1) null;
		}

		if ((mask & 8) != 0) {
			onPermissionsPermanentlyDenied = (Function1) null;
		}

		if ((mask & 16) != 0) {
			continueOnRationalePermissionRequest = true;
		}

		if ((mask & 32) != 0) {
			showDeniedFeedback = false;
		}

		checkPermissionsFor(activity, list, onPermissionsGranted, onPermissionsDenied, onPermissionsPermanentlyDenied, continueOnRationalePermissionRequest, showDeniedFeedback);
	}
}
