/*
 * Checks under Robolectric that AndroidLauncher lays the game view across a RelativeLayout with a
 * banner pinned to the bottom. It also checks that each popup shows the interstitial and loads the
 * next one. The ad classes log every call under the tag Ads, so the tests read ShadowLog rather
 * than the screen.
 */
package com.syledor.crossfire.halflife2.csonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest
{
	/**
	 * As a field initialiser this runs for each test instance, so every test gets a freshly set-up
	 * activity.
	 */
	AndroidLauncher activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();

	/**
	 * Gathers the logged Ads messages in the order they were written.
	 */
	static List<String> ads()
	{
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads"))
		{
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void launchFillsTheScreenWithTheGameAndRequestsBothAds()
	{
		RelativeLayout layout = (RelativeLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertSame(activity.gameView, layout.getChildAt(0));
		assertTrue(layout.getWidth() > 0);
		assertEquals(layout.getWidth(), activity.gameView.getWidth());
		assertEquals(layout.getHeight(), activity.gameView.getHeight());
		AdView banner = (AdView) layout.getChildAt(1);
		int[] rules = ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_IN_PARENT]);
		assertTrue(ads().contains("AdView.loadAd ca-app-pub-0000000000000000/0000000000"));
		assertTrue(ads().contains("InterstitialAd.loadAd ca-app-pub-0000000000000000/1111111111"));
	}

	@Test
	public void popupShowsTheLoadedInterstitialAndLoadsTheNext()
	{
		// The loop runs twice, so the second show proves the reload after the first left an ad
		// ready.
		for (int i = 0; i < 2; i++)
		{
			ShadowLog.clear();
			activity.showPopup();
			assertEquals(List.of("InterstitialAd.show ca-app-pub-0000000000000000/1111111111",
					"InterstitialAd.loadAd ca-app-pub-0000000000000000/1111111111"), ads());
		}
	}
}
