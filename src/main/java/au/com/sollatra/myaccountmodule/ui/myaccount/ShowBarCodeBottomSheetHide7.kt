/*
 * Notifies the view model of the bar-code sheet dismissal first, then calls j on the sheet state.
 */
package au.com.sollatra.myaccountmodule.ui.myaccount

import androidx.compose.material3.SheetState

private suspend fun hideBarCodeBottomSheet7(
  fragment: MyAccountFragment,
  modalSheetState: SheetState
) {
  MyAccountFragment.accessViewModel(fragment).onBarCodeSheetDismissed()
  modalSheetState.j()
}
