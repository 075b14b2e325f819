/*
 * Starts MainActivity under Robolectric and checks the first screen: the bound toolbar is the view
 * with id toolbar, an action bar is set, four action labels each appear exactly once with a click
 * listener, and the settings menu item is titled "Settings".
 */
package com.yourcompany.yoursetting.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.nick.mowen.soundplugin.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void mainScreenStartsWithToolbarActionsAndSettings() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Runs the work posted to the main looper during setup before any view is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(activity.binding.toolbar, activity.findViewById(R.id.toolbar));
        assertNotNull(activity.getActionBar());
        View root = activity.getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        for (String action : new String[]{"Profiles", "Contact developer", "Other apps", "Support development"}) {
            // findViewsWithText appends to the list, so without clearing it the matches for
            // earlier labels would add up; the label is also the assertion message, so a failure
            // names it.
            found.clear();
            root.findViewsWithText(found, action, View.FIND_VIEWS_WITH_TEXT);
            assertEquals(action, 1, found.size());
            assertTrue(action, found.get(0).hasOnClickListeners());
        }
        assertEquals("Settings", activity.binding.toolbar.getMenu().findItem(R.id.settings).getTitle().toString());
    }
}
