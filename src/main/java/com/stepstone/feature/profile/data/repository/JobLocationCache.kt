/*
 * Empty subclass of ObservableListHolder; a distinct type gives the location list its own
 * injectable holder.
 */
package com.stepstone.feature.profile.data.repository

import app.rx.ObservableListHolder
import com.stepstone.base.domain.model.JobDetailsModel
import toothpick.InjectConstructor

@InjectConstructor
class JobLocationCache : ObservableListHolder<JobDetailsModel>() {

}
