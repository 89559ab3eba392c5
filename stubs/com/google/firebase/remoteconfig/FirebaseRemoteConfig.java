// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here): the members
// the app calls. Defaults come from the app's XML resource (<defaultsMap><entry><key/><value/></entry>);
// fetchAndActivate reads the values a run or test sets in the properties file named by the system property
// "firebase.remoteconfig.file" (there is no Remote Config server here) and activates them over the defaults.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import org.xmlpull.v1.XmlPullParser;

public class FirebaseRemoteConfig {
    public static final String FETCH_FILE_PROPERTY = "firebase.remoteconfig.file";
    private static FirebaseRemoteConfig instance;

    private final Context context;
    private final Executor executor = Executors.newSingleThreadExecutor();
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig(FirebaseApp.getInstance().getApplicationContext());
        return instance;
    }

    public Task<Void> setDefaultsAsync(int resourceId) {
        return Tasks.call(executor, () -> {
            Map<String, String> values = readDefaults(resourceId);
            synchronized (this) {
                defaults.clear();
                defaults.putAll(values);
            }
            return null;
        });
    }

    /**
     * Reads the file again on every call; Firebase throttles fetches by a minimum fetch interval,
     * twelve hours by default, and serves cached values in between.
     */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.call(executor, () -> {
            Map<String, String> fetched = new HashMap<>();
            String file = System.getProperty(FETCH_FILE_PROPERTY);
            if (file != null) {
                Properties properties = new Properties();
                try (InputStream in = new FileInputStream(file)) {
                    properties.load(in);
                }
                for (String key : properties.stringPropertyNames()) fetched.put(key, properties.getProperty(key));
            }
            synchronized (this) {
                if (fetched.equals(active)) return false;
                active.clear();
                active.putAll(fetched);
                return true;
            }
        });
    }

    public synchronized String getString(String key) {
        String value = active.containsKey(key) ? active.get(key) : defaults.get(key);
        return value != null ? value : "";
    }

    public boolean getBoolean(String key) {
        String value = getString(key).trim().toLowerCase();
        // Only true, 1, yes and on count as true here, while Firebase also accepts t and y.
        return value.equals("true") || value.equals("1") || value.equals("yes") || value.equals("on");
    }

    private Map<String, String> readDefaults(int resourceId) throws Exception {
        Map<String, String> values = new HashMap<>();
        XmlResourceParser parser = context.getResources().getXml(resourceId);
        try {
            String key = null;
            String value = null;
            String tag = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if (tag.equals("entry")) {
                        key = null;
                        value = null;
                    }
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if (tag.equals("key")) key = parser.getText().trim();
                    else if (tag.equals("value")) value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if (parser.getName().equals("entry") && key != null) values.put(key, value != null ? value : "");
                    tag = null;
                }
            }
        } finally {
            parser.close();
        }
        return values;
    }
}
