/*
 * Wraps UUID.randomUUID, so each id is a random UUID in its standard 36-character string form.
 */
package com.stepstone.base.core.common

import java.util.UUID
import javax.inject.Singleton

/**
 * Gives a new random identifier on each call.
 */
@Singleton
class SCIdGenerator {

    fun generateId(): String = UUID.randomUUID().toString()
}
