package au.com.sollatra.retailbasemodule.sectionview.disclaimer.viewmodel

import au.com.sollatra.retailbasemodule.sectionview.disclaimer.model.DisclaimerModel

/**
 * The view model of DisclaimerEditorialSectionViewComponent: the disclaimer section it shows.
 */
class DisclaimerEditorialViewModel(val model: DisclaimerModel?)
