// Stand-in for Google's consent SDK (User Messaging Platform), which no registry here serves: only
// what the activities call.
package com.google.android.ump;

/** What a consent information update is asked with. The stand-in asks no server, so it keeps nothing. */
public class ConsentRequestParameters {

    public static class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean tag) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
