/*
 * Keeps one interstitial for the whole app process, so a screen can load it early and a later
 * screen can find it already loaded.
 */
package com.dranonix.rayuangombalcinta;

import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The application class. It holds the AdMob interstitial that the main menu shows on Enter.
 */
public class Count extends Application {
	private InterstitialAd mInterstitialAd;

	/**
	 * Each call replaces the held ad with a new one, so any listener set on the previous ad stops
	 * being reached.
	 */
	public void loadInters() {
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial));
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Null until loadInters has run at least once.
	 */
	public InterstitialAd getmInterstitialAd() {
		return mInterstitialAd;
	}
}
