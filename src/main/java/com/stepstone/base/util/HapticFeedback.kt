/*
 * Plays three strengths of short haptic feedback through the system Vibrator, which is fetched
 * lazily from the Application. Each public play method checks that the device has a vibrator,
 * cancels any running vibration, and then calls a private effect method. That method plays a
 * predefined effect when isAtLeastQApi holds, or a hand-built one-shot or waveform when only
 * isAtLeastOreoApi holds. When neither holds, nothing plays. The class is marked @Singleton, so
 * callers share the same Vibrator handle.
 */
package com.stepstone.base.util

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import com.stepstone.base.core.common.os.isAtLeastOreoApi
import com.stepstone.base.core.common.os.isAtLeastQApi
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class HapticFeedback(private val application: Application) {

    /**
     * The service is looked up on first access rather than at construction, and the result is cast
     * straight to Vibrator.
     */
    private val vibratorLazy by lazy { application.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator }

    // Pattern for tick
    private val waveformTimings = longArrayOf(100, 100, 100)
    /**
     * Paired with waveformTimings index by index: 100 ms at amplitude 150, 100 ms off, then 100 ms
     * at 150. That gives two pulses over 300 ms.
     */
    private val waveformAmplitudes = intArrayOf(150, 0, 150)

    @SuppressLint("NewApi")
    private fun tickEffect() {
        // Q-level devices get the predefined double-click effect, and Oreo-level devices get the
        // two-pulse waveform.
        when {
            isAtLeastQApi -> vibratePredefinedDoubleClick()
            isAtLeastOreoApi -> vibrateWaveform()
        }
    }

    @SuppressLint("NewApi")
    private fun clickEffect() {
        when {
            isAtLeastQApi -> vibratePredefinedTick()
            isAtLeastOreoApi -> vibrateLightOneShot()
        }
    }

    @SuppressLint("NewApi")
    private fun heavyEffect() {
        when {
            isAtLeastQApi -> vibratePredefinedClick()
            isAtLeastOreoApi -> vibrateHeavyOneShot()
        }
    }

    fun playTick() {
        with(vibratorLazy) {
            if (vibratorLazy.hasVibrator()) {
                // Any effect still running is stopped before the new one is started.
                cancelVibration()
                tickEffect()
            }
        }
    }

    fun playClick() {
        with(vibratorLazy) {
            if (vibratorLazy.hasVibrator()) {
                cancelVibration()
                clickEffect()
            }
        }
    }

    fun playHeavy() {
        with(vibratorLazy) {
            if (vibratorLazy.hasVibrator()) {
                cancelVibration()
                heavyEffect()
            }
        }
    }

    private fun cancelVibration() {
        vibratorService.cancel()
    }

    private val vibratorService: Vibrator
        get() = vibratorLazy

    @SuppressLint("NewApi")
    private fun vibrateHeavyOneShot() {
        // Runs 100 ms at amplitude 150 (of 255), which is longer and stronger than the light
        // one-shot of 50 ms at 50.
        val effect = VibrationEffect.createOneShot(100, 150)

        vibratorService.vibrate(effect)
    }

    @SuppressLint("NewApi")
    private fun vibrateWaveform() {
        // A repeat index of -1 makes the waveform play once instead of looping.
        val effect = VibrationEffect.createWaveform(waveformTimings, waveformAmplitudes, -1)

        vibratorService.vibrate(effect)
    }

    @SuppressLint("NewApi")
    private fun vibrateLightOneShot() {
        val effect = VibrationEffect.createOneShot(50, 50)

        vibratorService.vibrate(effect)
    }

    @SuppressLint("NewApi")
    private fun vibratePredefinedTick() {
        val effect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK)

        vibratorService.vibrate(effect)
    }

    @SuppressLint("NewApi")
    private fun vibratePredefinedClick() {
        val effect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK)

        vibratorService.vibrate(effect)
    }

    @SuppressLint("NewApi")
    private fun vibratePredefinedDoubleClick() {
        val effect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_DOUBLE_CLICK)

        vibratorService.vibrate(effect)
    }

    companion object
}
