package au.com.sollatra.basemodule.bus.events

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData

/** An action sent to the sell screens over their event channel (MediaUploadView.getChannel); the landing screen navigates by it. */
class ActionEvent(val action: ActionViewData?)
