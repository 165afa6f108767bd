/*
 * Declares an empty injectable class, marked @Singleton, with no members.
 */
package com.stepstone.base.util

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCBitmapUtil @Inject constructor()
