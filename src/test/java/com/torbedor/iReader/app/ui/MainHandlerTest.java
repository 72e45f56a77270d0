/*
 * Robolectric tests for the message codes that MainHandler handles through a MainBaseActivity's
 * handler: toasts, the waiting dialog, alert dialogs and opening the reader, plus the back and
 * destroy paths. send queues a message and then idles the main looper, so each code has been
 * handled before the next assertion. Each test builds a fresh activity with setup, which takes it
 * through resume so that APP records it as current.
 */
package com.torbedor.iReader.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.chaozh.iReader.one_WOMENJIEHUNBA.R;
import com.torbedor.iReader.app.APP;
import com.torbedor.iReader.read.ui.Activity_BookBrowser_TXT;
import com.torbedor.iReader.service.ScreenFilterService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainHandlerTest {

    /**
     * Records msg.what for every message that reaches it, so a test can see which activity handled
     * a code.
     */
    public static class RecordingActivity extends MainBaseActivity {
        final List<Integer> handled = new ArrayList<Integer>();

        @Override
        protected void onHandleMessage(Message msg) {
            handled.add(msg.what);
        }
    }

    @Before
    public void setUp() throws Exception {
        resetToast();
    }

    /** ToastUtil keeps its Toast in a static field, which outlives each test's app. */
    static void resetToast() throws Exception {
        // The field is private, so reflection reaches it by name; setting it to null drops any
        // Toast left over from an earlier test.
        Field toast = ToastUtil.class.getDeclaredField("toast");
        toast.setAccessible(true);
        toast.set(null, null);
    }

    static void send(MainBaseActivity activity, int what, Object obj) {
        activity.defaultHandler.sendMessage(activity.defaultHandler.obtainMessage(what, obj));
        // idle runs every message already queued on the main looper before it returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String toastText() {
        // The test expects the toast's view to be a LinearLayout whose first child is the message
        // TextView.
        LinearLayout layout = (LinearLayout) ShadowToast.getLatestToast().getView();
        return ((TextView) layout.getChildAt(0)).getText().toString();
    }

    static MainBaseActivity start() {
        return Robolectric.buildActivity(MainBaseActivity.class).setup().get();
    }

    @Test
    public void toastCodesShowTheirText() {
        MainBaseActivity activity = start();
        // Codes 2 and 3 toast a String object as it is; code 9 takes a string resource id; code 20
        // takes styled text, which is compared here as plain characters.
        send(activity, 2, "你好");
        assertEquals("你好", toastText());
        send(activity, 9, R.string.download_complete);
        assertEquals("下载完成", toastText());
        send(activity, 20, Html.fromHtml("<b>粗体</b>"));
        assertEquals("粗体", toastText());
        send(activity, 3, "文本");
        assertEquals("文本", toastText());
        // Code 5 opens the waiting dialog; code 120 then closes it and toasts the file name, only
        // the part after the last slash, followed by the failure text.
        send(activity, 5, null);
        send(activity, 120, "/sdcard/books/a.txt");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("a.txt下载失败", toastText());
        // Code 123 toasts the file name followed by the completion text, the same string that
        // R.string.download_complete holds.
        send(activity, 123, "/sdcard/books/b.txt");
        assertEquals("b.txt下载完成", toastText());
    }

    @Test
    public void waitingDialogShowsAndHides() {
        MainBaseActivity activity = start();
        send(activity, 5, null);
        // Code 5 shows a ProgressDialog carrying the wait string, and code 4 dismisses that same
        // dialog.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("请稍候…", shadowOf(dialog).getMessage().toString());
        send(activity, 4, null);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void messageGoesToTheActivityInFront() {
        RecordingActivity back = Robolectric.buildActivity(RecordingActivity.class).setup().get();
        RecordingActivity front = Robolectric.buildActivity(RecordingActivity.class).setup().get();
        // back was resumed first and front second, so APP holds front; a code sent through back's
        // handler is still handled by front.
        send(back, 77, null);
        assertTrue(back.handled.isEmpty());
        assertEquals(List.of(77), front.handled);
        // Sent through front's own handler, the code also reaches front and is appended after 77.
        send(front, 78, null);
        assertEquals(List.of(77, 78), front.handled);
    }

    @Test
    public void noActivityInFrontHandlesNothing() {
        // The activity is created without a resume, so APP never records it and a toast code shows
        // nothing.
        MainBaseActivity activity = Robolectric.buildActivity(MainBaseActivity.class).create().get();
        send(activity, 2, "你好");
        assertNull(APP.getCurrentActivity());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void openBookShowsTheFile() throws Exception {
        File file = File.createTempFile("book", ".txt");
        Files.write(file.toPath(), "第一章 开始".getBytes(StandardCharsets.UTF_8));
        MainBaseActivity activity = start();
        Bundle data = new Bundle();
        // Code 110 takes the book's details from the message's Bundle, not from obj, under the
        // same keys that the reader intent uses.
        data.putString("BookPathName", file.getPath());
        data.putInt("ChapID", 4);
        data.putBoolean("OnlineRead", true);
        data.putBoolean("FromWeb", true);
        Message msg = activity.defaultHandler.obtainMessage(110);
        msg.setData(data);
        activity.defaultHandler.sendMessage(msg);
        shadowOf(Looper.getMainLooper()).idle();
        // The handler leaves the flag set after starting the reader.
        assertTrue(Activity_BookBrowser_TXT.isOpeningReader);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(new ComponentName(activity, Activity_BookBrowser_TXT.class), intent.getComponent());
        assertEquals(4, intent.getIntExtra("ChapID", 0));
        assertTrue(intent.getBooleanExtra("OnlineRead", false));
        assertTrue(intent.getBooleanExtra("FromWeb", false));
        // Building the reader from that intent runs its onCreate, which shows the file text and
        // clears the flag again.
        Activity_BookBrowser_TXT reader = Robolectric.buildActivity(Activity_BookBrowser_TXT.class, intent).setup().get();
        ViewGroup content = (ViewGroup) reader.findViewById(android.R.id.content);
        TextView text = (TextView) ((ScrollView) content.getChildAt(0)).getChildAt(0);
        assertEquals("第一章 开始", text.getText().toString());
        assertFalse(Activity_BookBrowser_TXT.isOpeningReader);
    }

    @Test
    public void readerClosesOnAMissingFile() {
        // No such file exists, so reading it throws and onCreate finishes the reader.
        Intent intent = new Intent().putExtra("BookPathName", "/no/such/book.txt");
        Activity_BookBrowser_TXT reader = Robolectric.buildActivity(Activity_BookBrowser_TXT.class, intent).setup().get();
        assertTrue(reader.isFinishing());
    }

    static String buttons(AlertDialog dialog) {
        // A dialog without a negative button still returns one with empty text, so a single-button
        // dialog reads as its label followed by a bare bar.
        return dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "|"
                + dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText();
    }

    @Test
    public void dialogCodesShowTitleMessageAndButtons() {
        MainBaseActivity activity = start();
        // Codes 3100 to 3103 take a two-item String array, message first and title second.
        send(activity, 3100, new String[] {"内容", "标题"});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("标题", shadowOf(dialog).getTitle().toString());
        assertEquals("内容", shadowOf(dialog).getMessage().toString());
        // Code 3101 gives one positive button, and code 3102 gives a positive and a negative
        // button.
        send(activity, 3101, new String[] {"内容", "标题"});
        assertEquals("确定|", buttons(ShadowAlertDialog.getLatestAlertDialog()));
        send(activity, 3102, new String[] {"内容", "标题"});
        assertEquals("确定|取消", buttons(ShadowAlertDialog.getLatestAlertDialog()));
        // Code 3103 reads the button labels from the string-array resource id in arg1.
        Message msg = activity.defaultHandler.obtainMessage(3103, R.array.btn_ok, 0, new String[] {"内容", "标题"});
        activity.defaultHandler.sendMessage(msg);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("确定|", buttons(ShadowAlertDialog.getLatestAlertDialog()));
    }

    @Test
    public void backAsksAndConfirmExits() {
        MainBaseActivity activity = start();
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定要退出吗?", shadowOf(dialog).getMessage().toString());
        // Cancelling only dismisses the dialog; the activity keeps running.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // Confirming runs the callback, which finishes the activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void destroyStopsTheScreenFilter() {
        ActivityController controller = Robolectric.buildActivity(MainBaseActivity.class).setup();
        // The service is started by hand so that its later stop can be seen.
        ScreenFilterService.setEnabled((MainBaseActivity) controller.get(), true);
        assertEquals(ScreenFilterService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        controller.pause().stop().destroy();
        // idle runs the runnable that onDestroy posted, which stops the service.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ScreenFilterService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
    }
}
