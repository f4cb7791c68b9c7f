package app.api.base;

/**
 * Header names that the legacy API clients (BaseApiRequest) send.
 */
public final class AppConstants {

    public static final String DEALER_ID = "X-CSN-DEALERID";
    public static final String AUTHORIZATION = "Authorization";
    public static final String REQUEST_ID = "X-CSN-REQUESTID";
    public static final String DEVICE = "X-CSN-DEVICEID";

    private AppConstants() {
    }
}
