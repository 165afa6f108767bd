/*
 * A single callback that receives an SCMessage to present.
 */
package com.stepstone.base.util.message

interface MessageHandler {
    fun onMessage(message: SCMessage)
}
