/*
 * Holds shared settings: a SoundPlugin folder path on external storage, fixed at class load, and a
 * preference name.
 */
package app.sound;

import android.os.Environment;

public final class StorageConfig {
    public static final String soundFolder = Environment.getExternalStorageDirectory().toString() + "/SoundPlugin";
	public static String preferenceName = "ToastSetting";

	public static final StorageConfig INSTANCE = null;
}
