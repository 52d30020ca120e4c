// Stand-in for the StartApp SDK (an ad service, not rebuilt): a load makes the asked number of
// placeholder ads, with a solid grey picture of the asked size when pictures are asked for, and
// posts onReceiveAd to the main looper.
package com.startapp.android.publish.ads.nativead;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

public class StartAppNativeAd extends Ad {
	private final ArrayList<NativeAdDetails> nativeAds = new ArrayList<NativeAdDetails>();

	public StartAppNativeAd(Context context) {
	}

	public ArrayList<NativeAdDetails> getNativeAds() {
		return nativeAds;
	}

	public void loadAd(NativeAdPreferences preferences, final AdEventListener listener) {
		nativeAds.clear();
		for (int i = 1; i <= preferences.adsNumber; i++) {
			Bitmap bitmap = null;
			if (preferences.autoBitmapDownload) {
				int size = preferences.imageSize.size;
				bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
				bitmap.eraseColor(Color.GRAY);
			}
			nativeAds.add(new NativeAdDetails("Ad " + i, bitmap));
		}
		// Never calls onFailedToReceiveAd, while the real SDK reports failed loads there, such as
		// with no network.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onReceiveAd(StartAppNativeAd.this);
			}
		});
	}
}
