/*
 * Models the dialogs shown around feature permissions as a sealed hierarchy holding message,
 * button labels, an optional title and a cancelable flag. The middle sealed layer ties each prompt
 * to a FeaturePermission and fills in the base fields. Its two data classes take the message and
 * title from that permission and the button labels from PermissionStrings resources. A when over
 * the subtypes can therefore cover every prompt exhaustively.
 */
package au.com.sollatra.integrations.permissions.model

import au.com.sollatra.core.ui.utils.StringSource
import au.com.sollatra.integrations.permissions.PermissionStrings
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class PermissionDialogPrompt(
    open val message: StringSource,
    open val acceptButtonLabel: StringSource,
    open val cancelButtonLabel: StringSource? = null,
    open val title: StringSource? = null,
    open val cancelable: Boolean = true,
) {

    /**
     * cancelable is not passed to the base constructor, but because the property is overridden
     * here, reading it returns this class's value rather than the base default.
     */
    @Instrumented
    sealed class PermissionPromptWithPermission(
        override val message: StringSource,
        override val acceptButtonLabel: StringSource,
        override val cancelButtonLabel: StringSource? = null,
        override val title: StringSource? = null,
        override val cancelable: Boolean = true,
        private val permission: FeaturePermission,
    ) : PermissionDialogPrompt(
        message = message,
        acceptButtonLabel = acceptButtonLabel,
        cancelButtonLabel = cancelButtonLabel,
        title = title,
    ) {

        @Instrumented
        data class GrantViaSettings(val permission: FeaturePermission) :
            PermissionPromptWithPermission(
                permission = permission,
                message = permission.openSettingsMessage,
                cancelButtonLabel = StringSource.Res(PermissionStrings.grantViaSettingsCancel),
                acceptButtonLabel = StringSource.Res(PermissionStrings.grantViaSettingsAccept),
                title = permission.openSettingsTitle,
            )

        /**
         * Unlike GrantViaSettings, this prompt sets cancelable to false, and its permission
         * parameter is narrowed to FeaturePermission.NonManifest.
         */
        @Instrumented
        data class NonManifest(val permission: FeaturePermission.NonManifest) :
            PermissionPromptWithPermission(
                permission = permission,
                message = permission.openSettingsMessage,
                cancelButtonLabel = StringSource.Res(PermissionStrings.nonManifestCancel),
                acceptButtonLabel = StringSource.Res(PermissionStrings.nonManifestAccept),
                title = permission.openSettingsTitle,
                cancelable = false,
            )
    }
}
