/*
 * Concrete database that supplies the open-helper delegate, the object returned by
 * createInvalidationTracker for the name "profile", and one lazily created ProfileDaoImpl shared
 * by every caller of soundDao. Its static helpers let outside code set the open helper and read
 * the callbacks list.
 */
package com.yourcompany.yoursetting.database;

import java.util.List;

import app.profile.ProfileDao;
import app.profile.ProfileDaoImpl;
import app.profile.ProfileDatabaseCallback;

import d.t.a.b;

public final class SoundDatabase_Impl extends SoundDatabase {
    /**
     * Volatile so that the unlocked first read in soundDao sees an instance published inside the
     * lock.
     */
    public volatile ProfileDao soundDao;

    public static b setOpenHelper(SoundDatabase_Impl database, b openHelper) {
        database.a_4 = openHelper;
        return openHelper;
    }

    public static List getCallbacks(SoundDatabase_Impl database) {
        return database.h;
    }

    /**
     * Returns the same field as getCallbacks.
     */
    public static List getCallbacksCopy(SoundDatabase_Impl database) {
        return database.h;
    }

    @Override
    protected d.r.j.a createOpenHelperDelegate() {
        return new ProfileDatabaseCallback(this, 1);
    }

    @Override
    protected d.r.g createInvalidationTracker() {
        return new d.r.g(this, "profile");
    }

    @Override
    public ProfileDao soundDao() {
        if (this.soundDao != null) {
           return this.soundDao;
        } else {
            synchronized(this) {
                // Checked again under the lock, so two threads that both pass the first check
                // create only one ProfileDaoImpl.
                if (this.soundDao == null) {
                    this.soundDao = new ProfileDaoImpl(this);
                }
                return this.soundDao;
            }
        }
    }

}
