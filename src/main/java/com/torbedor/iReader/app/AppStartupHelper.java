/*
 * Copies the saved reading and shelf settings from the config preferences into the shared
 * ReadSettingsManager objects. Every key is read with 0 as its default, so a key that was never
 * stored leaves the value a fresh config object already has.
 */
package com.torbedor.iReader.app;

import com.torbedor.iReader.config.ConfigManager;
import com.torbedor.iReader.read.config.ReadSettingsManager;

public final class AppStartupHelper {

    // 启动时读取保存的阅读与书架设置
    public static void execute() {
        ConfigManager config = ConfigManager.getInstance();
        ReadSettingsManager.ReadConfig readConfig = ReadSettingsManager.getInstance().getReadConfig();
        readConfig.sleepTime = config.getInt("sleepTime", 0);
        readConfig.autoScrollEffect = config.getInt("autoScrollEffect", 0);
        readConfig.pageTurnEffect = config.getInt("pageTurnEffect", 0);
        readConfig.screenOnTime = config.getInt("screenOnTime", 0);
        readConfig.screenOrientation = config.getInt("screenOrientation", 0);
        // The shelf sort order goes to ShelfConfig, not ReadConfig.
        ReadSettingsManager.getInstance().getShelfConfig().sortType = config.getInt("sortType", 0);
    }
}
