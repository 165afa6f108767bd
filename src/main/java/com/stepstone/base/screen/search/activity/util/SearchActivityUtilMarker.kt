/*
 * Declares an empty interface with no members, usable only as a type marker.
 */
package com.stepstone.base.screen.search.activity.util

interface SearchActivityUtilMarker
