/*
 * Subclasses TabData with no added members, giving selling tabs their own distinct type.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.tab

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.TabData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SellingTabData : TabData()
