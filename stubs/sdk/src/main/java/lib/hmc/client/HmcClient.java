// Stand-in for the help-me-choose client SDK's launcher (lib.hmc.client; served by no registry). Only what the
// legacy sell vertical select page (SellVerticalSelectFragment) calls: start opens the session's flow at its address
// for a result, in whatever the device opens the address with; the flow's own host is the SDK's, which is not rebuilt,
// so no "hmc_result" comes back and the page keeps its choice.
package lib.hmc.client;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import lib.hmc.client.model.HmcSession;

public final class HmcClient {
    private static final HmcClient INSTANCE = new HmcClient();

    private HmcClient() {
    }

    public static HmcClient getInstance() {
        return INSTANCE;
    }

    public void start(Fragment fragment, HmcSession session, int requestCode) {
        if (session.getUrl() == null) {
            return;
        }
        fragment.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(session.getUrl())), requestCode);
    }
}
