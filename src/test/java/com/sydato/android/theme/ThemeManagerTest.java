/*
 * Writes a current space, with its own theme, into the default SharedPreferences under
 * SpacesManager.CURRENT_SPACE, turns CHAMELEON_ENABLED on and initializes SpacesManager. It checks
 * that setCurrentTheme stores the given object in ThemeManager.THEME, and that loadLastTheme then
 * replaces it with the space's theme.
 */
package com.sydato.android.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.preference.PreferenceManager;

import com.sydato.android.spaces.persistence.SpacesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeManagerTest {

    @Test
    public void loadLastThemeTakesTheCurrentSpacesThemeFromTheSettings() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(SpacesManager.CURRENT_SPACE, "{\"uid\": \"s1\", \"name\": \"Harbour\","
                        + " \"theme\": {\"name\": \"Harbour theme\", \"app_bgd\": \"#102030\"}}")
                .putBoolean(ThemeManager.CHAMELEON_ENABLED, true)
                .commit();
        SpacesManager.init(app);

        AppTheme set = new AppTheme();
        ThemeManager.setCurrentTheme(set);
        assertSame(set, ThemeManager.THEME);

        ThemeManager.loadLastTheme();
        assertEquals("Harbour theme", ThemeManager.THEME.getName());
        // The six-digit "#102030" is read with opaque alpha, giving 0xFF102030.
        assertEquals(0xFF102030, (int) ThemeManager.THEME.get(ThemeColor.APP_BGD));
        // Reported off whatever the stored setting says.
        assertFalse(ThemeManager.chameleonEnabled(app));
    }
}
