/*
 * Base for initializer states whose context is SCApplicationInitializerExecutor.
 */
package com.stepstone.base.common.initializer.state

import app.mvp.BaseState

import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor

abstract class SCApplicationInitializerState : BaseState<SCApplicationInitializerExecutor>()
