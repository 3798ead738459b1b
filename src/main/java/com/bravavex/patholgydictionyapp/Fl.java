/*
 * Acts as a splash screen: it shows its layout for five seconds while starting the Mobile Ads SDK
 * and loading an interstitial ad, then moves on to MainActivity. The loaded ad is kept in
 * mInterstitialAd, which the load callbacks and the delayed runnable share. Loading is
 * asynchronous, so the ad appears only if it finished loading before the timer fires. If the ad is
 * shown, MainActivity opens once it is dismissed or fails to show; otherwise it opens at once.
 * onDestroy cancels the timer if the screen goes away first.
 */
package com.bravavex.patholgydictionyapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class Fl extends Activity {
    /**
     * Null until a load succeeds, and set back to null on a failed load or after dismissal; the
     * delayed runnable checks it to choose between showing the ad and opening MainActivity
     * directly.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * The no-argument Handler binds to the thread that creates the activity, so the delayed
     * runnable runs on the main thread.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flay);

        // The completion callback is empty, and the ad load below is issued without waiting for
        // it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        Fl.this.mInterstitialAd = interstitialAd;
                        Log.i("ContentValues", "onAdLoaded");
                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("ContentValues", loadAdError.toString());
                        Fl.this.mInterstitialAd = null;
                    }
                });

        // After the splash delay, show the interstitial if one loaded, otherwise go straight to MainActivity.
        handler.postDelayed(new Runnable() {


            @Override
            public void run() {

                // Built once, so the ad callbacks and the no-ad branch all launch the same target.
                Intent intent = new Intent(Fl.this, MainActivity.class);

                if (mInterstitialAd != null) {
                    mInterstitialAd.show(Fl.this);
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d("ContentValues", "Ad dismissed fullscreen content.");
                            // Cleared so the field no longer refers to the ad that has just been
                            // shown.
                            mInterstitialAd = null;
                            startActivity(intent);
                            requestNewInterstitial();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            startActivity(intent);
                        }
                    });
                } else {
                    startActivity(intent);

                }
                // Runs in both branches so Back never returns to this screen. In the ad branch
                // MainActivity is started later, from the ad's callbacks, not here.
                finish();
            }
        }, 5000);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback, so if the activity is destroyed within the
        // 5000 ms, the runnable never starts MainActivity or shows the ad.
        handler.removeCallbacksAndMessages(null);
    }


    /**
     * Loads a replacement ad into the same field after a dismissal; there is no failure override,
     * so a failed load leaves the field null.
     */
    private void requestNewInterstitial() {
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000",
                new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i("ContentValues", "onAdLoaded");
                    }
                });
    }
}
