package au.com.sollatra.basemodule

import androidx.fragment.app.DialogFragment

/** The base of the app's dialogs that are shown over signed-in screens (account's questionnaire dialog). */
abstract class AuthDialogFragment : DialogFragment()
