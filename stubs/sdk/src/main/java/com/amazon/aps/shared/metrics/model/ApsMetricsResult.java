// Stand-in for the Amazon Publisher Services SDK's com.amazon.aps.shared.metrics.model.ApsMetricsResult
// (com.amazon.android:aps-sdk, not served).
package com.amazon.aps.shared.metrics.model;

public enum ApsMetricsResult {
    Success,
    Failure
}
