// Stand-in for the Zendesk Support SDK v1's com.zendesk.sdk.model.access.AnonymousIdentity
// (com.zendesk:sdk 1.x, not served). A user without name or email.
package com.zendesk.sdk.model.access;

public final class AnonymousIdentity implements Identity {
    private AnonymousIdentity() {
    }

    public static final class Builder {
        public AnonymousIdentity build() {
            return new AnonymousIdentity();
        }
    }
}
