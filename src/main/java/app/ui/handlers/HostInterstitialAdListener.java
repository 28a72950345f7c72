package app.ui.handlers;

import android.util.Log;

import i.d.b.b.a.b;

/**
 * The host argument is not stored, so no activity reference is kept. Only a(int) and d() log
 * anything.
 */
public class HostInterstitialAdListener extends b {
    public HostInterstitialAdListener(HostActivity host) {}

    @Override
    public void a() {
    }

    @Override
    public void a(int errorCode) {
        Log.e("TAG Admob", "The interstitial wasn't loaded yet :" + errorCode);
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
        Log.e("TAG Admob", "The interstitial loaded.");
    }

    @Override
    public void e() {
    }
}
