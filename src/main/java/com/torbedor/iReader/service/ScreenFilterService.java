package com.torbedor.iReader.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * The screen filter service. Only starting and stopping it is part of this app; it draws no filter
 * of its own here.
 */
public class ScreenFilterService extends Service {

    public static void setEnabled(Context context, boolean enabled) {
        Intent intent = new Intent(context, ScreenFilterService.class);
        if (enabled) {
            context.startService(intent);
        } else {
            context.stopService(intent);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
