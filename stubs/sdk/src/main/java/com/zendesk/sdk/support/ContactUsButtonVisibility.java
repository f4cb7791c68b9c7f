// Stand-in for the Zendesk Support SDK v1's com.zendesk.sdk.support.ContactUsButtonVisibility
// (com.zendesk:sdk 1.x, not served).
package com.zendesk.sdk.support;

public enum ContactUsButtonVisibility {
    OFF
}
