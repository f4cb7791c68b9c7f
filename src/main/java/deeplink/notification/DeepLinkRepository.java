/*
 * Contract for turning a notification or a URL into an action. Neither method returns a value; the
 * result arrives later through resultBlock as a Resource wrapping ActionViewData.
 */
package deeplink.notification;

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData;
import resource.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface DeepLinkRepository {
    void translateNotification(String notificationId, String source, Function1<? super Resource<ActionViewData>, Unit> resultBlock);

    void translateUrl(String url, Function1<? super Resource<ActionViewData>, Unit> resultBlock);
}
