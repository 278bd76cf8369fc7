/*
 * Shows the splash layout and then moves on to MainActivity. A stored "subs" flag skips ads
 * entirely; otherwise an interstitial ad is requested and shown as soon as it loads. A load
 * failure and the user dismissing the ad both lead to startMainActivity, which detaches the ad
 * listener and finishes this screen. The checkAd runnable is a polling variant that waits on the
 * handler for a loaded ad and gives up after a bounded number of tries.
 */
package ru.cysaria.new101ru.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.preference.PreferenceManager;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import ru.cysaria.new101ru.R;
import ru.cysaria.new101ru.features.mainScreen.MainActivity;

public class SplashScreen extends Activity {

    AdRequest adRequest;
    private InterstitialAd mInterstitialAd;

    private Handler handler;
    private int currentCountCheckAd = 0;
    /**
     * With CHECK_AD_TIMEOUT at 100 ms, 50 retries bound the polling at about 5 seconds before it
     * gives up.
     */
    private final int COUNT_CHECK_AD = 50;
    private final long CHECK_AD_TIMEOUT = 100;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
        boolean subscribed = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("subs", false);
        if(subscribed){
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
        }
        else{
            handler = new Handler();

            mInterstitialAd = new InterstitialAd(getApplicationContext());
            mInterstitialAd.setBlockId("YOUR_AD_BLOCK_ID");

            AdRequest adRequest = new AdRequest.Builder().build();

            mInterstitialAd.setInterstitialAdEventListener( new InterstitialAdEventListener() {
                @Override
                public void onAdLoaded() {
                    // The ad is shown at once on load; the main screen opens only after it is
                    // dismissed.
                    mInterstitialAd.show();
                }
                @Override
                public void onAdFailedToLoad(AdRequestError adRequestError) {
                    startMainActivity();
                }

                @Override
                public void onAdShown() {
                }

                @Override
                public void onAdDismissed() {
                    startMainActivity();
                }

                @Override
                public void onLeftApplication() {
                }

                @Override
                public void onReturnedToApplication() {
                }

            });
            mInterstitialAd.loadAd(adRequest);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    private Runnable checkAd = new Runnable() {
        @Override
        public void run() {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else if (currentCountCheckAd < COUNT_CHECK_AD) {
                ++currentCountCheckAd;
                // Reposting itself keeps the check on the handler's thread. currentCountCheckAd
                // only ever grows, so the bound covers the whole life of the activity.
                handler.postDelayed(this, CHECK_AD_TIMEOUT);
            } else {
                // Give up waiting for the ad and go to the main activity
                startMainActivity();
            }
        }
    };
    private void startMainActivity() {
        adRequest = null;
        if (mInterstitialAd != null) {
            // Detaching the listener keeps a late ad callback from starting MainActivity a second
            // time.
            mInterstitialAd.setInterstitialAdEventListener(null);
        }
        mInterstitialAd = null;
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }
    @Override
    protected void onStop() {
        super.onStop();
        if (handler != null) {
            // Drops any pending checkAd post so polling stops once the screen is no longer
            // visible.
            handler.removeCallbacks(checkAd);
        }
    }
}
