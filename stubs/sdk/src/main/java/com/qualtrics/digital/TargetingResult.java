// Stand-in for the Qualtrics Digital (intercept) SDK's com.qualtrics.digital.TargetingResult
// (com.qualtrics:digital, not served). Whether an intercept's targeting passed.
package com.qualtrics.digital;

public class TargetingResult {
    private final boolean passed;
    private final String error;

    TargetingResult(boolean passed, String error) {
        this.passed = passed;
        this.error = error;
    }

    public boolean passed() {
        return passed;
    }
}
