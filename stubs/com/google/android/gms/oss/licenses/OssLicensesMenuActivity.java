// Stand-in for the OSS licences screen (com.google.android.gms:play-services-oss-licenses, not served
// here): a plain list of the open-source libraries the app is built with, under the title set before it
// is started.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class OssLicensesMenuActivity extends Activity {
    private static String activityTitle;

    /**
     * The list is fixed here; the real activity lists the licences its Gradle plugin collects at
     * build time and opens each licence's text.
     */
    static final String[] LIBRARIES = {
            "AndroidX (Apache License 2.0)", "Material Components (Apache License 2.0)",
            "Kotlin and kotlinx.coroutines (Apache License 2.0)", "Koin (Apache License 2.0)",
            "Retrofit, OkHttp, Moshi, Okio (Apache License 2.0)", "Glide (BSD, MIT and Apache License 2.0)",
            "ExoPlayer (Apache License 2.0)", "Lottie (Apache License 2.0)", "Shimmer (BSD License)",
            "Timber (Apache License 2.0)", "ANR-WatchDog (MIT License)", "ZXing (Apache License 2.0)",
            "AWS SDK for Android (Apache License 2.0)", "Firebase (Apache License 2.0)"
    };

    public static void setActivityTitle(String title) {
        activityTitle = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (activityTitle != null) setTitle(activityTitle);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, LIBRARIES));
        setContentView(list);
    }
}
