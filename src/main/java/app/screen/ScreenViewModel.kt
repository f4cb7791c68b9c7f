/*
 * Declares a screen view model that adds nothing to what ViewModelBase provides.
 */
package app.screen

import au.com.sollatra.basemodule.util.viewModel.ViewModelBase

class ScreenViewModel : ViewModelBase()
