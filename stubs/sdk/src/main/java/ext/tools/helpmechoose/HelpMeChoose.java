// Stand-in for the help-me-choose SDK's launcher ext.tools.helpmechoose.HelpMeChoose (the SDK is served by no registry).
// Only what the legacy sell wizard (SollatraSellFlowWizardActivity) calls: launch opens the flow's page for the given url
// for a result; without the SDK's screens no vehicle is chosen, so the page answers no "hmc_result".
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
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), requestCode);
    }
}
