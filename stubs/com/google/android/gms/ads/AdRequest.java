// Stand-in for Google Mobile Ads, which is not served here: only the members the app calls.
package com.google.android.gms.ads;

public class AdRequest {
    /** How long a load takes in this stand-in, as it would over a network. */
    static final long LOAD_MILLIS = 1000;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
