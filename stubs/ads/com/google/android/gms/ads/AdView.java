package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

/**
 * Stand-in for the ad service's banner: an empty View that notes each call in the log; no network.
 */
public class AdView extends View
{
	String adUnitId;

	public AdView(Context context)
	{
		super(context);
	}

	public void setAdUnitId(String adUnitId)
	{
		this.adUnitId = adUnitId;
		Log.i("Ads", "AdView.setAdUnitId " + adUnitId);
	}

	public void setAdSize(AdSize adSize)
	{
		Log.i("Ads", "AdView.setAdSize " + adSize);
	}

	public void loadAd(AdRequest adRequest)
	{
		Log.i("Ads", "AdView.loadAd " + adUnitId);
	}
}
