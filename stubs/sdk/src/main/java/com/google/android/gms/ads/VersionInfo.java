// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.VersionInfo
// (com.google.android.gms:play-services-ads-api, not served). A major.minor.micro version.
package com.google.android.gms.ads;

public class VersionInfo {
    private final int major;
    private final int minor;
    private final int micro;

    public VersionInfo(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + micro;
    }
}
