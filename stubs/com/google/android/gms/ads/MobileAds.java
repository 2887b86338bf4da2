/*
 * Stand-in for the mobile ads SDK, which is not rebuilt here: no ad service is reached, and the
 * calls only let the app's own ad code run.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String appId) {
        // Nothing to set up: the stand-in serves no ads from any network.
    }
}
