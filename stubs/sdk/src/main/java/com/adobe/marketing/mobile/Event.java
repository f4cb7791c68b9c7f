// Stand-in for the Adobe Experience Platform Mobile SDK's com.adobe.marketing.mobile.Event
// (com.adobe.marketing.mobile:core, not served). The code names it only as a type.
package com.adobe.marketing.mobile;

public final class Event {
    private Event() {
    }
}
