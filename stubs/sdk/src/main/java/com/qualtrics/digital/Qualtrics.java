// Stand-in for the Qualtrics Digital (intercept) SDK's com.qualtrics.digital.Qualtrics
// (com.qualtrics:digital, not served). There is no Qualtrics server here, so no intercept's targeting ever passes and no
// survey is shown.
package com.qualtrics.digital;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class Qualtrics {
    private static final Qualtrics INSTANCE = new Qualtrics();

    private final Properties properties = new Properties();
    private String brandId;
    private String projectId;

    private Qualtrics() {
    }

    public static Qualtrics instance() {
        return INSTANCE;
    }

    public void initializeProject(String brandId, String projectId, Context context) {
        this.brandId = brandId;
        this.projectId = projectId;
    }

    public Properties getProperties() {
        return properties;
    }

    public void evaluateIntercept(String interceptId, IQualtricsCallback callback) {
        TargetingResult result = new TargetingResult(false, "Qualtrics server not reachable");
        new Handler(Looper.getMainLooper()).post(() -> callback.run(result));
    }

    public boolean displayIntercept(Context context, String interceptId) {
        Log.i("Qualtrics", "No intercept to display: " + interceptId);
        return false;
    }
}
