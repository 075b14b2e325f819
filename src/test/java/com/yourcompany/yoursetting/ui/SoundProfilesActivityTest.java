/*
 * Drives the profile screens under Robolectric: from MainActivity to SoundProfilesActivity,
 * through the add dialog into ProfileEditActivity, and back to the list. The static helpers share
 * one pattern: they act on a view or a shadow, then idle the main looper or poll with await,
 * because list and editor changes do not show up at once. Profiles are checked in two ways: by the
 * row names shown in profilesList and by the stored Profile values that row() reads.
 */
package com.yourcompany.yoursetting.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.profile.Profile;
import app.ui.binding.SoundSettingsBinding;
import com.nick.mowen.soundplugin.R;
import com.yourcompany.yoursetting.database.SoundDatabase;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SoundProfilesActivityTest {

  /**
   * Runs both before and after each test, so a database object left in the static field by one
   * test is never reused by the next.
   */
  @Before @After
  public void reset() {
    SoundDatabase.instance = null;
  }

  /**
   * Polls up to 100 times with 20 ms sleeps, about 2 s in all. It idles the main looper between
   * polls so that main-thread work posted by background work can run. The final assert fails the
   * test if the condition still does not hold.
   */
  static void await(BooleanSupplier done) throws Exception {
    for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(done.getAsBoolean());
  }

  /**
   * Each row of profilesList is a ViewGroup whose first child is the name TextView, and the child
   * order is the shown order.
   */
  static List<String> names(SoundProfilesActivity list) {
    List<String> names = new ArrayList<>();
    ViewGroup rows = list.binding.profilesList;
    for (int i = 0; i < rows.getChildCount(); i++) {
      names.add(((TextView) ((ViewGroup) rows.getChildAt(i)).getChildAt(0)).getText().toString());
    }
    return names;
  }

  /**
   * Reads the profile at adapter position i in a fixed field order, with -1 for unset items. For
   * example, "Home" saved with done(editor, 1, 4, 5, 6), notification 3 and vibrate checked gives
   * [1, 4, 5, 6, -1, 3, 1, -1].
   */
  static List<Integer> row(SoundProfilesActivity list, int i) {
    Profile p = (Profile) list.adapter.c.f.get(i);
    return Arrays.asList(p.mode, p.ringer, p.media, p.alarm, p.system, p.notification, p.vibration, p.effects);
  }

  /**
   * Sends DOWN then UP to the list view itself, 5 px inside the row's top-left corner. Row left
   * and top are in the list's coordinates, which is what the list's events use. For a long press,
   * the looper clock moves 1 s between the two events, past the platform long-press timeout. The
   * idle after UP lets click handling and delayed callbacks run.
   */
  static void touch(SoundProfilesActivity list, int row, boolean longPress) {
    View rv = list.binding.profilesList;
    View child = list.binding.profilesList.getChildAt(row);
    float x = child.getLeft() + 5, y = child.getTop() + 5;
    long t = SystemClock.uptimeMillis();
    rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    if (longPress) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    rv.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  /**
   * The title reaching the expected name is what the tests take as the editor being ready; for
   * EDIT that is the stored profile's name.
   */
  static ProfileEditActivity open(Intent intent, String title) throws Exception {
    ProfileEditActivity editor = Robolectric.buildActivity(ProfileEditActivity.class, intent).setup().get();
    await(() -> title.equals(editor.getTitle().toString()));
    return editor;
  }

  /**
   * Assumes the dialog's custom view is the EditText for the name; the positive button must start
   * a CREATE intent, which is then opened and awaited.
   */
  static ProfileEditActivity add(SoundProfilesActivity list, String name) throws Exception {
    list.findViewById(R.id.floating_action_button).performClick();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    ((EditText) shadowOf(dialog).getView()).setText(name);
    click(dialog, AlertDialog.BUTTON_POSITIVE);
    Intent intent = shadowOf(list).getNextStartedActivity();
    assertEquals("CREATE", intent.getAction());
    return open(intent, name);
  }

  /**
   * mode is the spinner position and the other three are seek bar progress values; after the done
   * menu item, waiting for isFinishing covers a save that completes later.
   */
  static void done(ProfileEditActivity editor, int mode, int ringer, int media, int alarm) throws Exception {
    SoundSettingsBinding b = editor.getBinding();
    b.soundSpinner.setSelection(mode);
    b.ringerSeek.setProgress(ringer);
    b.mediaSeek.setProgress(media);
    b.alarmSeek.setProgress(alarm);
    shadowOf(editor).clickMenuItem(R.id.done);
    await(editor::isFinishing);
  }

  /**
   * Idling afterwards lets handlers that the click queued run before the caller asserts.
   */
  static void click(AlertDialog dialog, int button) {
    dialog.getButton(button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Idles first so the picker is ready before the item click; the positive button then confirms
   * every item clicked so far.
   */
  static void pick(AlertDialog picker, int item) {
    shadowOf(Looper.getMainLooper()).idle();
    shadowOf(picker).clickOnItem(item);
    click(picker, AlertDialog.BUTTON_POSITIVE);
  }

  @Test
  public void addEditDeleteProfiles() throws Exception {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.findViewById(R.id.profiles).performClick();
    // Robolectric records started intents instead of launching them, so each test builds the next
    // activity from the recorded intent.
    Intent intent = shadowOf(main).getNextStartedActivity();
    assertEquals(SoundProfilesActivity.class.getName(), intent.getComponent().getClassName());
    SoundProfilesActivity list = Robolectric.buildActivity(SoundProfilesActivity.class, intent).setup().get();

    // add "Home" with two items picked as a paying user, then "Work" with none
    ProfileEditActivity editor = add(list, "Home");
    // In editorItemsDonationAndPermission, where this call is not made, the same add button opens
    // a dialog titled "Support Developer" instead of this picker.
    editor.a(0, new ArrayList<>());
    editor.findViewById(R.id.profile_add_button).performClick();
    AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
    assertArrayEquals(new CharSequence[] {"Notify", "System", "Vibrate", "Sound Effects"}, shadowOf(picker).getItems());
    // Item 2 is "Vibrate" and item 0, picked next, is "Notify"; system and sound effects stay
    // unset.
    shadowOf(picker).clickOnItem(2);
    pick(picker, 0);
    editor.getBinding().notificationSeek.setProgress(3);
    editor.getBinding().vibarateSwitch.setChecked(true);
    done(editor, 1, 4, 5, 6);
    await(() -> names(list).equals(List.of("Home")));
    // The notification progress of 3 and the checked vibrate switch become fields 5 and 6; the
    // unpicked system and effects stay -1.
    assertEquals(List.of(1, 4, 5, 6, -1, 3, 1, -1), row(list, 0));
    done(add(list, "Work"), 2, 1, 1, 1);
    await(() -> names(list).equals(List.of("Home", "Work")));
    assertEquals(List.of(2, 1, 1, 1, -1, -1, -1, -1), row(list, 1));

    // a tap opens the stored values; Up leaves them unsaved
    touch(list, 0, false);
    intent = shadowOf(list).getNextStartedActivity();
    assertEquals("EDIT", intent.getAction());
    // The EDIT intent carries the stored profile id as the "ID" extra.
    assertEquals(((Profile) list.adapter.c.f.get(0)).id.intValue(), intent.getIntExtra("ID", -1));
    editor = open(intent, "Home");
    SoundSettingsBinding b = editor.getBinding();
    // Only the items the profile has are visible: the notification layout and the vibrate switch,
    // not system or sound effects.
    assertEquals(List.of(1, 4, 5, 6, 3, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE),
        List.of(b.soundSpinner.getSelectedItemPosition(), b.ringerSeek.getProgress(), b.mediaSeek.getProgress(),
            b.alarmSeek.getProgress(), b.notificationSeek.getProgress(), b.notificationLayout.getVisibility(),
            b.systemLayout.getVisibility(), b.vibarateSwitch.getVisibility(), b.soundEffectSwitch.getVisibility()));
    assertTrue(b.vibarateSwitch.isChecked());
    b.ringerSeek.setProgress(0);
    shadowOf(editor).clickMenuItem(android.R.id.home);
    assertTrue(editor.isFinishing());

    touch(list, 0, false);
    editor = open(shadowOf(list).getNextStartedActivity(), "Home");
    // The 0 set before Up is gone, and the stored ringer 4 is shown again.
    assertEquals(4, editor.getBinding().ringerSeek.getProgress());
    done(editor, 0, 7, 2, 1);
    // The four main values are replaced while notification 3 and vibration 1 are kept from before.
    await(() -> row(list, 0).equals(List.of(0, 7, 2, 1, -1, 3, 1, -1)));
    assertEquals(List.of("Home", "Work"), names(list));

    // long press on "Work", then Delete
    touch(list, 1, true);
    PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
    // The shadow hands over the popup's listener, so the delete item is delivered directly instead
    // of tapping a shown menu.
    shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_delete));
    await(() -> names(list).equals(List.of("Home")));
    // Deleting "Work" leaves "Home" and its values untouched.
    assertEquals(List.of(0, 7, 2, 1, -1, 3, 1, -1), row(list, 0));
  }

  @Test
  public void cancelClosesDialogAndUpClosesList() {
    SoundProfilesActivity list = Robolectric.buildActivity(SoundProfilesActivity.class).setup().get();
    list.findViewById(R.id.floating_action_button).performClick();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    click(dialog, AlertDialog.BUTTON_NEGATIVE);
    assertFalse(dialog.isShowing());
    // Null means the negative button started no editor.
    assertNull(shadowOf(list).getNextStartedActivity());
    shadowOf(list).clickMenuItem(android.R.id.home);
    assertTrue(list.isFinishing());
  }

  @Test
  public void editorItemsDonationAndPermission() {
    Context app = RuntimeEnvironment.getApplication();
    // MODE_ERRORED for OPSTR_WRITE_SETTINGS makes the app appear to lack the write-settings
    // permission when the editor starts.
    shadowOf(app.getSystemService(AppOpsManager.class))
        .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
    ProfileEditActivity editor = Robolectric.buildActivity(ProfileEditActivity.class,
        new Intent("CREATE").putExtra("NAME", "X")).setup().get();
    assertEquals("Sound mode plugin needs permission to change settings", ShadowToast.getTextOfLatestToast());
    Intent intent = shadowOf(editor).getNextStartedActivity();
    assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, intent.getAction());
    // The settings screen is opened for this package through a "package:" data URI.
    assertEquals("package:" + editor.getPackageName(), intent.getDataString());

    editor.findViewById(R.id.profile_add_button).performClick();
    assertEquals("Support Developer", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

    shadowOf(editor).clickMenuItem(R.id.remove);
    pick(ShadowAlertDialog.getLatestAlertDialog(), 1);
    // Picking item 1 from the remove menu once shows systemLayout; the same pick a second time
    // hides it again.
    assertEquals(View.VISIBLE, editor.getBinding().systemLayout.getVisibility());
    shadowOf(editor).clickMenuItem(R.id.remove);
    pick(ShadowAlertDialog.getLatestAlertDialog(), 1);
    assertEquals(View.GONE, editor.getBinding().systemLayout.getVisibility());
  }
}
