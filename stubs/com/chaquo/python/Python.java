// Stand-in for Chaquopy's Python: its runtime needs its Android native library, so the calls go to a
// real interpreter (system property chaquopy.python, default /usr/bin/python3) that imports the
// app's modules from src/main/python (system property chaquopy.source).
package com.chaquo.python;

import com.chaquo.python.android.AndroidPlatform;

public class Python {
    private static Python instance;

    public static boolean isStarted() {
        return instance != null;
    }

    public static synchronized void start(AndroidPlatform platform) {
        instance = new Python();
    }

    public static Python getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Python is not started");
        }
        return instance;
    }

    public PyObject getModule(String name) {
        return new PyObject(name, null);
    }
}
