package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad service's interstitial: loadAd makes it loaded at once, show uses the loaded
 * ad up; each call is noted in the log; no network, nothing shown.
 */
public class InterstitialAd
{
	String adUnitId;
	boolean loaded;

	public InterstitialAd(Context context)
	{
	}

	public void setAdUnitId(String adUnitId)
	{
		this.adUnitId = adUnitId;
		Log.i("Ads", "InterstitialAd.setAdUnitId " + adUnitId);
	}

	public void loadAd(AdRequest adRequest)
	{
		loaded = true;
		Log.i("Ads", "InterstitialAd.loadAd " + adUnitId);
	}

	public boolean isLoaded()
	{
		return loaded;
	}

	public void show()
	{
		Log.i("Ads", "InterstitialAd.show " + adUnitId + (loaded ? "" : " (not loaded)"));
		loaded = false;
	}
}
