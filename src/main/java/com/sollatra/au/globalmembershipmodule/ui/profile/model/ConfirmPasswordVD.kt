/*
 * Holds nullable view data for a password-confirmation popup: a title, two text boxes,
 * new-password and submit buttons, heading text and upgrade-prompt settings, all carried as one
 * Java-serializable object.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.model

import au.com.sollatra.retailbasemodule.api.data.model.config.upgrade.UpgradePromptSettings as UpgradePromptScreenSettingData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Every parameter defaults to null, so the class can be built with no arguments, and its open
 * properties let subclasses override most fields.
 */
@Instrumented
open class ConfirmPasswordVD(
    open val popupTitle: String? = null,
    open val textBox: TextBoxVD? = null,
    private val confirmTextBox: TextBoxVD? = null,
    open val newPasswordButton: EditButtonVD? = null,
    open val submitButton: EditButtonVD? = null,
    open val heading: String? = null,
    open val subheading: String? = null,
    val upgradePromptScreenSettingData: UpgradePromptScreenSettingData? = null
) : Serializable
