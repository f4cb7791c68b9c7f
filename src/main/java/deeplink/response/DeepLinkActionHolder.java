/*
 * Holds one ActionViewData, which may be null, so users check both the holder and its action
 * before acting on it.
 */
package deeplink.response;

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData;

public final class DeepLinkActionHolder {
    private ActionViewData action;

    public DeepLinkActionHolder(ActionViewData action) {
        this.action = action;
    }

    public final ActionViewData getAction() {
        return this.action;
    }
}
