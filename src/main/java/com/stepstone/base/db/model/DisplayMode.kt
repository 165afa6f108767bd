/*
 * Enumerates the display modes this model layer knows.
 */
package com.stepstone.base.db.model

enum class DisplayMode {
    DEFAULT, BLAD

}
