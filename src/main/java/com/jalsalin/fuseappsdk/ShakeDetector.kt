/*
 * Turns accelerometer readings into a running shake count and pushes it to registered listeners.
 * start registers this object with the sensor manager, and onSensorChanged filters each reading by
 * force and timing. For each accepted reading it raises the count and passes it to every listener
 * in the concurrent set. stop unregisters from the sensor manager, but listeners stay in the set.
 */
package com.jalsalin.fuseappsdk

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.config.di.DefaultCoroutineDispatchers
import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.sqrt

@Instrumented
class ShakeDetector(context: Context) : SensorEventListener {
    private val contextRef = WeakReference(context)
    /**
     * The sensor manager is looked up once, at construction. If the context is already gone or the
     * lookup fails, start and stop do nothing.
     */
    private val sensorManager = contextRef.get()?.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    private val accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    private val coroutineHolder = DefaultCoroutineDispatchers()
    private val scope = CoroutineScope(SupervisorJob() + coroutineHolder.unconfined)
    private val listeners = ScopedConcurrentSet<ShakeListener>(scope)
    /**
     * Listeners read this count right after it is incremented.
     */
    private val shakeCount = AtomicInteger()

    private fun notifyListeners() {
        listeners.forEach {
            notifyListener(it)
        }
    }

    private fun notifyListener(listener:ShakeListener) {
        listener.onShake(shakeCount.get())
    }
    interface ShakeListener {
        fun onShake(count: Int)
    }

    fun addListener(listener: ShakeListener) {
        listeners.add(listener)
    }

    /**
     * This stays null until the first accepted shake, so the first strong reading is always
     * counted.
     */
    @Volatile
    private var lastShakeTime: Long? = null

    @Volatile
    private var registered: Boolean = false

    companion object {
        private const val K_CARTHWHEEL = 9.80665f
        private const val K_FORCE_THRESHOLD = 2.7f
        /**
         * A reading within 500 ms of the last accepted shake is dropped. A gap of more than 3000
         * ms resets the count before incrementing.
         */
        private const val K_SHOW_BETWEEN = 500L
        private const val K_KEEP_SHAKE_COUNT_AFTER = 3000L
    }

    fun start() {
        if (!registered && (sensorManager != null) && (accelerometer != null)) {
            registered = true
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    fun stop() {
        registered = false
        sensorManager?.unregisterListener(this)
    }

    @Override
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    @Override
    override fun onSensorChanged(event: SensorEvent?) {
        event?.let {
            val sensor = it.sensor

            if (sensor == null || sensor.type != Sensor.TYPE_ACCELEROMETER) {
                return
            }

            // Each axis is scaled to multiples of standard gravity. At rest one axis reads about
            // 9.8, giving g ≈ 1. A reading of 30 on x alone gives g ≈ 3.06, which clears 2.7.
            val gx = event.values[0] / K_CARTHWHEEL
            val gy = event.values[1] / K_CARTHWHEEL
            val gz = event.values[2] / K_CARTHWHEEL

            // g is the total acceleration in units of standard gravity
            val g = sqrt(gx * gx + gy * gy + gz * gz)
            // A force of exactly 2.7 is rejected.
            if (g <= K_FORCE_THRESHOLD) {
                return
            }

            val now = System.currentTimeMillis()
            val then = lastShakeTime

            // Example with shakes at 0, 300, 1000 and 5000 ms. The shake at 300 is dropped, and
            // 1000 makes the count 2. At 5000 the elapsed time is 4000, so the count resets to 0
            // and then rises to 1.
            if (then != null) {
                val elapsed = now - then
                if (elapsed < K_SHOW_BETWEEN) {
                    return
                }
                if (elapsed > K_KEEP_SHAKE_COUNT_AFTER) {
                    shakeCount.set(0)
                }
            }

            // Only accepted readings move lastShakeTime, so the 500 ms gap is measured from the
            // last counted shake.
            lastShakeTime = now
            shakeCount.incrementAndGet()
            notifyListeners()
        }
    }
}
