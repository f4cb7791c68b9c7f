// Stand-in for the Zendesk Support SDK v1's com.zendesk.sdk.model.access.Identity
// (com.zendesk:sdk 1.x, not served).
package com.zendesk.sdk.model.access;

public interface Identity {
}
