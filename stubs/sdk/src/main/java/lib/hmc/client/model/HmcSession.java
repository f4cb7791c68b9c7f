// Stand-in for the help-me-choose client SDK's session (lib.hmc.client, another version of the SDK that
// ext.tools.helpmechoose stands in for; served by no registry). Only what the legacy sell vertical select page
// (SellVerticalSelectFragment, SellVerticalSelectViewModel) uses: the address of the flow the session opens.
package lib.hmc.client.model;

public final class HmcSession {
    private final String url;

    public HmcSession(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
