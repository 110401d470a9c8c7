// Stand-in for Google Mobile Ads, which is not served here: only the members the app calls.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdRequest {
    /** Finishes a load on the main looper a second from now, as it would over a network. */
    void load(Runnable loaded) {
        new Handler(Looper.getMainLooper()).postDelayed(loaded, 1000);
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
