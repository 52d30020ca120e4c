/*
 * Shows activity_main; settingClick takes the clicked view, as Android click handlers do, and
 * starts Setting on top without finishing this screen.
 */
package com.dranonix.rayuangombalcinta;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Main screen. Its Setting button opens the settings screen.
 */
public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}

	public void settingClick(View v) {
		Intent i = new Intent(this, Setting.class);
		startActivity(i);
	}
}
