/*
 * Empty class marked singleton, with no fields or methods.
 */
package com.stepstone.base.util.animation;

import javax.inject.Singleton;

@Singleton
public class SCRevealUtil {
}
