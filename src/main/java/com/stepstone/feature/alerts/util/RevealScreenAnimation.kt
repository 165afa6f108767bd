/*
 * Holds an injected SCRevealUtil; the class declares no members.
 */
package com.stepstone.feature.alerts.util

import com.stepstone.base.util.animation.SCRevealUtil
import toothpick.InjectConstructor

@InjectConstructor
class RevealScreenAnimation(
        private val revealUtil: SCRevealUtil)
