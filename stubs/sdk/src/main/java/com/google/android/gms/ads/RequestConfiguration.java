// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.RequestConfiguration
// (com.google.android.gms:play-services-ads-api, not served). Global request settings: test devices and personalisation state.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The Builder offers no way to set test device ids, so getTestDeviceIds is always empty here. Only
 * the personalisation state, DEFAULT unless set, carries through build and toBuilder.
 */
public class RequestConfiguration {
    public enum PublisherPrivacyPersonalizationState {
        DEFAULT,
        ENABLED,
        DISABLED
    }

    private final List<String> testDeviceIds;
    private final PublisherPrivacyPersonalizationState personalizationState;

    private RequestConfiguration(List<String> testDeviceIds, PublisherPrivacyPersonalizationState state) {
        this.testDeviceIds = Collections.unmodifiableList(new ArrayList<>(testDeviceIds));
        this.personalizationState = state;
    }

    public List<String> getTestDeviceIds() {
        return testDeviceIds;
    }

    public PublisherPrivacyPersonalizationState getPublisherPrivacyPersonalizationState() {
        return personalizationState;
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.testDeviceIds.addAll(testDeviceIds);
        builder.personalizationState = personalizationState;
        return builder;
    }

    public static class Builder {
        private final List<String> testDeviceIds = new ArrayList<>();
        private PublisherPrivacyPersonalizationState personalizationState =
                PublisherPrivacyPersonalizationState.DEFAULT;

        public Builder setPublisherPrivacyPersonalizationState(PublisherPrivacyPersonalizationState state) {
            this.personalizationState = state;
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(testDeviceIds, personalizationState);
        }
    }
}
