package app.maininfo

import android.content.Context
import app.sound.StorageConfig
import app.profile.Profile
import com.yourcompany.yoursetting.data.SoundDataMigration
import com.yourcompany.yoursetting.database.SoundDatabase
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream
import java.util.ArrayList

/**
 * Import profiles from previous versions
 *
 * @property context context used to open the database
 */
class ProfileImporter(val context: Context) : () -> Unit {
    /**
     * This is a plain function type, so it can be passed straight to thread(block = ...).
     */
    override fun invoke() {
        try {
            //open file
            val fileInput = FileInputStream(File(StorageConfig.soundFolder + "/PROFILES_SAVE"))
            //read file contents; both streams are closed even if reading or the cast throws
            val read = fileInput.use { ObjectInputStream(fileInput).use { objectInput -> objectInput.readObject() as ArrayList<*> } }
            //save to database
            SoundDatabase.Companion.getInstance(context).apply {
                // A bad element ends the loop, but rows already inserted stay. Any failure is
                // printed and otherwise ignored.
                read.forEach {
                    val migration = it as SoundDataMigration
                    // A null name becomes an empty string. The trailing -1 values match what the
                    // editor saves for hidden items.
                    soundDao().insert(Profile(null, migration.e ?: "", 0, migration.f, migration.g, migration.h, -1, -1, -1, -1))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
