/*
 * Creates an adaptive banner ad view inside a given container, sized to the screen width in
 * density-independent pixels. SetAD replaces the container's children with a new AdView, takes its
 * size from getAdSize and starts the load.
 */
package com.solderio.kidsgames.babyfirstword.ads;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.solderio.kidsgames.babyfirstword.constants.MyConstant;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class MyAdView {

    private Activity activity;

    public MyAdView(Activity activity) {
        this.activity = activity;
    }

    private AdSize getAdSize() {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Pixels divided by density give dp; for example 1080 px at density 3.0 gives a 360 dp
        // wide banner.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getPortraitAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    public void SetAD(FrameLayout bannerAd) {

        AdView adView = new AdView(activity);
        adView.setAdUnitId(MyConstant.banner_ad_unit_id);

        // Clearing first keeps repeated calls from stacking several banners in the same container.
        bannerAd.removeAllViews();
        bannerAd.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.setAdSize(getAdSize());
        adView.loadAd(adRequest);
        // The listener only logs load success or failure; nothing retries or hides the container.
        adView.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.d("BANNER_TEST", "onAdFailedToLoad: "+ loadAdError);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.d("BANNER_TEST", "onAdLoaded: ");
            }
        });

    }
}
