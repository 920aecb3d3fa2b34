package com.jalvifen.cxel;

import android.app.Application;

/**
 * The Application class the manifest names; getInstance() gives the running application.
 */
public class MyApp extends Application {
    private static MyApp instance;

    /**
     * Returns null until onCreate has run.
     */
    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
