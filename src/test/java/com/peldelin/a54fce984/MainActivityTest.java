/*
 * Robolectric test that starts MainActivity with a faked installed WebView package and checks
 * which URL the bridge's WebView loads.
 */
package com.peldelin.a54fce984;

import android.content.pm.PackageInfo;
import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchLoadsTheBundledApp() {
        PackageInfo webView = new PackageInfo();
        webView.versionName = "120.0";
        // Registered before setupActivity, which creates, starts and resumes the activity, so the
        // fake package already exists during startup.
        ShadowWebView.setCurrentWebViewPackage(webView);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // getLastLoadedUrl reports the most recent URL given to loadUrl, so a later load would
        // change it.
        Assert.assertEquals("http://localhost", Shadows.shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
    }
}
