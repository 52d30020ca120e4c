/*
 * Main menu screen that shows ads from AdMob and StartApp. At creation it initialises the StartApp
 * SDK, preloads a StartApp interstitial, asks the application object to load its AdMob
 * interstitial, and requests storage read and write permission under one request code. The Enter
 * handler opens MainActivity, either after a loaded AdMob interstitial is closed or at once
 * alongside a StartApp ad. A back press opens an exit dialog with an AdMob native ad; if that
 * fails, the dialog's StartApp views are stored in fields that nativeAdListener fills and whose
 * clicks are reported to StartApp.
 */
package com.dranonix.rayuangombalcinta;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

public class MainmenuActivity extends Activity {
	// request code for the storage permissions
	private static final int PERMISSION_STORAGE = 102;
	/**
	 * Loaded in onCreate and shown only in enterClick's branch where the AdMob interstitial is not
	 * ready.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);
	/**
	 * Set by nativeAdListener and kept across loads, so it can still hold an ad from an earlier
	 * exit dialog.
	 */
	private NativeAdDetails nativeAd = null;
	/**
	 * These three views stay null until an AdMob native ad fails in an exit dialog; each failure
	 * repoints them at that dialog's views.
	 */
	private ImageView gambarNativeStartApp = null;
	private TextView judulNativeStartApp = null;
	private TextView jumlahInstalStartApp = null;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The SDK is initialised with the id from resources before any StartApp ad is loaded.
		StartAppSDK.init(this, getResources().getString(R.string.startApp),
				false);
		startAppAd.loadAd();
		StartAppAd.disableSplash();

		setContentView(R.layout.activity_mainmenu);

		((Count) getApplication()).loadInters();

