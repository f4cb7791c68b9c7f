/*
 * Backs the onboarding screen. loadOnBoarding fetches data through the use case into
 * onBoardingLiveData and keeps the result in onBoardingData. Orientation changes set scaleFactor,
 * and setScreenType publishes the screen type.
 */
package app.onboarding

import android.content.res.Configuration
import androidx.databinding.ObservableFloat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.util.ScreenType
import au.com.sollatra.basemodule.util.asLiveData
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.GetOnBoardingUseCase
import au.com.sollatra.myaccountmodule.ui.onboarding.model.OnBoardingViewData
import resource.Resource

class OnBoardingViewModel(
	private val getOnBoardingUseCase: GetOnBoardingUseCase
) : BaseViewModel() {

	lateinit var actionName: String
	var onBoardingData: OnBoardingViewData? = null
		private set
	/**
	 * Stays 0.8 until onOrientationChanged runs, which sets only 0.6 or 1.
	 */
	val scaleFactor = ObservableFloat(0.8f)

	private val onBoardingResult = MutableLiveData<Resource<OnBoardingViewData>>()
	/*** OnBoarding live data */
	val onBoardingLiveData: LiveData<Resource<OnBoardingViewData>> = onBoardingResult.asLiveData()

	private val screenTypeSource = MutableLiveData<ScreenType>()
	val screenType = screenTypeSource.asLiveData()

	fun onOrientationChanged(orientation: Int?) {
		val isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE
		val context = GlobalHolder.getInstanceOrNull()?.isTablet()
		// A missing holder or a null orientation counts as false, so a tablet in landscape gives
		// 0.6 and everything else gives 1.
		val isTabletLandscape = context == true && isLandscape
		val scale = if (isTabletLandscape) 0.6f else 1f
		scaleFactor.set(scale)
	}

	/*** Loads the onboarding for the passed action name */
	fun loadOnBoarding(actionName: String) {
		// The API version is fixed at "v1"; the result goes to onBoardingResult, and
		// storeOnBoardingData receives the view data.
		launchCall(
				getOnBoardingUseCase("v1", actionName),
				onBoardingResult,
				::storeOnBoardingData
		)
	}

	private fun storeOnBoardingData(onBoardingViewData: OnBoardingViewData?) {
		this.onBoardingData = onBoardingViewData
	}

	/*** Sets the screen type */
	fun setScreenType(screenType: ScreenType?) {
		screenTypeSource.value = screenType
	}
}
