// Stand-in for the interstitial ad component: the ad service is not rebuilt. It contacts nothing
// and loads no ad; LoadAd only logs that a load was asked for its unit.
package com.google.appinventor.components.runtime;

import android.util.Log;

public class ThunkableAdMobInterstitial implements Component {
    private static final String TAG = "ThunkableAdMobInterstitial";
    private final Form form;
    private String adUnitId;
    private boolean testMode;

    public ThunkableAdMobInterstitial(ComponentContainer container) {
        form = container.$form();
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    public void AdUnitID(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void TestMode(boolean testMode) {
        this.testMode = testMode;
    }

    /**
     * Only logs here; the real component requests an interstitial ad from the network.
     */
    public void LoadAd() {
        Log.i(TAG, "LoadAd asked for unit " + adUnitId + (testMode ? " (test mode)" : "") + ": no ad service here, nothing loaded");
    }
}
