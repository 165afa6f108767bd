/*
 * Declares an injectable singleton with no state or members.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AttractorAreaItemProvider @Inject constructor()
