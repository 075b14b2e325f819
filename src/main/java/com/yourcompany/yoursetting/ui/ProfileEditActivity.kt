/*
 * Edits one Profile: onCreate binds the layout, sizes each volume seekbar to its stream's maximum,
 * starts ProfileLoadFunction on a background thread and asks for write-settings permission when it
 * is missing. Four optional items (notify, system, vibrate, sound effects) are shown or hidden
 * through a multi-choice picker, and their visibility decides what gets saved. Choosing done
 * copies the widget state into data and runs ProfileSaveFunction on another thread. The companion
 * accessors give those functions the database and data of a given activity.
 */
package com.yourcompany.yoursetting.ui

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.ui.binding.SoundSettingsBinding
import app.profile.Profile
import app.ui.BillingActivity
import app.ui.ProfileLoadFunction
import app.ui.ProfileSaveFunction
import com.nick.mowen.soundplugin.R
import com.yourcompany.yoursetting.database.SoundDatabase
import kotlin.concurrent.thread

/**
 * Activity for the editing of selected profile items
 *
 */
class ProfileEditActivity : BillingActivity() {
    lateinit var binding: SoundSettingsBinding
    /**
     * Being lateinit, reading it before it is assigned throws
     * UninitializedPropertyAccessException, so done only works once something has set it.
     */
    lateinit var data: Profile
    lateinit var database: SoundDatabase

    /**
     * Add items to binding if premium
     *
     * @param view the clicked view
     */
    fun addItem(view: View) {
        // Users who are not premium get the donation dialog instead of the picker.
        if (isPremium) {
            showItemPicker()
        } else {
            showDonationDialog()
        }
    }

    /**
     * Display the item picker
     *
     */
    fun showItemPicker() {
        // The starting ticks mirror current visibility, and index order 0 to 3 must match both the
        // labels and the views chosen in the ADD handler.
        val check = booleanArrayOf(binding.notificationLayout.visibility == View.VISIBLE,
                binding.systemLayout.visibility == View.VISIBLE,
                binding.vibarateSwitch.visibility == View.VISIBLE,
                binding.soundEffectSwitch.visibility == View.VISIBLE)
        // ItemChoiceListener writes into the same check array, so the ADD button sees the user's
        // ticks; dismissing without ADD leaves visibility unchanged.
        AlertDialog.Builder(this)
                .setTitle("Add Items")
                .setMultiChoiceItems(Array(check.size) {
                    when (it) {
                        0 -> "Notify"
                        1 -> "System"
                        2 -> "Vibrate"
                        else -> "Sound Effects"
                    }
                }, check, ItemChoiceListener(check))
                .setPositiveButton("ADD") { _: DialogInterface, _: Int ->
                    //draw items if checked
                    for (i in check.indices) {
                        val item = when (i) {
                            0 -> binding.notificationLayout
                            1 -> binding.systemLayout
                            2 -> binding.vibarateSwitch
                            else -> binding.soundEffectSwitch
                        }
                        // Unticking an item makes it GONE, which done later turns into a stored -1
                        // for that field.
                        item.visibility = if (check[i]) View.VISIBLE else View.GONE
                    }
                }
                .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_edit)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        //initialize billing
        initBilling()
        // Assigned before the load thread starts, since getDatabase reads this field from that
        // thread.
        database = SoundDatabase.Companion.getInstance(this)
        //set max values of seekbars
        ContextCompat.getSystemService(this, AudioManager::class.java)?.also {
            binding.ringerSeek.max = it.getStreamMaxVolume(AudioManager.STREAM_RING)
            binding.mediaSeek.max = it.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            binding.alarmSeek.max = it.getStreamMaxVolume(AudioManager.STREAM_ALARM)
            binding.systemSeek.max = it.getStreamMaxVolume(AudioManager.STREAM_SYSTEM)
            binding.notificationSeek.max = it.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION)
        }
        //retrieve profile data
        thread(block = ProfileLoadFunction(this)::invoke)
        //check for write settings permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(this)) {
            Toast.makeText(this, "Sound mode plugin needs permission to change settings", Toast.LENGTH_SHORT).show()
            Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS).apply {
                // Inside apply this sets the Intent's data URI, not the activity's profile field.
                data = Uri.parse("package:$packageName")
                //prompt to enable settings
                startActivity(this)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_edit, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Leaving through the up arrow discards edits and reports RESULT_CANCELED.
                setResult(RESULT_CANCELED)
                finish()
                return true
            }
            // Hidden items are saved as -1, and visible switches as 1 or 0; for example a visible,
            // checked vibrate switch gives vibration 1, while a hidden one gives -1 whatever its
            // state.
            R.id.done -> { //save values to data and save to database
                // The spinner's position index is stored as the mode.
                data.mode = binding.soundSpinner.selectedItemPosition
                data.ringer = binding.ringerSeek.progress
                data.media = binding.mediaSeek.progress
                data.alarm = binding.alarmSeek.progress
                data.notification = if (binding.notificationLayout.visibility == View.VISIBLE) {
                    binding.notificationSeek.progress
                } else {
                    -1
                }
                data.system = if (binding.systemLayout.visibility == View.VISIBLE) {
                    binding.systemSeek.progress
                } else {
                    -1
                }
                data.vibration = if (binding.vibarateSwitch.visibility == View.VISIBLE) {
                    if (binding.vibarateSwitch.isChecked) 1 else 0
                } else {
                    -1
                }
                data.effects = if (binding.soundEffectSwitch.visibility == View.VISIBLE) {
                    if (binding.soundEffectSwitch.isChecked) 1 else 0
                } else {
                    -1
                }
                //save items to database
                thread(block = ProfileSaveFunction(this)::invoke)
                return true
            }
            // Remove opens the same picker as addItem but without the premium check.
            R.id.remove -> {//remove selected items
                showItemPicker()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
    /**
     * Static accessors let the load and save functions reach this activity's fields from their
     * background threads.
     */
    companion object {
        //access database for async operations
        @JvmStatic
        fun getDatabase(activity: ProfileEditActivity) : SoundDatabase {
            return activity.database
        }
        //access data for async operations
        @JvmStatic
        fun getData(activity: ProfileEditActivity) : Profile {
            return activity.data
        }
    }
}
