/*
 * Limits the auto-scroll tip toast to a few showings by keeping a counter in ConfigManager under
 * "AutoScrollNum"; one lazily made instance serializes each check and update, because the
 * check-and-update method is synchronized.
 */
package com.torbedor.iReader.app.ui;

import com.chaozh.iReader.one_WOMENJIEHUNBA.R;
import com.torbedor.iReader.app.APP;
import com.torbedor.iReader.config.ConfigManager;

public class AutoScrollTipManager {
    private static AutoScrollTipManager instance = null;
    private AutoScrollTipManager() {
    }
    public static AutoScrollTipManager getInstance() {
        synchronized (AutoScrollTipManager.class) {
            if (instance == null) {
                instance = new AutoScrollTipManager();
            }
            return instance;
        }
    }
    
    // 自动滚屏提示最多显示3次
    public final synchronized void showAutoScrollTip() {
        int maxTimes = 3;
        int scrollNum = 701003;
        int autoScrollNum = ConfigManager.getInstance().getInt("AutoScrollNum", scrollNum);
        int maxNum = scrollNum + maxTimes;
        // With base scrollNum, the stored values base, base+1 and base+2 each show the tip and
        // advance the counter by one; base+3, or any value below base, shows nothing.
        if (autoScrollNum >= scrollNum && autoScrollNum < maxNum) {
            ConfigManager.getInstance().setInt("AutoScrollNum", ++autoScrollNum);
            APP.showToastRes(R.string.tip_auto_scroll);
        }
    }
}
