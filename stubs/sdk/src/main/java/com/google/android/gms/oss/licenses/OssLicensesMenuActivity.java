// Stand-in for Google Play services' com.google.android.gms.oss.licenses.OssLicensesMenuActivity
// (com.google.android.gms:play-services-oss-licenses, not served). The real one lists the licences
// that its Gradle plugin collects; no such list is generated here, so it shows its title and says so.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class OssLicensesMenuActivity extends Activity {
    private static String activityTitle;

    public static void setActivityTitle(String title) {
        activityTitle = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (activityTitle != null) {
            setTitle(activityTitle);
        }
        TextView text = new TextView(this);
        text.setText("No open source licence list is bundled with this build.");
        setContentView(text);
    }
}
