/*
 * Launches the main activity under Robolectric and checks that the application is an APP, the
 * activity's default handler is a MainHandler, and the read config picks up a page-turn value
 * stored before launch.
 */
package com.torbedor.iReader.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torbedor.iReader.app.APP;
import com.torbedor.iReader.config.ConfigManager;
import com.torbedor.iReader.read.config.ReadSettingsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startLoadsStoredSettings() {
        // Stored before setup so startup must read it back.
        ConfigManager.getInstance().setInt("pageTurnEffect", 3);
        MainBaseActivity activity = Robolectric.buildActivity(MainBaseActivity.class).setup().get();
        assertTrue(RuntimeEnvironment.getApplication() instanceof APP);
        assertTrue(activity.defaultHandler instanceof MainHandler);
        assertEquals(3, ReadSettingsManager.getInstance().getReadConfig().pageTurnEffect);
    }
}
