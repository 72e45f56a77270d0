/*
 * Robolectric tests that pin the rows, their order and their marks for each list MenuItemFactory
 * returns, flattened to one line of text by rows. Settings menus are checked against the live
 * ReadConfig and ShelfConfig from ReadSettingsManager: the factory marks the row whose value
 * equals the current setting and uses that row's title as the setting's name, so each test sets
 * the field it depends on before asserting.
 */
package com.torbedor.iReader.app.ui;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import com.chaozh.iReader.one_WOMENJIEHUNBA.R;
import com.torbedor.iReader.View.box.BoxMenuItem;
import com.torbedor.iReader.app.APP;
import com.torbedor.iReader.bookshelf.item.BookshelfToolItem;
import com.torbedor.iReader.read.config.ReadSettingsManager;
import com.torbedor.iReader.read.page.ReadPage;
import com.torbedor.iReader.ui.extension.view.menu.PopupMenuItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MenuItemFactoryTest {

    ReadSettingsManager.ReadConfig config;

    @Before
    public void startApp() {
        // setup creates and resumes an activity, so APP and its resources are ready before any
        // factory call.
        Robolectric.buildActivity(MainBaseActivity.class).setup();
        // This is the same object the factory reads, so assigning its fields here changes what the
        // menus mark.
        config = ReadSettingsManager.getInstance().getReadConfig();
    }

    /** Rows as a screen shows them: id, title (or the icon of an icon-only row), value, mark. */
    static String rows(List list) {
        StringBuilder sb = new StringBuilder();
        for (Object o : list) {
            if (o instanceof BoxMenuItem) {
                BoxMenuItem item = (BoxMenuItem) o;
                sb.append(item.id).append(':').append(item.title != null ? item.title : icon(item.iconId))
                        .append('=').append(item.value).append(item.stateIconId == R.drawable.selected ? "*" : "");
            } else if (o instanceof PopupMenuItem) {
                PopupMenuItem item = (PopupMenuItem) o;
                sb.append(item.id).append(':').append(item.title);
            } else {
                BookshelfToolItem item = (BookshelfToolItem) o;
                sb.append(item.id).append(':').append(item.text != null ? item.text : icon(item.iconId))
                        .append(item.requireSelection ? "!" : "").append(item.selected ? "*" : "");
            }
            sb.append(' ');
        }
        return sb.toString().trim();
    }

    static String icon(int id) {
        // Entry names carry neither package nor type, for example icon_pdf_eraser rather than a
        // full resource path.
        return APP.getAppResources().getResourceEntryName(id);
    }

    @Test
    public void settingMenusMarkTheCurrentSetting() {
        // 90 equals the value of row 21, so only that row is marked, and its title becomes the
        // sleep mode name.
        config.sleepTime = 90;
        assertEquals("20:45分钟=45 21:90分钟=90* 22:120分钟=120 23:关闭休眠=0", rows(MenuItemFactory.getSleepTimerItems()));
        assertEquals("90分钟", MenuItemFactory.getSleepModeName());
        // 7 matches no row value, so nothing is marked and the name is empty.
        config.sleepTime = 7;
        assertEquals("20:45分钟=45 21:90分钟=90 22:120分钟=120 23:关闭休眠=0", rows(MenuItemFactory.getSleepTimerItems()));
        assertEquals("", MenuItemFactory.getSleepModeName());

        // Effect rows are marked the same way: value 1 marks the second autoscroll row, and value
        // 2 marks the third page-turn row.
        config.autoScrollEffect = 1;
        assertEquals("1:整屏覆盖=0 2:像素滚动=1*", rows(MenuItemFactory.getAutoscrollEffectItems()));
        assertEquals("像素滚动", MenuItemFactory.getAutoscrollEffectName());
        config.pageTurnEffect = 2;
        assertEquals("3:无效果=0 4:仿真翻页=1 5:整页覆盖=2* 6:上下滚动=3", rows(MenuItemFactory.getPageTurnEffectItems()));
        assertEquals("整页覆盖", MenuItemFactory.getPageTurnEffectName());
        // 12000 is the value stored for the keep-on row, so that row is marked and named.
        config.screenOnTime = 12000;
        assertEquals("16:跟随系统=0 17:5分钟=5 18:15分钟=15 19:保持常亮=12000*", rows(MenuItemFactory.getLightItems()));
        assertEquals("保持常亮", MenuItemFactory.getLightModeName());
        // The sort rows hold 1 and 0, so sortType 1 marks the name row.
        ReadSettingsManager.getInstance().getShelfConfig().sortType = 1;
        assertEquals("1:按书名排序=1* 2:按时间排序=0", rows(MenuItemFactory.getSortItems()));
    }

    @Test
    public void readingMenusFollowOrientationAndFlags() {
        // With orientation 0 the menu offers item 9 for landscape, and a null page is accepted.
        config.screenOrientation = 0;
        assertEquals("1:字体 2:阅读模式 3:亮度 4:自动滚屏 5:目录书签 6:跳转 9:横屏 7:更多设置",
                rows(MenuItemFactory.getReadMenuItems(null)));
        assertEquals("4:涂鸦批注 3:缩放 2:屏幕亮度 5:分享 1:目录 6:跳转 9:横屏 7:更多设置",
                rows(MenuItemFactory.getReadExtraMenuItems()));
        // With orientation 1, index 6 is the orientation item: a page that is not fixed offers
        // portrait, while a fixed page keeps offering landscape.
        config.screenOrientation = 1;
        PopupMenuItem screen = (PopupMenuItem) MenuItemFactory.getReadMenuItems(new ReadPage(false)).get(6);
        assertEquals("竖屏 icon_item_vertical_screen", screen.title + " " + icon(screen.iconId));
        screen = (PopupMenuItem) MenuItemFactory.getReadMenuItems(new ReadPage(true)).get(6);
        assertEquals("横屏 icon_item_horizontal_screen", screen.title + " " + icon(screen.iconId));
        // The extra menu takes no page argument and follows the orientation alone.
        screen = (PopupMenuItem) MenuItemFactory.getReadExtraMenuItems().get(6);
        assertEquals("竖屏 icon_item_vertical_screen", screen.title + " " + icon(screen.iconId));
        // The HTML menu follows the orientation too, so item 9 reads as portrait here.
        assertEquals("10:首页 11:上一页 12:下一页 13:缩放 5:书签 3:亮度调节 9:竖屏 7:更多设置",
                rows(MenuItemFactory.getReadHtmlMenuItems()));

        // The colour passed in becomes the third row's textColor.
        List style = MenuItemFactory.getReadStyleItems(Color.RED);
        assertEquals("1:目录=0 2:书签=0 3:笔记=0", rows(style));
        assertEquals(Color.RED, ((BoxMenuItem) style.get(2)).textColor);
        // The directory list marks its first row as selected.
        assertEquals("1:目录* 2:书签 3:笔记", rows(MenuItemFactory.getReadDirectoryItems()));
        // Drawing tools are icon-only rows, so they print resource names.
        assertEquals("1:icon_pdf_eraser 2:icon_brush_palette 3:icon_brush_thickness 4:icon_delete_brush",
                rows(MenuItemFactory.getDrawingToolItems()));
        // With true the highlight menu has five rows; with false, index 2 carries the highlight
        // title instead of delete.
        assertEquals("1:纠错 3:复制 5:删除 4:笔记 2:分享", rows(MenuItemFactory.getHighlightMenuItems(true)));
        assertEquals("高亮", ((PopupMenuItem) MenuItemFactory.getHighlightMenuItems(false).get(2)).title);
        assertEquals("2:分享 7:保存笔记", rows(MenuItemFactory.getHighlightShareItems()));
        // In each of these pairs the decreasing icon holds -1 and the increasing one holds 1.
        assertEquals("2:read_style_decelerate=-1 1:read_style_accelerate=1", rows(MenuItemFactory.getDecelerateItems()));
        assertEquals("1:icon_zoom_small=-1 2:icon_zoom_enlarge=1", rows(MenuItemFactory.getZoomItems()));
        assertEquals("1:icon_btn_font_small=-1 2:icon_btn_font_big=1", rows(MenuItemFactory.getFontSizeItems()));
    }

    @Test
    public void shelfAndOtherListsGiveTheirRows() {
        // ! marks rows that need a selection, and titles that carry a count start at (0).
        assertEquals("3:全选 2:移动! 1:移至分类(0)!", rows(MenuItemFactory.getBookshelfSelectItems()));
        assertEquals("3:全选 1:删除!", rows(MenuItemFactory.getBookshelfRemoveItems()));
        assertEquals("4:加入书架(0)!", rows(MenuItemFactory.getAddToShelfItems()));
        assertEquals("1:全选 2:加入书架!", rows(MenuItemFactory.getCloudSelectItems()));
        assertEquals("1:全选 2:删除(0)!", rows(MenuItemFactory.getCloudDeleteItems()));
        assertEquals("3:恢复(0)!", rows(MenuItemFactory.getCloudRestoreItems()));
        assertEquals("1:本地书籍 9:书籍管理 6:云书架 2:排序 4:设置 3:意见反馈 7:分享软件 8:关于",
                rows(MenuItemFactory.getBookshelfMenuItems()));
        assertEquals("1:按名称 2:按时间 3:按大小", rows(MenuItemFactory.getArrangementItems()));
        assertEquals("17:加入书架 18:同步到本地", rows(MenuItemFactory.getCloudShelfItems(true)));
        // With false the cloud shelf list is empty.
        assertEquals("", rows(MenuItemFactory.getCloudShelfItems(false)));
        assertEquals("1:刷新 2:浏览历史 4:求书 3:退出书城", rows(MenuItemFactory.getOnlineMenuItems()));
        assertEquals("1:刷新 2:清除位置", rows(MenuItemFactory.getLbsMenuItems()));
        assertEquals("1:微信好友=0", rows(MenuItemFactory.getWeixinShareItems()));
        assertEquals("1:微信好友=0 2:微信朋友圈=0", rows(MenuItemFactory.getWeixinShareAllItems()));
        assertEquals("2:短信=0 3:其他方式=0", rows(MenuItemFactory.getShareTargetItems()));
        assertEquals("3:其他方式=0", rows(MenuItemFactory.getShareOtherItems()));
        assertEquals("1:分类=0 2:加入云书架=0 3:删除书籍=0", rows(MenuItemFactory.getBookDetailItems()));
        assertEquals("1:分类=0 3:删除书籍=0", rows(MenuItemFactory.getBookDetailTwoItems()));
        assertEquals("1:分类=0 3:删除书籍=0", rows(MenuItemFactory.getBookDetailSecondaryItems()));
        // All error rows share id 0 and differ only by value, from 0 to 5.
        assertEquals("0:乱码=0 0:内容错误=1 0:章节顺序错乱=2 0:含有广告=3 0:章节标题错误=4 0:其他问题=5",
                rows(MenuItemFactory.getBookErrorItems()));
        assertEquals("3:编辑笔记=0 1:删除笔记=0 2:清空笔记=0", rows(MenuItemFactory.getNotesItems()));
        assertEquals("1:删除书签=0 2:清空书签=0", rows(MenuItemFactory.getBookmarkDeleteItems()));
        assertEquals("1:删除书签=0 2:清空书签=0", rows(MenuItemFactory.getBookmarkDeleteClearItems()));
        assertEquals("1:加入书架=0 2:重命名=0 3:删除文件=0", rows(MenuItemFactory.getLocalItemItems()));
        assertEquals("6:去书城看看=0 5:导入本地书籍=0", rows(MenuItemFactory.getBookshelfEmptyItems()));
        assertEquals("3:软件设置=0 1:阅读设置=0", rows(MenuItemFactory.getSettingTabItems()));
        assertEquals("3:皮肤=0 1:字体=0", rows(MenuItemFactory.getSkinFontItems()));
        assertEquals("1:正在下载=0 2:已下载=0", rows(MenuItemFactory.getDownloadTabItems()));
        List marks = MenuItemFactory.getReadChapMarkItems();
        assertEquals("1:目录=0 2:书签=0", rows(marks));
        // The second row carries a fixed text colour, as does the second custom colour row below.
        assertEquals(0xFF7A7A7A, ((BoxMenuItem) marks.get(1)).textColor);
        List colors = MenuItemFactory.getCustomColorItems();
        assertEquals("3:背景颜色=0 1:字体颜色=0", rows(colors));
        assertEquals(0xFF333333, ((BoxMenuItem) colors.get(1)).textColor);
    }
}
