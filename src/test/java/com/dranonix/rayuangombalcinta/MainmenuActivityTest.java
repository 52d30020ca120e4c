/*
 * Checks the menu screen against the ad stubs, whose callbacks are posted to the main looper.
 * Setup has already run the posted interstitial load, as the first test relies on; later posts
 * wait until idle runs them. The tests cover the storage request, Enter with and without a ready
 * interstitial, About, the exit dialog with its native ad block, and which permission answers lead
 * to a new request.
 */
package com.dranonix.rayuangombalcinta;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainmenuActivityTest {
	/**
	 * JUnit makes a new instance per test method, so every test gets its own freshly created menu.
	 */
	private final MainmenuActivity menu = Robolectric.buildActivity(MainmenuActivity.class).setup().get();
	private final String[] read = { Manifest.permission.READ_EXTERNAL_STORAGE };

	/**
	 * Runs every task posted to the main looper so far, which is where the stub ads deliver load,
	 * close and failure callbacks.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Peeks without consuming, so repeated calls see the same intent; throws a
	 * NullPointerException when nothing was started.
	 */
	static String opened(Activity activity) {
		return shadowOf(activity).peekNextStartedActivity().getComponent().getClassName();
	}

	private void click(int id) {
		menu.findViewById(id).performClick();
	}

	@Test
	public void startLoadsInterstitialAndAsksForStorage() {
		PermissionsRequest request = shadowOf(menu).getLastRequestedPermission();
		assertEquals(102, request.requestCode);
		assertArrayEquals(read, request.requestedPermissions);
		assertTrue(((Count) menu.getApplication()).getmInterstitialAd().isLoaded());
	}

	@Test
	public void enterWithLoadedInterstitialOpensMainWhenAdCloses() {
		click(R.id.btnEnter);
		// Before idle, no intent naming a component has been started; Main opens only when the
		// stub's posted onAdClosed runs.
		assertNull(shadowOf(menu).peekNextStartedActivity().getComponent());
		idle();
		assertEquals(MainActivity.class.getName(), opened(menu));
	}

	@Test
	public void enterAfterInterstitialIsUsedOpensMainAtOnce() {
		click(R.id.btnEnter);
		idle();
		// The stub's show cleared its loaded flag, so the second Enter finds no ready ad; clearing
		// first keeps the earlier opening from passing the check.
		shadowOf(menu).clearNextStartedActivities();
		click(R.id.btnEnter);
		assertEquals(MainActivity.class.getName(), opened(menu));
	}

	@Test
	public void aboutOpensAbout() {
		click(R.id.btnAbout);
		assertEquals(AboutActivity.class.getName(), opened(menu));
	}

	private AlertDialog back() {
		menu.onBackPressed();
		// Reading the title here makes every caller fail early if Back shows some other dialog.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Do you want to exit ?", shadowOf(dialog).getTitle().toString());
		return dialog;
	}

	@Test
	public void backShowsStartAppBlockFilledAfterAdMobFails() {
		AlertDialog dialog = back();
		// Running the looper delivers the native express stub's no-fill failure; the menu is then
		// expected to hide the AdMob block and fill the StartApp block from the first placeholder:
		// title Ad 1, the stub's fixed 0 installs shown as 0 instals, and its grey bitmap.
		idle();
		assertEquals(View.GONE, dialog.findViewById(R.id.layoutNativeAdmob).getVisibility());
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.rootViewNativeStartApp).getVisibility());
		assertEquals("Ad 1", ((TextView) dialog.findViewById(R.id.textNativeStartApp)).getText().toString());
		assertEquals("0 instals", ((TextView) dialog.findViewById(R.id.deskripsiNativeStartApp)).getText().toString());
		assertNotNull(((ImageView) dialog.findViewById(R.id.imageNativeStartApp)).getDrawable());
		for (int id : new int[] { R.id.imageNativeStartApp, R.id.textNativeStartApp, R.id.deskripsiNativeStartApp })
			assertTrue(dialog.findViewById(id).hasOnClickListeners());
	}

	@Test
	public void exitFinishesAndLaterDismisses() {
		AlertDialog dialog = back();
		// Later only dismisses the dialog; the next Back builds a new one whose Exit button
		// finishes the menu.
		dialog.findViewById(R.id.btnLater).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(menu.isFinishing());
		back().findViewById(R.id.btnExit).performClick();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void writeAnswerAsksForReadAndReadAnswerIsFinal() {
		String[] write = { Manifest.permission.WRITE_EXTERNAL_STORAGE };
		PermissionsRequest first = shadowOf(menu).getLastRequestedPermission();
		// A result code of -1 is PackageManager.PERMISSION_DENIED and 0 is PERMISSION_GRANTED; a
		// denied write answer makes a new request, a different object.
		menu.onRequestPermissionsResult(102, write, new int[] { -1 });
		PermissionsRequest again = shadowOf(menu).getLastRequestedPermission();
		assertNotSame(first, again);
		// A denied read answer requests nothing more, and neither does a granted write answer once
		// read has actually been granted.
		menu.onRequestPermissionsResult(102, read, new int[] { -1 });
		assertSame(again, shadowOf(menu).getLastRequestedPermission());
		shadowOf(menu.getApplication()).grantPermissions(read);
		menu.onRequestPermissionsResult(102, write, new int[] { 0 });
		assertSame(again, shadowOf(menu).getLastRequestedPermission());
	}
}
