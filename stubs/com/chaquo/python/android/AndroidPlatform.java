// Stand-in for Chaquopy's AndroidPlatform: the Python runtime here is the machine's python3 (see Python).
package com.chaquo.python.android;

import android.content.Context;

public class AndroidPlatform {
    public AndroidPlatform(Context context) {
    }
}
