/*
 * An open subclass of ComposeFormSectionVD that adds no members, giving field view data one shared
 * base type.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section.field

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class FieldItemBaseViewData : ComposeFormSectionVD()
