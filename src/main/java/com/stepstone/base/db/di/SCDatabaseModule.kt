/*
 * Toothpick module binding the Room database and its skill and attachment DAOs to providers; the
 * DAO providers take the database bound here.
 */
package com.stepstone.base.db.di

import app.db.dao.AttachmentDao
import app.db.dao.SkillDao
import com.stepstone.base.db.SCRoomDatabase
import toothpick.config.Module
import toothpick.ktp.binding.bind

class SCDatabaseModule : Module() {

    init {

        bind<SCRoomDatabase>().toProvider(SCRoomDatabaseProvider::class)
        bind<SkillDao>().toProvider(SCSkillDaoProvider::class)
        bind<AttachmentDao>().toProvider(SCAttachmentsDaoProvider::class)
    }
}
