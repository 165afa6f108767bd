/*
 * Declares an empty class carrying only the singleton scope annotation.
 */
package com.stepstone.base.core.common.os

import javax.inject.Singleton

@Singleton
class SCColorAdjuster
