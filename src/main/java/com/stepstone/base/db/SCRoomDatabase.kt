/*
 * Declares the DAOs that a Room database of this type hands out: attachments, skills and three
 * event accessors. Room supplies their implementations.
 */
package com.stepstone.base.db

import androidx.room.RoomDatabase
import app.db.dao.AttachmentDao
import app.db.dao.SkillDao
import app.events.dao.BaseEventDao
import app.events.dao.EventDao
import app.events.dao.EventWriter

abstract class SCRoomDatabase : RoomDatabase() {

    abstract fun attachmentsDao(): AttachmentDao

    abstract fun skillDao(): SkillDao

    abstract fun eventDao(): EventDao

    abstract fun userEventDao(): BaseEventDao

    abstract fun eventIdDao(): EventWriter
}
