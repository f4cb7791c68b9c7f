/*
 * Shows a confirm-or-cancel dialog for an edited profile field and routes the choice to a
 * ProfileEditListener by field type ("firstName", "lastName" or "security_answer"). Confirming
 * sends the new value. Cancelling puts the old text back in the field and reports it as unchanged.
 * getTypeCode separately maps a profile item's type to a small integer code.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ProfileItemViewDataRefactor
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ProfileViewData
import com.google.android.material.textfield.TextInputEditText
import strings.ResourceIds

fun showConfirmDialog(
    context: Context,
    listener: ProfileEditListener?,
    dataToSave: String,
    type: String,
    profileDataView: ProfileViewData?,
    oldData: String?,
    profileItemValueEdit: TextInputEditText,
) {
    val builder = AlertDialog.Builder(context)
    // Because cancelable is false, the back key or an outside tap cannot close the dialog, so it
    // closes through one of its buttons.
    builder.setMessage(context.getString(ResourceIds.confirmMessage))
        .setCancelable(false)
        .setPositiveButton(context.getString(ResourceIds.positiveButton)) {
                dialog: DialogInterface,
                id: Int,
            ->
            onPositiveClick(listener, dataToSave, type, profileDataView, dialog, id)
        }
        .setNegativeButton(context.getString(ResourceIds.negativeButton)) {
                dialog: DialogInterface,
                id: Int,
            ->
            onNegativeClick(profileItemValueEdit, listener, dialog, id, type, oldData)
        }

    builder.create().show()
}

private fun onPositiveClick(
    listener: ProfileEditListener?,
    dataToSave: String,
    type: String,
    profileDataView: ProfileViewData?,
    dialog: DialogInterface,
    id: Int,
) {
    dialog.dismiss()

    // Name changes send both names, taking the other one from profileDataView, or an empty string
    // when it is missing. Any other type only dismisses the dialog.
    when (type) {
        "firstName" -> {
            listener?.onFirstNameChanged(
                dataToSave,
                profileDataView?.personalDetails?.lastName?.value.orEmpty(),
            )
        }

        "lastName" -> {
            listener?.onLastNameChanged(
                dataToSave,
                profileDataView?.personalDetails?.firstName?.value.orEmpty(),
            )
        }

        "security_answer" -> {
            listener?.onSecurityAnswerChanged(dataToSave)
        }
    }
}

private fun onNegativeClick(
    profileItemValueEdit: TextInputEditText,
    listener: ProfileEditListener?,
    dialog: DialogInterface,
    id: Int,
    type: String,
    oldData: String?,
) {
    // Each known type restores its old value. Other types go straight to cancel.
    when (type) {
        "firstName" -> {
            saveField("firstName", oldData, profileItemValueEdit, listener)
        }

        "lastName" -> {
            saveField("lastName", oldData, profileItemValueEdit, listener)
        }

        "security_answer" -> {
            saveField("security_answer", oldData, profileItemValueEdit, listener)
        }
    }
    dialog.cancel()
}

fun getTypeCode(profileItemViewDataRefactor: ProfileItemViewDataRefactor?): Int {
    // A null item, or any type not listed, returns 1. For example, ITEM_PRIVACY gives 2.
    when (profileItemViewDataRefactor?.typeItem) {
        ProfileItemViewDataRefactor.TypeItem.ITEM_TWO_FACTOR -> {
            return 3
        }

        ProfileItemViewDataRefactor.TypeItem.ITEM_TWO_FACTOR_METHOD -> {
            return 4
        }

        ProfileItemViewDataRefactor.TypeItem.ITEM -> {
            return 0
        }

        ProfileItemViewDataRefactor.TypeItem.ITEM_PRIVACY -> {
            return 2
        }

        else -> return 1
    }
}

fun saveField(
    key: String,
    oldData: String?,
    profileItemValueEdit: TextInputEditText,
    listener: ProfileEditListener?,
) {
    // The field is reset even when oldData is null, but onValueSaved is sent only for a non-null
    // value, with isModified false.
    profileItemValueEdit.setText(oldData)
    oldData?.let {
        listener?.onValueSaved(false, it, key)
    }
}
