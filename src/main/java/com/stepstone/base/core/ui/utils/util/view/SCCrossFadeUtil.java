/*
 * Declares an empty class marked @Singleton that holds no state and defines no behaviour.
 */
package com.stepstone.base.core.ui.utils.util.view;

import javax.inject.Singleton;

@Singleton
public class SCCrossFadeUtil {
}
