/*
 * Keeps the sound database for the screens that use this model and refuses a null database.
 */
package app.viewmodel;

import com.yourcompany.yoursetting.database.SoundDatabase;

import d.n.u;

import f.o.c.g;

public final class SoundViewModel extends u {
    public final SoundDatabase database;

    public SoundViewModel(SoundDatabase database) {
        if (database != null) {
            this.database = database;
        } else {
            g.a("database");
            // throw null raises a NullPointerException if the preceding call returns, so no
            // instance is built without a database.
            throw null;
        }
    }
}
