// Stand-in for the help-me-choose SDK's hmc.sdk.core.model.screen.ScanParams (the SDK is served by no registry):
// the scan screen's arguments: its title and description, and the camera and pick configurations.
package hmc.sdk.core.model.screen;

import android.os.Parcel;
import android.os.Parcelable;

import hmc.sdk.core.model.CameraConfig;
import hmc.sdk.core.model.pick.PickConfig;

public class ScanParams implements Parcelable {
    public String title;
    public String description;
    public CameraConfig camera;
    public PickConfig pick;

    public ScanParams() {
    }

    protected ScanParams(Parcel in) {
        title = in.readString();
        description = in.readString();
        camera = (CameraConfig) in.readSerializable();
        pick = (PickConfig) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeSerializable(camera);
        dest.writeSerializable(pick);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ScanParams> CREATOR = new Creator<ScanParams>() {
        @Override
        public ScanParams createFromParcel(Parcel in) {
            return new ScanParams(in);
        }

        @Override
        public ScanParams[] newArray(int size) {
            return new ScanParams[size];
        }
    };
}
