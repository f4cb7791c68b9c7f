// Stand-in for the help-me-choose SDK's hmc.sdk.core.model.CameraConfig (the SDK is served by no registry):
// the recognition request of a camera capture.
package hmc.sdk.core.model;

import java.io.Serializable;

public class CameraConfig implements Serializable {
    public RecognizeRequest request;
}
