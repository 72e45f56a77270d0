/*
 * Lazily created singleton that reads and writes integers in the private preferences file named
 * config. The preferences are fetched from APP's context on every call, so APP.onCreate must have
 * run first; setInt uses commit, which writes to disk before returning.
 */
package com.torbedor.iReader.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.torbedor.iReader.app.APP;

public final class ConfigManager {
    private static ConfigManager instance = null;
    private ConfigManager() {
    }
    public static ConfigManager getInstance() {
        synchronized (ConfigManager.class) {
            if (instance == null) {
                instance = new ConfigManager();
            }
            return instance;
        }
    }

    // 每次调用都从当前应用取得设置
    private SharedPreferences getPreferences() {
        return APP.getAppContext().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defValue) {
        return getPreferences().getInt(key, defValue);
    }

    public void setInt(String key, int value) {
        getPreferences().edit().putInt(key, value).commit();
    }
}
