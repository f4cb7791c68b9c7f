// Stand-in for the Qualtrics Digital (intercept) SDK's com.qualtrics.digital.IQualtricsCallback
// (com.qualtrics:digital, not served).
package com.qualtrics.digital;

public interface IQualtricsCallback {
    void run(TargetingResult result);
}
