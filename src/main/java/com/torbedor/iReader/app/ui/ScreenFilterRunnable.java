/*
 * When run, switches the screen filter off by calling ScreenFilterService.setEnabled with the held
 * activity and false.
 */
package com.torbedor.iReader.app.ui;

import com.torbedor.iReader.service.ScreenFilterService;

final class ScreenFilterRunnable implements Runnable {
    final MainBaseActivity activity;
    
    ScreenFilterRunnable(MainBaseActivity mainBaseActivity) {
        activity = mainBaseActivity;
    }

    @Override
    public void run() {
        ScreenFilterService.setEnabled(activity, false);
    }

}
