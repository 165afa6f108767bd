/*
 * Holds one nullable search query string, shared as a singleton.
 */
package com.stepstone.base.data.repository

import javax.inject.Singleton
import toothpick.InjectConstructor

@InjectConstructor
@Singleton
class SearchSourceRepository {
    var query: String? = null
}
