/*
 * Supplies SkillDao to Toothpick from the injected SCRoomDatabase, and marks the provided instance
 * as a singleton.
 */
package com.stepstone.base.db.di

import app.db.dao.SkillDao
import com.stepstone.base.db.SCRoomDatabase
import javax.inject.Provider
import javax.inject.Singleton
import toothpick.InjectConstructor
import toothpick.ProvidesSingleton

@Singleton
@InjectConstructor
@ProvidesSingleton
class SCSkillDaoProvider(
    private val roomDatabase: SCRoomDatabase
) : Provider<SkillDao> {
    override fun get(): SkillDao {
        return roomDatabase.skillDao()
    }

}
