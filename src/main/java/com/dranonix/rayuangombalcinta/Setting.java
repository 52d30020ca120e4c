/*
 * Screen for editing a folder name kept in the private shared preferences file named by
 * R.string.prefer, under the key "folder". The field shows the saved name, or the resource default
 * when none is saved. Save checks the name, commits it and returns to MainActivity; Reset only
 * refills the field; back asks before leaving unsaved. The preferences handle is static and set in
 * onCreate, so it stays null until this screen has been created once.
 */
package com.dranonix.rayuangombalcinta;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Setting extends Activity {
	EditText folder;
	Button save, reset;
	public String option;
	private String foldername;
	private int countfolders;
	final Context context = this;
	public static SharedPreferences simpansetting;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting);

		folder = (EditText) findViewById(R.id.folder);
		save = (Button) findViewById(R.id.save);
		reset = (Button) findViewById(R.id.reset);

		option = getResources().getString(R.string.prefer);
		simpansetting = getSharedPreferences(option, MODE_PRIVATE);

		foldername = getResources().getString(R.string.namafolder);
		// The default is written first and then replaced by the saved value when one exists.
		folder.setText(foldername);

		if (simpansetting.contains("folder")) {
			folder.setText(simpansetting.getString("folder", ""));
		}

	}

	/**
	 * A 31-character name gets the length error and eror becomes "yes", so nothing is saved; an
	 * empty name has length 0 and gets only the empty error; 30 characters pass.
	 */
	public void Save(View v) {
		String folders = folder.getText().toString();
		String eror = "no";
		countfolders = folders.length();

		if (countfolders > 30) {
			folder.setError("The folder name can not be longer than 30 characters");
			eror = "yes";
		}
		if (TextUtils.isEmpty(folders)) {
			folder.setError("The folder name can not be empty");
		} else if (eror.equals("no")) {
			try {
				SharedPreferences.Editor edit = simpansetting.edit();
				edit.putString("folder", folders);
				// commit writes synchronously before the screen is left below.
				edit.commit();
			} catch (Exception e) {
				Log.d("Beat", "Failed to create a shared preference");
				Toast.makeText(this,
						"There is something wrong, it can not save",
						Toast.LENGTH_LONG).show();
			}
			Toast.makeText(this, "Setting successfully saved",
					Toast.LENGTH_LONG).show();

			// Leaves by starting a new MainActivity and finishing this screen.
			Intent i = new Intent(getApplicationContext(), MainActivity.class);
			startActivity(i);
			finish();
		}

	}

	public void Reset(View v) {
		// Only the field changes; nothing is stored until Save.
		folder.setText(foldername);
	}

	@Override
	public void onBackPressed() {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
		alertDialogBuilder.setTitle("warning!");
		// Not cancelable, so a button must be chosen; NO only shows a toast and stays on this
		// screen.
		alertDialogBuilder.setMessage("The setting is not saved, you sure?")
				.setCancelable(false)
				.setNegativeButton("NO", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						Toast.makeText(
								Setting.this,
								"To save the settings you have to click \"Save\"",
								Toast.LENGTH_LONG).show();
					}
				});

		// YES leaves for MainActivity without writing anything.
		alertDialogBuilder.setNeutralButton("YES",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						Toast.makeText(Setting.this,
								"The setting is not saved", Toast.LENGTH_LONG)
								.show();
						Intent i = new Intent(getApplicationContext(),
								MainActivity.class);
						startActivity(i);
						finish();
					}
				});

		AlertDialog alertDialog = alertDialogBuilder.create();

		alertDialog.show();
	}

}
