package com.stepstone.questionnaire.domain.model.form

import android.os.Parcelable

/**
 * Common type of the parcelable question models
 */
interface QuestionModel : Parcelable
