/*
 * Lazily created singleton holding one ReadConfig and one ShelfConfig. The getters hand out the
 * same mutable objects every time, so a field set by AppStartupHelper or by a test is seen by
 * every later reader; the fields are plain ints that start at zero.
 */
package com.torbedor.iReader.read.config;

public final class ReadSettingsManager {
    private static ReadSettingsManager instance = null;
    private final ReadConfig readConfig = new ReadConfig();
    private final ShelfConfig shelfConfig = new ShelfConfig();
    private ReadSettingsManager() {
    }
    public static ReadSettingsManager getInstance() {
        synchronized (ReadSettingsManager.class) {
            if (instance == null) {
                instance = new ReadSettingsManager();
            }
            return instance;
        }
    }

    public ReadConfig getReadConfig() {
        return readConfig;
    }

    public ShelfConfig getShelfConfig() {
        return shelfConfig;
    }

    // 阅读设置
    public static final class ReadConfig {
        public int sleepTime;
        public int autoScrollEffect;
        public int pageTurnEffect;
        public int screenOnTime;
        public int screenOrientation;
    }

    // 书架设置
    public static final class ShelfConfig {
        public int sortType;
    }
}
