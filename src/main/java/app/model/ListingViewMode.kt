/*
 * Defines the two listing view modes, DEFAULT and BLAD.
 */
package app.model

enum class ListingViewMode { DEFAULT, BLAD }
