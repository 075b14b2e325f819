package com.yourcompany.yoursetting.data;

import java.io.Serializable;

/**
 * A profile as an earlier version saved it: its name and its ringer, media and alarm levels.
 */
public final class SoundDataMigration implements Serializable {
    private static final long serialVersionUID = 1L;

    public String e;
    public int f;
    public int g;
    public int h;
}
