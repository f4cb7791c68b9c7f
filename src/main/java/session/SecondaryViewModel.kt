package session

import androidx.lifecycle.ViewModel

/**
 * The activity-scoped session-info view model the my-account page takes from its activity (one
 * instance shared by the screens of that activity). The page holds it while it routes an action and
 * reads nothing from it.
 */
class SecondaryViewModel : ViewModel()
