package com.selbelia.biblemessages;

import android.app.Application;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MyApplication extends Application  {

    public static final String TAG = "MyApplication";

    private InterstitialAd mInterstitialAd;

    @Override
    public void onCreate() {
        Log.d(TAG, "onCreate: ");
        super.onCreate();
        // Created once per application process and reused, so every screen shares a single ad and
        // its loaded state.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();
    }


    /**
     * Return the interstitial ad, creating it on first use. When the ad is closed,
     * the ad listener moves to the next level.
     */
    private InterstitialAd newInterstitialAd() {
        // Later calls return the existing instance and never replace it.
        if(mInterstitialAd==null){
            InterstitialAd interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.interstial_ad_unit_id));
            // The listener is attached only on first creation, so a reload keeps the same
            // onAdClosed handling.
            interstitialAd.setAdListener(new AdListener() {

                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdFailedToLoad(int errorCode) {

                }

                @Override
                public void onAdClosed() {
                    goToNextLevel();
                }
            });
            mInterstitialAd = interstitialAd;
            return mInterstitialAd;
        }else {
            return mInterstitialAd;
        }
    }

    /**
     * Show the ad if it's ready. Otherwise move to next level.
     */
    public void showInterstitial() {
        // When no ad has loaded yet, a fresh load is requested instead of waiting, so the next
        // call may find one ready.
        InterstitialAd interstitialAd = newInterstitialAd();
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            goToNextLevel();
        }
    }

    /**
     * Request a new interstitial.
     */
    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        InterstitialAd interstitialAd = newInterstitialAd();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Runs both after the ad is closed and when none was ready; each path starts another load.
     */
    private void goToNextLevel() {
        // Reload the ad to prepare for the next show.
        newInterstitialAd();
        loadInterstitial();

    }
}