		// checking your WRITE_EXTERNAL_STORAGE permission and requesting 102
		// requestCode PERMISSION_STORAGE
		if (ContextCompat.checkSelfPermission(this,
				Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat
					.requestPermissions(
							this,
							new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
							PERMISSION_STORAGE);
		}
		// checking your READ_EXTERNAL_STORAGE permission and requesting 102
		// requestCode PERMISSION_STORAGE
		if (ContextCompat.checkSelfPermission(this,
				Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			// When both permissions are missing, this second request is issued while the first is
			// still pending; onRequestPermissionsResult relies on that.
			ActivityCompat
					.requestPermissions(
							this,
							new String[] { Manifest.permission.READ_EXTERNAL_STORAGE },
							PERMISSION_STORAGE);
		}

	}

	public void enterClick(View v) {
		InterstitialAd mInterstitialAd = ((Count) getApplication()).getmInterstitialAd();
		// If the interstitial is shown, navigation waits for onAdClosed; nothing else starts
		// MainActivity on that path.
		if (mInterstitialAd.isLoaded()) {
			// The listener is set before show so the close is caught; it replaces any listener
			// earlier set on the shared interstitial.
			mInterstitialAd.setAdListener(new AdListener() {
				public void onAdClosed() {
					super.onAdClosed();
					Intent mainIntent = new Intent(MainmenuActivity.this,
							MainActivity.class);
					MainmenuActivity.this.startActivity(mainIntent);
				}
			});

			mInterstitialAd.show();
		} else {
			Intent mainIntent = new Intent(MainmenuActivity.this,
					MainActivity.class);
			MainmenuActivity.this.startActivity(mainIntent);
			startAppAd.showAd(this);
		}

	}

	public void aboutClick(View v) {
		Intent i = new Intent(this, AboutActivity.class);
		startActivity(i);
	}

	@Override
	public void onBackPressed() {
		// A new view is inflated on every back press, so each dialog has its own ad views.
		final View view = getLayoutInflater().inflate(R.layout.custom_alert,
				null);

		// ADMOB ADS
		final NativeExpressAdView admobAds = (NativeExpressAdView) view
				.findViewById(R.id.NativeadView);
		LinearLayout layoutNativeAds = (LinearLayout) view
				.findViewById(R.id.layoutNativeAdmob);
		// Kept hidden until onAdLoaded, so a slow or failed AdMob load never shows an empty block.
		layoutNativeAds.setVisibility(View.GONE);

		AdRequest request = new AdRequest.Builder().build();

		admobAds.loadAd(request);
		admobAds.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				view.findViewById(R.id.layoutNativeAdmob).setVisibility(View.VISIBLE);
				view.findViewById(R.id.rootViewNativeStartApp).setVisibility(View.GONE);
				super.onAdLoaded();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				view.findViewById(R.id.layoutNativeAdmob).setVisibility(View.GONE);
				view.findViewById(R.id.rootViewNativeStartApp).setVisibility(View.VISIBLE);
				// Stored in fields because nativeAdListener fills them later, outside this
				// callback.
				gambarNativeStartApp = (ImageView)view.findViewById(R.id.imageNativeStartApp);
				judulNativeStartApp = (TextView)view.findViewById(R.id.textNativeStartApp);
				jumlahInstalStartApp = (TextView)view.findViewById(R.id.deskripsiNativeStartApp);
				// Listeners go on before loading; a click before the new ad arrives reports on
				// whatever nativeAd already holds.
				setStartAppNativeClickListener();
				startAppNativeAd.loadAd(new NativeAdPreferences()
								.setAdsNumber(1) // Load 1 Native Ad
								.setAutoBitmapDownload(true) // Retrieve Images
								.setImageSize(NativeAdPreferences.NativeAdBitmapSize.SIZE340X340),
						nativeAdListener);

				super.onAdFailedToLoad(errorCode);
			}
		});

		// exit
		final Button btnExit = (Button) view.findViewById(R.id.btnExit);
		btnExit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Exit closes the dialog as Later does, then finishes the activity; Later only
				// dismisses the dialog.
				view.findViewById(R.id.btnLater).performClick();
				// Runs after the Later click has dismissed the dialog, so the activity is not
				// finished with the dialog still showing.
				finish();
			}
		});

		AlertDialog.Builder exit = new AlertDialog.Builder(this);
		exit.setView(view);
		exit.setTitle("Do you want to exit ?");

		// Created before the Later listener because that listener closes over this dialog.
		final AlertDialog dialog = exit.create();
		Button later = (Button) view.findViewById(R.id.btnLater);
		later.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	// menangkap respon dari request permission
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		switch (requestCode) {
		// Both requests in onCreate use PERMISSION_STORAGE. Only the read permission is asked for
		// again here.
		case PERMISSION_STORAGE: {
			// ask for the read permission, if it is still denied, after a real answer to another
			// request. An empty answer is a request that Android cancelled at once, as it does with
			// the second request in onCreate; the answer to the read request itself is final.
			// Either way, asking again would repeat without end.
			if (grantResults.length > 0
					&& !Manifest.permission.READ_EXTERNAL_STORAGE.equals(permissions[0])
					&& ContextCompat.checkSelfPermission(this,
					Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
				ActivityCompat
						.requestPermissions(
								this,
								new String[] { Manifest.permission.READ_EXTERNAL_STORAGE },
								PERMISSION_STORAGE);
			}
			break;
		}
		}
	}

	/**
	 * Takes only the first ad; with an empty list nativeAd keeps its previous value, so an older
	 * ad can be displayed again.
	 */
	private AdEventListener nativeAdListener = new AdEventListener() {
		@Override
		public void onReceiveAd(Ad ad) {

			ArrayList<NativeAdDetails> nativeAdsList = startAppNativeAd
					.getNativeAds();

			if (nativeAdsList.size() > 0) {
				nativeAd = nativeAdsList.get(0);
			}
			if (nativeAd != null) {
				// Turning on the Impression of the Ad
				nativeAd.sendImpression(MainmenuActivity.this);
				if (gambarNativeStartApp != null
						&& judulNativeStartApp != null) {
					gambarNativeStartApp.setEnabled(true);
					judulNativeStartApp.setEnabled(true);
					jumlahInstalStartApp.setEnabled(true);
					gambarNativeStartApp.setImageBitmap(nativeAd
							.getImageBitmap());
					judulNativeStartApp.setText(nativeAd.getTitle());
					// The installs value is shown with " instals" appended, e.g. 5000 becomes
					// "5000 instals".
					jumlahInstalStartApp.setText(nativeAd.getInstalls()
							+ " instals");
				}

			}
		}

		@Override
		public void onFailedToReceiveAd(Ad ad) {
		}
	};

	/**
	 * Requires all three view fields to be non-null; it is called only right after
	 * onAdFailedToLoad assigns them.
	 */
	public void setStartAppNativeClickListener() {
		gambarNativeStartApp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				klikStartApp(v);
			}
		});

		judulNativeStartApp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				klikStartApp(v);
			}
		});

		jumlahInstalStartApp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				klikStartApp(v);
			}
		});
	}

	public void klikStartApp(View view) {
		// Native Click
		if (nativeAd != null)
			nativeAd.sendClick(this);
	}
}
