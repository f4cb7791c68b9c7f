// Stand-in for the help-me-choose SDK's hmc.sdk.core.model.pick.PickConfig (the SDK is served by no registry):
// the recognition request of a picked image, and whether it runs when the scan screen opens.
package hmc.sdk.core.model.pick;

import hmc.sdk.core.model.RecognizeRequest;

import java.io.Serializable;

public class PickConfig implements Serializable {
    public RecognizeRequest request;
    public boolean autoRecognize;
}
