/*
 * Runs the libGDX game inside an Android activity, with a banner ad laid over the game view and an
 * interstitial ad kept ready for popups. onCreate builds the game once and passes this activity in
 * as its AbtHandler, so the game can call showPopup. It then stacks the game view and the banner
 * in one RelativeLayout and starts loading the interstitial. showPopup runs its ad work on the UI
 * thread.
 */
package com.syledor.crossfire.halflife2.csonline;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.syledor.crossfire.halflife2.AbtHandler;
import com.syledor.crossfire.halflife2.GameCS;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AndroidLauncher extends AndroidApplication  implements AbtHandler
{
	 GameCS  game;
	 View gameView;
	 InterstitialAd interstitial;
	  AdView adView;
	@Override
	protected void onCreate (Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		
		// The game and its view are created only when no game exists yet, so an existing view is
		// reused.
		if (game == null)
		{
			game = new GameCS(this);
			gameView = initializeForView(game);
			
			
		}
		
		
		
		// The game view is added first, so the banner added later is drawn above it.
		RelativeLayout layout=new RelativeLayout(this);
		  layout.addView(gameView);
		  
		  	  
		  
		  // add adView to Screen Bottom center
		  
		   adView  = new AdView(this);
		   adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		   adView.setAdSize(AdSize.BANNER);
		   adView.loadAd(new AdRequest.Builder().build());	 
			 
		    //define layout rules
		    RelativeLayout.LayoutParams bannerParams=new  RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		    bannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		    bannerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		    
		    // add adView in layout
		    layout.addView(adView,bannerParams);
		    adView.setVisibility(View.VISIBLE);
			
		  
		  
		  // Loading starts here so an ad may already be ready the first time showPopup runs.
		  interstitial = new InterstitialAd(this);
		  interstitial.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
		  
		  // Begin loading your interstitial.
		  interstitial.loadAd(new AdRequest.Builder().build());	 
		  
		  setContentView(layout);
		
	}
	@Override
	public void showPopup() 
	{
		// The ad calls are posted to the UI thread because showPopup may be invoked from a non-UI
		// thread, such as the game's.
		runOnUiThread(new Runnable() {
		    public void run() 
		    {
                if (interstitial.isLoaded()) 
                {
                   
                	interstitial.show();
                	// The shown ad is used up, so the next one starts loading for the next call.
                	interstitial.loadAd(new AdRequest.Builder().build());
                	
                } else 
                {
                	interstitial.loadAd(new AdRequest.Builder().build());
                  interstitial.show();
                }
                
                
		    }
		    });
		    
	}

}
