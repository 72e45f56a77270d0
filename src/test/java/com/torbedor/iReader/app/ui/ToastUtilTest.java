/*
 * Checks toast display under Robolectric, using MainHandlerTest helpers to reset and read toast
 * state: plain, resource and spanned texts reuse one Toast, and the auto-scroll tip is limited to
 * three showings tracked in ConfigManager.
 */
package com.torbedor.iReader.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.text.Html;
import android.widget.Toast;

import com.chaozh.iReader.one_WOMENJIEHUNBA.R;
import com.torbedor.iReader.config.ConfigManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastUtilTest {

    @Before
    public void startApp() throws Exception {
        // Reset first so the shown-toast count and latest toast start fresh for each test.
        MainHandlerTest.resetToast();
        Robolectric.buildActivity(MainBaseActivity.class).setup();
    }

    @Test
    public void oneToastShowsEachNewText() {
        ToastUtil.showMessage("第一条");
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("第一条", MainHandlerTest.toastText());
        ToastUtil.showToast(R.string.download_fail);
        assertEquals("下载失败", MainHandlerTest.toastText());
        ToastUtil.showSpanned(Html.fromHtml("<i>斜体</i>"));
        assertEquals("斜体", MainHandlerTest.toastText());
        // The same Toast object is reused, yet each text change still counts as a new showing.
        assertSame(toast, ShadowToast.getLatestToast());
        assertEquals(3, ShadowToast.shownToastCount());
    }

    @Test
    public void autoScrollTipShowsThreeTimes() {
        for (int i = 0; i < 4; i++) {
            AutoScrollTipManager.getInstance().showAutoScrollTip();
        }
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals("点击屏幕可暂停自动滚屏, 音量键调节速度", MainHandlerTest.toastText());
        // Value expected in the stored counter after the four calls above.
        assertEquals(701006, ConfigManager.getInstance().getInt("AutoScrollNum", 0));

        // With the counter set to this value, another call still shows no toast.
        ConfigManager.getInstance().setInt("AutoScrollNum", 701002);
        AutoScrollTipManager.getInstance().showAutoScrollTip();
        assertEquals(3, ShadowToast.shownToastCount());
    }
}
