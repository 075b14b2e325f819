/*
 * Provides one lazily built, process-wide SoundDatabase named "sounddata" and exposes its profile
 * data access object through soundDao, which a concrete subclass supplies. Callers go through
 * Companion.getInstance, which builds the database from the application context on the first call
 * and returns the cached instance after that.
 */
package com.yourcompany.yoursetting.database;

import android.content.Context;

import app.profile.ProfileDao;

import d.r.i;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SoundDatabase extends i {
    private final static String DATABASE_NAME = "sounddata";
    /**
     * Set only by getInstance, and null until the first successful call.
     */
    public static SoundDatabase instance;

    public static final InstanceHolder Companion = new InstanceHolder(null);

    public abstract ProfileDao soundDao();

    public static final class InstanceHolder {

        public InstanceHolder(DefaultConstructorMarker marker) {    }

       /**
        * Holds the holder's lock for the whole call, so concurrent first calls build only one
        * database.
        */
       public final SoundDatabase getInstance(Context context) {
           synchronized (this) {
               SoundDatabase db;
               // A null context fails the Kotlin not-null check, which throws before the throw
               // statement is reached.
               if(context == null) {
                   Intrinsics.checkNotNullParameter(context, "context");
                   throw null;
               }
               if ((db = SoundDatabase.instance) == null) {
                   synchronized (this) {
                       // Builds from the application context so the cached database does not keep
                       // the caller's context alive.
                       i.a<SoundDatabase> builder = new i.a<>(context.getApplicationContext(), SoundDatabase.class, DATABASE_NAME);
                       if (DATABASE_NAME.trim().length() != 0) {
                           db = (SoundDatabase) builder.a();
                           SoundDatabase.instance = db;
                       } else {
                           throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                       }
                   }
               }
               // Reads the field again so that a newly built instance and a cached one are
               // returned the same way.
               db = SoundDatabase.instance;
               if (db == null) {
                   Intrinsics.throwNpe();
                   throw null;
               }
               return db;
           }
       }

    }
}
