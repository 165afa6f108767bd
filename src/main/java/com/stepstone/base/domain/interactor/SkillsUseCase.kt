/*
 * Contract for a disposable executor that returns selectable skills for an optional String.
 */
package com.stepstone.base.domain.interactor

import io.reactivex.disposables.Disposable
import app.model.SelectableSkillModel
import app.transform.SingleExecutor

interface SkillsUseCase : SingleExecutor<List<SelectableSkillModel>, String?>, Disposable
