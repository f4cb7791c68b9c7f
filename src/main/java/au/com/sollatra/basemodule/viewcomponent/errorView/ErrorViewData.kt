package au.com.sollatra.basemodule.viewcomponent.errorView

/** What an error view shows (APIErrorViewData, under the name the older screens use). */
typealias ErrorViewData = APIErrorViewData
