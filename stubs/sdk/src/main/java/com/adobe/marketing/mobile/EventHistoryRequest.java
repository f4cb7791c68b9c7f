// Stand-in for the Adobe Experience Platform Mobile SDK's com.adobe.marketing.mobile.EventHistoryRequest
// (com.adobe.marketing.mobile:core, not served). A query of event history between two timestamps (0 = unset).
package com.adobe.marketing.mobile;

import java.util.Map;

public final class EventHistoryRequest {
    private final Map<String, Object> map;
    private final long fromDate;
    private final long toDate;

    public EventHistoryRequest(Map<String, Object> map, long fromDate, long toDate) {
        this.map = map;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    public long getFromDate() {
        return fromDate;
    }

    public long getToDate() {
        return toDate;
    }
}
