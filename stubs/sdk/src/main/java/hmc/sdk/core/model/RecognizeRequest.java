// Stand-in for the help-me-choose SDK's hmc.sdk.core.model.RecognizeRequest (the SDK is served by no registry):
// where a scan sends what it reads (endpoint) and the parameters sent along.
package hmc.sdk.core.model;

import java.io.Serializable;
import java.util.HashMap;

public class RecognizeRequest implements Serializable {
    public String endpoint;
    public HashMap<String, String> params = new HashMap<>();
}
