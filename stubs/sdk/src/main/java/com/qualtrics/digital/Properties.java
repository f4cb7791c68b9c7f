// Stand-in for the Qualtrics Digital (intercept) SDK's com.qualtrics.digital.Properties
// (com.qualtrics:digital, not served). Values that intercept targeting can use.
package com.qualtrics.digital;

import java.util.HashMap;
import java.util.Map;

public class Properties {
    private final Map<String, Object> values = new HashMap<>();

    public void setString(String key, String value) {
        values.put(key, value);
    }

    public void setNumber(String key, Number value) {
        values.put(key, value);
    }
}
