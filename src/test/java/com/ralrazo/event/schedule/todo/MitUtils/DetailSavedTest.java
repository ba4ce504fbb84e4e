/*
 * Checks that DetailSaved values outlast the object that wrote them. It writes a string, a boolean
 * and an int through one instance, then reads them through a new instance on the same Robolectric
 * application, after first confirming that an unwritten string key reads null.
 */
package com.ralrazo.event.schedule.todo.MitUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DetailSavedTest {
    @Test
    public void savedValuesAreReadBackAndMissingKeysGiveDefaults() {
        DetailSaved saved = new DetailSaved(RuntimeEnvironment.getApplication());
        assertNull(saved.getStringSharedPreferences("name"));
        saved.savedStringSharedPreferences("name", "Ann");
        saved.savedBooleanSharedPreferences("flag", true);
        saved.savedIntSharedPreferences("count", 3);
        // A second instance shows the values were stored, not just held in the first object.
        DetailSaved again = new DetailSaved(RuntimeEnvironment.getApplication());
        assertEquals("Ann", again.getStringSharedPreferences("name"));
        assertTrue(again.getBooleanSharedPreferences("flag"));
        assertEquals(3, again.getIntSharedPreferences("count"));
    }
}
