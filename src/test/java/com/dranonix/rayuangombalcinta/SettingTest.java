/*
 * Exercises the Setting screen, which edits a folder name kept under the key folder in the shared
 * preferences named by the prefer string. The tests cover the default SweetLines, saving only
 * names of 1 to 30 characters, reset, and a Back dialog whose negative button stays and whose
 * neutral button leaves without saving. Robolectric resets application state between tests, so
 * each test starts with no folder key stored.
 */
package com.dranonix.rayuangombalcinta;

import static com.dranonix.rayuangombalcinta.MainmenuActivityTest.idle;
import static com.dranonix.rayuangombalcinta.MainmenuActivityTest.opened;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
	/**
	 * Mode 0 is MODE_PRIVATE; this is the file the screen reads, so a value written here before a
	 * rebuild appears in the field.
	 */
	private final SharedPreferences preferences = RuntimeEnvironment.getApplication()
			.getSharedPreferences(RuntimeEnvironment.getApplication().getString(R.string.prefer), 0);
	/**
	 * Not final, so a test can rebuild the screen after changing the stored preferences.
	 */
	private Setting setting = Robolectric.buildActivity(Setting.class).setup().get();

	private EditText folder() {
		return (EditText) setting.findViewById(R.id.folder);
	}

	private void save(String name) {
		folder().setText(name);
		// Clicks Save with whatever text was set, valid or not.
		setting.findViewById(R.id.save).performClick();
	}

	@Test
	public void mainScreenSettingButtonOpensSetting() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.btnSetting).performClick();
		assertEquals(Setting.class.getName(), opened(main));
	}

	@Test
	public void showsDefaultThenSavedFolder() {
		assertEquals("SweetLines", folder().getText().toString());
		preferences.edit().putString("folder", "Saved").commit();
		setting = Robolectric.buildActivity(Setting.class).setup().get();
		assertEquals("Saved", folder().getText().toString());
	}

	@Test
	public void saveStoresNameOfThirtyCharsAndOpensMain() {
		// Thirty characters is the longest accepted length; the thirty-one character name in the
		// next test is rejected.
		save("abcdefghijabcdefghijabcdefghij");
		assertEquals("abcdefghijabcdefghijabcdefghij", preferences.getString("folder", null));
		assertEquals("Setting successfully saved", ShadowToast.getTextOfLatestToast());
		assertEquals(MainActivity.class.getName(), opened(setting));
		assertTrue(setting.isFinishing());
	}

	@Test
	public void saveRejectsEmptyAndTooLongNames() {
		save("");
		assertEquals("The folder name can not be empty", folder().getError().toString());
		save("abcdefghijabcdefghijabcdefghijk");
		assertEquals("The folder name can not be longer than 30 characters", folder().getError().toString());
		// Neither rejected attempt wrote the key or left the screen.
		assertFalse(preferences.contains("folder"));
		assertFalse(setting.isFinishing());
	}

	@Test
	public void resetPutsDefaultBack() {
		folder().setText("Other");
		setting.findViewById(R.id.reset).performClick();
		// Reset changes only the field, and this test does not check the stored value.
		assertEquals("SweetLines", folder().getText().toString());
	}

	/**
	 * Each call presses Back again, reads the newest dialog, then runs the looper before the
	 * caller checks the toast and navigation.
	 */
	private void back(int button) {
		setting.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("warning!", shadowOf(dialog).getTitle().toString());
		dialog.getButton(button).performClick();
		idle();
	}

	@Test
	public void backNoStaysAndYesLeavesWithoutSaving() {
		back(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("To save the settings you have to click \"Save\"", ShadowToast.getTextOfLatestToast());
		assertFalse(setting.isFinishing());
		// The neutral button, not the positive one, is the one that leaves.
		back(AlertDialog.BUTTON_NEUTRAL);
		assertEquals("The setting is not saved", ShadowToast.getTextOfLatestToast());
		assertEquals(MainActivity.class.getName(), opened(setting));
		assertTrue(setting.isFinishing());
		assertFalse(preferences.contains("folder"));
	}
}
