// Stand-in for the Adobe Experience Platform Mobile SDK's com.adobe.marketing.mobile.AdobeCallback
// (com.adobe.marketing.mobile:core, not served).
package com.adobe.marketing.mobile;

public interface AdobeCallback<T> {
    void call(T value);
}
