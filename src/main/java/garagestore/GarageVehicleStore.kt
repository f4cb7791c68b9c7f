package garagestore

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * The garage's state shared by its screens and activities: the car the my-car screens show (the
 * my-car activities set it from their intent, the car page follows it) and the garage's signals (a
 * car saved or removed refreshes the garage lists). Set and notify on the main thread.
 */
object GarageVehicleStore {

    private val vehicleId = MutableLiveData<String>()
    private val refresh = MutableLiveData(0)
    private val swipeRefresh = MutableLiveData(0)
    private val launchPending = MutableLiveData(0)

    fun setVehicleId(id: String) {
        vehicleId.value = id
    }

    /** The current car is handed over at once, then each new one. */
    fun observeVehicleId(owner: LifecycleOwner, onChange: (String) -> Unit) {
        vehicleId.observe(owner) { onChange(it) }
    }

    fun notifyGarageChanged() {
        refresh.value = (refresh.value ?: 0) + 1
    }

    fun observeRefresh(owner: LifecycleOwner, onSignal: () -> Unit) = observeSignal(refresh, owner, onSignal)

    fun observeSwipeRefresh(owner: LifecycleOwner, onSignal: () -> Unit) = observeSignal(swipeRefresh, owner, onSignal)

    fun observeLaunchPending(owner: LifecycleOwner, onSignal: () -> Unit) = observeSignal(launchPending, owner, onSignal)

    /** Only signals sent after the observer subscribed reach it; every observer gets each one. */
    private fun observeSignal(signal: MutableLiveData<Int>, owner: LifecycleOwner, onSignal: () -> Unit) {
        var seen = signal.value
        signal.observe(owner) {
            if (it != seen) {
                seen = it
                onSignal()
            }
        }
    }
}
