package app.core.modules.myaccount.data.api.model.response.section.mycar

import au.com.sollatra.basemodule.api.data.commons.Section

/** A garage car page's car section ("myCar"); the account API's section deserializer reads it, nothing reads its fields. */
class MyCarSection : Section()
