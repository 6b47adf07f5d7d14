// Stand-in for the ad service's listener, which is not served here: the ad stand-ins never call it.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
