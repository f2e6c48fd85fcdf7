/*
 * Keeps the one running Application in a static field so code without a Context can reach it, and
 * sets up the shared image loader before any screen starts.
 */
package com.melrator.tradutor.android.app;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class App extends Application {

    /**
     * Null until onCreate runs; Session and PictionaryStorageHelper read it, so they must not be
     * used before that.
     */
    private static App sInstance;

    public static App getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        // Universal Image Loader throws when it is used before init.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }
}
