/*
 * Supplies AttachmentDao to Toothpick by taking it from the injected SCRoomDatabase, and marks the
 * provided instance as a singleton.
 */
package com.stepstone.base.db.di

import app.db.dao.AttachmentDao
import com.stepstone.base.db.SCRoomDatabase
import javax.inject.Provider
import javax.inject.Singleton
import toothpick.InjectConstructor
import toothpick.ProvidesSingleton

@Singleton
@InjectConstructor
@ProvidesSingleton
class SCAttachmentsDaoProvider(
    private val roomDatabase: SCRoomDatabase
) : Provider<AttachmentDao> {
    override fun get(): AttachmentDao {
        return roomDatabase.attachmentsDao()
    }

}
