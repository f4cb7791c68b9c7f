// Stand-in for the help-me-choose SDK's launcher ext.tools.helpmechoose.HelpMeChoose (the SDK is served by no registry).
// Only what the legacy sell wizard (SollatraSellFlowWizardActivity) calls: launch opens the flow at the given url for a
// result, in the SDK's host (HelpMeChooseActivity: the camera text scan), which answers the vehicle read as "hmc_result".
package ext.tools.helpmechoose;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class HelpMeChoose {
    private static final HelpMeChoose INSTANCE = new HelpMeChoose();

    private HelpMeChoose() {
    }

    public static HelpMeChoose getInstance() {
        return INSTANCE;
    }

    public void launch(Activity activity, String url, int requestCode) {
        if (url == null) {
            return;
        }
        activity.startActivityForResult(new Intent(activity, HelpMeChooseActivity.class).setData(Uri.parse(url)), requestCode);
    }
}
