/*
 * Inflates activity_about as a static screen and handles no clicks of its own.
 */
package com.dranonix.rayuangombalcinta;

import android.app.Activity;
import android.os.Bundle;

/**
 * About screen.
 */
public class AboutActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
	}
}
