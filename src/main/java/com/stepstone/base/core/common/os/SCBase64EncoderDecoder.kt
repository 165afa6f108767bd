/*
 * Declares an empty class whose no-argument constructor is marked for injection.
 */
package com.stepstone.base.core.common.os

import javax.inject.Inject

class SCBase64EncoderDecoder @Inject constructor()
