// Stand-in for Play Services Instant Apps (com.google.android.gms:play-services-instantapps, not served
// here): the install prompt opens the store page of the full app through the given intent's package.
package com.google.android.gms.instantapps;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class InstantApps {
    /**
     * Always returns true after opening the store page directly; Play Services shows its own
     * install prompt instead.
     */
    public static boolean showInstallPrompt(Activity activity, Intent postInstallIntent, int requestCode, String referrer) {
        String packageName = postInstallIntent.getPackage() != null ? postInstallIntent.getPackage()
                : postInstallIntent.getComponent() != null ? postInstallIntent.getComponent().getPackageName()
                : activity.getPackageName();
        Uri.Builder uri = Uri.parse("market://details").buildUpon().appendQueryParameter("id", packageName);
        if (referrer != null) uri.appendQueryParameter("referrer", referrer);
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, uri.build()), requestCode);
        return true;
    }
}
