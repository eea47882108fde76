// Stand-in for Google's mobile ads SDK, which no registry here serves: only what the activities call.
package com.google.android.gms.ads;

/** A request for one banner ad. */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
