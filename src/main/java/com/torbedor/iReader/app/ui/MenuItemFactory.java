/*
 * Builds the lists of menu, tab and toolbar entries that the app's popup menus, box menus and
 * bookshelf tool bars display. Each static method creates new item objects, gives each a label
 * from APP.getResString, a drawable and an integer id, sets any extra fields, and adds them in
 * display order. Some methods read the current read or shelf config from ReadSettingsManager to
 * put the selected state icon on the entry matching the stored setting. Others use it to pick the
 * label and icon of the screen-orientation entry. The matching "Name" methods turn the same stored
 * values into the label text. Lists are raw types, so the element type (BoxMenuItem, PopupMenuItem
 * or BookshelfToolItem) is fixed only by the method that builds it, and callers must cast to
 * match.
 */
package com.torbedor.iReader.app.ui;

import android.text.Html;
import android.text.Spanned;

import com.chaozh.iReader.one_WOMENJIEHUNBA.R;
import com.torbedor.iReader.View.box.BoxMenuItem;
import com.torbedor.iReader.app.APP;
import com.torbedor.iReader.bookshelf.item.BookshelfToolItem;
import com.torbedor.iReader.read.page.ReadPage;
import com.torbedor.iReader.read.config.ReadSettingsManager;
import com.torbedor.iReader.ui.extension.view.menu.PopupMenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static members. Each builder method allocates new items on every call, so a caller
 * can change the returned items without affecting what later calls return.
 */
public final class MenuItemFactory {
	public static int menuState = 0;
	public static int menuMode = 0;
	public static final Object[] valuesOneTwoThree = {1, 2, 3};
	public static final Object[] valuesFourOneThree = {4, 1, 3};
	public static final Object[] valuesOneThree = {1, 3};
	public static final Object[] valuesOneToSix = {1, 2, 3, 4, 5, 6};
	
	/**
	 * 获取休眠选项
	 * 
	 */
	public final static ArrayList getSleepTimerItems() {
		// Ids 20 to 23 go to the four sleep entries in list order; only the id tells a click apart
		// here, since all four share the same background pattern except the last.
		ArrayList list = new ArrayList();
		BoxMenuItem item45m = new BoxMenuItem(APP.getResString(R.string.Sleep_45m), R.drawable.bg_list_plus_selector,
				20);
		BoxMenuItem item90m = new BoxMenuItem(APP.getResString(R.string.Sleep_90m), R.drawable.bg_list_plus_selector,
				21);
		BoxMenuItem item120m = new BoxMenuItem(APP.getResString(R.string.Sleep_120m), R.drawable.bg_list_plus_selector,
				22);
		BoxMenuItem itemClose = new BoxMenuItem(APP.getResString(R.string.Sleep_close), R.drawable.bg_list_selector,
				23);
		// Each value is parsed from its own companion string with Integer.parseInt, so a companion
		// string that is not a plain integer throws NumberFormatException while the menu is being
		// built.
		item45m.value = Integer.parseInt(APP.getResString(R.string.Sleep_45m_value));
		item90m.value = Integer.parseInt(APP.getResString(R.string.Sleep_90m_value));
		item120m.value = Integer.parseInt(APP.getResString(R.string.Sleep_120m_value));
		itemClose.value = Integer.parseInt(APP.getResString(R.string.Sleep_close_value));
		// The selected mark is chosen by comparing sleepTime with the literals 45, 90, 120 and 0,
		// not with the parsed values, so changing a value string alone does not move the mark.
		// Example: sleepTime 90 sets stateIconId only on item90m; a stored value such as 60 leaves
		// all four entries unmarked.
		switch (ReadSettingsManager.getInstance().getReadConfig().sleepTime) {
		case 45:
			item45m.stateIconId = R.drawable.selected;
			break;
		case 90:
			item90m.stateIconId = R.drawable.selected;
			break;
		case 120:
			item120m.stateIconId = R.drawable.selected;
			break;
		case 0:
			itemClose.stateIconId = R.drawable.selected;
			break;
		}
		// The entries before the last use bg_list_plus_selector and the last uses
		// bg_list_selector, so an entry appended after itemClose would need the drawables swapped
		// to keep that pattern.
		list.add(item45m);
		list.add(item90m);
		list.add(item120m);
		list.add(itemClose);
		return list;
	}

	/**
	 * 报错
	 * 
	 */
	public final static ArrayList getBookErrorItems() {
		ArrayList list = new ArrayList();
		// All six error entries are built with id 0, so a handler cannot tell them apart by id;
		// they differ only by value, set below to 0 through 5 in list order.
		BoxMenuItem itemFont = new BoxMenuItem(APP.getResString(R.string.book_error_font), R.drawable.bg_list_plus_selector, 0);
		BoxMenuItem itemContent = new BoxMenuItem(APP.getResString(R.string.book_error_content), R.drawable.bg_list_plus_selector,
				0);
		BoxMenuItem itemChapSort = new BoxMenuItem(APP.getResString(R.string.book_error_chapSort),
				R.drawable.bg_list_plus_selector, 0);
		BoxMenuItem itemAd = new BoxMenuItem(APP.getResString(R.string.book_error_ad), R.drawable.bg_list_plus_selector, 0);
		BoxMenuItem itemTitle = new BoxMenuItem(APP.getResString(R.string.book_error_contentTitle),
				R.drawable.bg_list_plus_selector, 0);
		BoxMenuItem itemOther = new BoxMenuItem(APP.getResString(R.string.book_error_other), R.drawable.bg_list_selector, 0);
		itemFont.value = 0;
		itemContent.value = 1;
		itemChapSort.value = 2;
		itemAd.value = 3;
		itemTitle.value = 4;
		itemOther.value = 5;
		list.add(itemFont);
		list.add(itemContent);
		list.add(itemChapSort);
		list.add(itemAd);
		list.add(itemTitle);
		list.add(itemOther);
		return list;
	}

	/**
	 * 书籍详情菜单
	 * 
	 */
	public final static ArrayList getBookDetailItems() {
		ArrayList list = new ArrayList();
		// Ids 1, 2 and 3 are used; the two-entry variants below keep ids 1 and 3 for the same
		// labels, so an id-based handler treats "class" and "remove" the same in all three menus.
		BoxMenuItem itemClass = new BoxMenuItem(APP.getResString(R.string.book_detail_class), R.drawable.bg_list_plus_selector,
				1);
		BoxMenuItem itemAddCloud = new BoxMenuItem(APP.getResString(R.string.book_detail_addCloud),
				R.drawable.bg_list_plus_selector, 2);
		BoxMenuItem itemRemove = new BoxMenuItem(APP.getResString(R.string.book_detail_removeBook), R.drawable.bg_list_selector,
				3);
		list.add(itemClass);
		list.add(itemAddCloud);
		list.add(itemRemove);
		return list;
	}

	/**
	 * 书籍详情菜单
	 * 
	 */
	public final static ArrayList getBookDetailTwoItems() {
		// Same two entries and ids as getBookDetailSecondaryItems; only the cloud entry with id 2
		// is left out compared with getBookDetailItems.
		ArrayList list = new ArrayList();
		BoxMenuItem itemClass = new BoxMenuItem(APP.getResString(R.string.book_detail_class), R.drawable.bg_list_plus_selector,
				1);
		BoxMenuItem itemRemove = new BoxMenuItem(APP.getResString(R.string.book_detail_removeBook), R.drawable.bg_list_selector,
				3);
		list.add(itemClass);
		list.add(itemRemove);
		return list;
	}

	/**
	 * 书籍详情菜单
	 * 
	 */
	public final static ArrayList getBookDetailSecondaryItems() {
		// Builds exactly the same list as getBookDetailTwoItems: class with id 1, then remove with
		// id 3.
		ArrayList list = new ArrayList();
		BoxMenuItem itemClass = new BoxMenuItem(APP.getResString(R.string.book_detail_class), R.drawable.bg_list_plus_selector,
				1);
		BoxMenuItem itemRemove = new BoxMenuItem(APP.getResString(R.string.book_detail_removeBook), R.drawable.bg_list_selector,
				3);
		list.add(itemClass);
		list.add(itemRemove);
		return list;
	}

	/**
	 * 阅读页目录筛选菜单
	 * 
	 */
	public final static ArrayList getReadChapMarkItems() {
		ArrayList list = new ArrayList();
		// The first entry takes chap_head_l and the second chap_head_r, the same left/right
		// drawable pairing used by the other two-entry tab lists in this class.
		BoxMenuItem chap = new BoxMenuItem(APP.getResString(R.string.read_chap), R.drawable.chap_head_l, 1);
		BoxMenuItem mark = new BoxMenuItem(APP.getResString(R.string.read_mark), R.drawable.chap_head_r,
				2);
		// The hint color is read through APP.getAppResources(), unlike getCustomColorItems, which
		// reads its color through APP.themeResources.
		chap.textColor = APP.getAppResources().getColor(R.color.color_font_default_hint);
		mark.textColor = APP.getAppResources().getColor(R.color.color_font_default_hint);
		list.add(chap);
		list.add(mark);
		return list;
	}

	// 书签删除
	public final static ArrayList getBookmarkDeleteItems() {
		ArrayList list = new ArrayList();
		// Ids 1 and 2 and the labels match getBookmarkDeleteClearItems exactly, so both methods
		// return equal-looking lists.
		BoxMenuItem Delete = new BoxMenuItem(APP.getResString(R.string.mark_delete), R.drawable.bg_list_plus_selector,
				1);
		BoxMenuItem Clear = new BoxMenuItem(APP.getResString(R.string.mark_clear), R.drawable.bg_list_selector,
				2);
		list.add(Delete);
		list.add(Clear);
		return list;
	}

	// 笔记删除
	public final static ArrayList getNotesItems() {
		ArrayList list = new ArrayList();
		// Rename is listed first but takes id 3, so delete and clear keep ids 1 and 2, the same
		// ids the bookmark delete lists use.
		BoxMenuItem rename = new BoxMenuItem(APP.getResString(R.string.notes_rename), R.drawable.bg_list_plus_selector, 3);
		BoxMenuItem Delete = new BoxMenuItem(APP.getResString(R.string.notes_delete), R.drawable.bg_list_plus_selector,
				1);
		BoxMenuItem Clear = new BoxMenuItem(APP.getResString(R.string.notes_clear), R.drawable.bg_list_selector,
				2);
		list.add(rename);
		list.add(Delete);
		list.add(Clear);
		return list;
	}

	// 书签删除清除
	public final static ArrayList getBookmarkDeleteClearItems() {
		ArrayList list = new ArrayList();
		// Builds the same pair as getBookmarkDeleteItems: delete with id 1 on the plus background,
		// clear with id 2 on the plain background.
		BoxMenuItem Delete = new BoxMenuItem(APP.getResString(R.string.mark_delete), R.drawable.bg_list_plus_selector, 1);
		BoxMenuItem Clear = new BoxMenuItem(APP.getResString(R.string.mark_clear), R.drawable.bg_list_selector, 2);
		list.add(Delete);
		list.add(Clear);
		return list;
	}

	// 设置页
	public final static ArrayList getSettingTabItems() {
		ArrayList list = new ArrayList();
		// The left tab carries id 3 and the right tab id 1, so ids do not follow list order;
		// getSkinFontItems and getCustomColorItems use the same 3-then-1 pattern.
		BoxMenuItem softSetting = new BoxMenuItem(APP.getResString(R.string.soft_Setting), R.drawable.chap_head_l, 3);
		BoxMenuItem readSetting = new BoxMenuItem(APP.getResString(R.string.read_Setting), R.drawable.chap_head_r, 1);
		list.add(softSetting);
		list.add(readSetting);
		return list;
	}	

	// 自定义颜色
	// this third-param is id.
	public final static ArrayList getCustomColorItems() {
		ArrayList list = new ArrayList();
		// Background color gets id 3 and font color id 1, matching the left-3, right-1 pattern of
		// the other settings tabs.
		BoxMenuItem bgColor = new BoxMenuItem(APP.getResString(R.string.read_custom_bgColor), R.drawable.chap_head_l, 3);
		BoxMenuItem fontColor = new BoxMenuItem(APP.getResString(R.string.read_custom_fontColor), R.drawable.chap_head_r, 1);
		// Both text colors come from APP.themeResources rather than the app resources used
		// elsewhere in this class.
		bgColor.textColor = APP.themeResources.getColor(R.color.color_font_box_Subject);
		fontColor.textColor = APP.themeResources.getColor(R.color.color_font_box_Subject);
		list.add(bgColor);
		list.add(fontColor);
		return list;
	}

	/**
	 * 扫描本地弹出菜单
	 * 
	 */
	public final static ArrayList getLocalItemItems() {
		ArrayList list = new ArrayList();
		// Ids 1 to 3 follow list order, and only the last entry uses the plain bg_list_selector
		// background.
		BoxMenuItem itemAdd = new BoxMenuItem(APP.getResString(R.string.local_item_addshelf), R.drawable.bg_list_plus_selector, 1);
		BoxMenuItem itemReName = new BoxMenuItem(APP.getResString(R.string.local_item_rename), R.drawable.bg_list_plus_selector, 2);
		BoxMenuItem itemRemove = new BoxMenuItem(APP.getResString(R.string.local_item_delete), R.drawable.bg_list_selector, 3);
		
		list.add(itemAdd);
		list.add(itemReName);
		list.add(itemRemove);
		return list;
	}
	
	/**
	 * 微信分享(朋友)
	 */
	public final static ArrayList getWeixinShareItems() {
		ArrayList list = new ArrayList();
		// The icon is assigned after construction because the constructor's drawable argument is
		// already used for the background; the friend entry keeps id 1 here and in
		// getWeixinShareAllItems.
		BoxMenuItem itemFriend = new BoxMenuItem(APP.getResString(R.string.weixin_share_friend), R.drawable.bg_list_plus_selector, 1);
		itemFriend.iconId = R.drawable.share_logo_weixin;
		list.add(itemFriend);	
		return list;
	}
	
	/**
	 * 微信分享(朋友圈 & 朋友)
	 */
	public final static ArrayList getWeixinShareAllItems() {
		ArrayList list = new ArrayList();
		BoxMenuItem itemFriend = new BoxMenuItem(APP.getResString(R.string.weixin_share_friend), R.drawable.bg_list_plus_selector, 1);
		// The second entry takes id 2 and the plain background, so it closes the list the same way
		// the other box lists do.
		BoxMenuItem itemTimeLine = new BoxMenuItem(APP.getResString(R.string.weixin_share_timeline), R.drawable.bg_list_selector, 2);
		itemFriend.iconId = R.drawable.share_logo_weixin;
		itemTimeLine.iconId = R.drawable.share_logo_friend_zone;
		list.add(itemFriend);
		list.add(itemTimeLine);
		return list;
	}

	/**
	 * 书架为空时
	 */
	public final static ArrayList getBookshelfEmptyItems() {
		ArrayList list = new ArrayList();
		// Ids run 6 then 5, so the first listed entry has the larger id; a handler must key on id,
		// not position.
		BoxMenuItem toStore = new BoxMenuItem(APP.getResString(R.string.bookshelf_go_hot_look), R.drawable.bg_list_plus_selector,
				6);
		BoxMenuItem toBookfromSdcard = new BoxMenuItem(APP.getResString(R.string.bookshelf_add_local_book),
				R.drawable.bg_list_selector, 5);
		toStore.iconId = R.drawable.sidebar_popular;
		toBookfromSdcard.iconId = R.drawable.mobile_book;
		list.add(toStore);
		list.add(toBookfromSdcard);
		return list;
	}
	
	/**
	 * 分享目标选择(短信 & 其它)
	 */
	public final static ArrayList getShareTargetItems() {
		ArrayList list = new ArrayList();
		// The ids start at 2; "other" keeps id 3 here and in getShareOtherItems, so one handler
		// can serve both lists. Both entries use the plus background.
		BoxMenuItem mms = new BoxMenuItem(APP.getResString(R.string.share_sms), R.drawable.bg_list_plus_selector, 2);
		BoxMenuItem other = new BoxMenuItem(APP.getResString(R.string.share_other), R.drawable.bg_list_plus_selector, 3);
		mms.iconId = R.drawable.share_logo_mms;
		other.iconId = R.drawable.share_logo_other;
		list.add(mms);
		list.add(other);
		return list;
	}
	
	/**
	 * 分享目标选择(其它)
	 */
	public final static ArrayList getShareOtherItems() {
		ArrayList list = new ArrayList();
		// The single entry reuses id 3 and the icon from getShareTargetItems.
		BoxMenuItem other = new BoxMenuItem(APP.getResString(R.string.share_other), R.drawable.bg_list_plus_selector, 3);
		other.iconId = R.drawable.share_logo_other;
		list.add(other);		
		return list;
	}
	
	/**
	 * 自动滚屏翻页模式显示
	 */
	public final static String getAutoscrollEffectName() {
		// Maps autoScrollEffect 0 to the "full" label and 1 to the "scroll" label; any other value
		// leaves name as the empty string, which is then returned.
		String name = "";
		switch (ReadSettingsManager.getInstance().getReadConfig().autoScrollEffect) {
		case 0:
			name = APP.getResString(R.string.autoscroll_effect_full);
			break;
		case 1:
			name = APP.getResString(R.string.autoscroll_effect_scroll);
			break;
		}
		return name;
	}
	
	/**
	 * 自动滚屏翻页模式菜单
	 */
	public final static ArrayList getAutoscrollEffectItems() {
		ArrayList list = new ArrayList();
		// Ids 1 and 2 follow list order; the item values are parsed separately from the two value
		// strings.
		BoxMenuItem itemFull = new BoxMenuItem(APP.getResString(R.string.autoscroll_effect_full), R.drawable.bg_list_plus_selector, 1);
		BoxMenuItem itemScroll = new BoxMenuItem(APP.getResString(R.string.autoscroll_effect_scroll), R.drawable.bg_list_plus_selector, 2);
		itemFull.value = Integer.parseInt(APP.getResString(R.string.autoscroll_effect_full_value));
		itemScroll.value = Integer.parseInt(APP.getResString(R.string.autoscroll_effect_scroll_value));	
		// The mark uses the literals 0 and 1, the same mapping as getAutoscrollEffectName, so the
		// label shown there and the entry marked here agree for those two values.
		switch (ReadSettingsManager.getInstance().getReadConfig().autoScrollEffect) {
		case 0:
			itemFull.stateIconId = R.drawable.selected;
			break;
		case 1:
			itemScroll.stateIconId = R.drawable.selected;
			break;
		}
		list.add(itemFull);
		list.add(itemScroll);
		return list;
	}

	/**
	 * 翻页模式显示
	 */
	public final static String getPageTurnEffectName() {
		String name = "";
		// Uses the same 0–3 mapping as getPageTurnEffectItems; for example pageTurnEffect 2
		// returns the pageturn_effect_full label, and an unmatched value returns the empty string.
		switch (ReadSettingsManager.getInstance().getReadConfig().pageTurnEffect) {
		case 0:
			name = APP.getResString(R.string.pageturn_effect_null);
			break;
		case 1:
			name = APP.getResString(R.string.pageturn_effect_page);
			break;
		case 2:
			name = APP.getResString(R.string.pageturn_effect_full);
			break;
		case 3:
			name = APP.getResString(R.string.pageturn_effect_scroll);
			break;

		}
		return name;
	}

	/**
	 * 翻页模式菜单
	 */
	public final static ArrayList getPageTurnEffectItems() {
		ArrayList list = new ArrayList();
		// Ids run 3 to 6 in list order; the values come from the four *_value strings and are not
		// tied to the ids.
		BoxMenuItem itemNull = new BoxMenuItem(APP.getResString(R.string.pageturn_effect_null), R.drawable.bg_list_plus_selector, 3);
		BoxMenuItem itemPage = new BoxMenuItem(APP.getResString(R.string.pageturn_effect_page), R.drawable.bg_list_plus_selector, 4);
		BoxMenuItem itemFull = new BoxMenuItem(APP.getResString(R.string.pageturn_effect_full), R.drawable.bg_list_plus_selector, 5);
		BoxMenuItem itemScroll = new BoxMenuItem(APP.getResString(R.string.pageturn_effect_scroll), R.drawable.bg_list_selector, 6);
		itemNull.value = Integer.parseInt(APP.getResString(R.string.pageturn_effect_null_value));
		itemPage.value = Integer.parseInt(APP.getResString(R.string.pageturn_effect_page_value));
		itemFull.value = Integer.parseInt(APP.getResString(R.string.pageturn_effect_full_value));
		itemScroll.value = Integer.parseInt(APP.getResString(R.string.pageturn_effect_scroll_value));
		// Example: pageTurnEffect 3 puts the selected icon on itemScroll, the last entry; values
		// outside 0–3 leave no entry marked.
		switch (ReadSettingsManager.getInstance().getReadConfig().pageTurnEffect) {
		case 0:
			itemNull.stateIconId = R.drawable.selected;
			break;
		case 1:
			itemPage.stateIconId = R.drawable.selected;
			break;
		case 2:
			itemFull.stateIconId = R.drawable.selected;
			break;
		case 3:
			itemScroll.stateIconId = R.drawable.selected;
			break;
		}
		list.add(itemNull);
		list.add(itemPage);
		list.add(itemFull);
		list.add(itemScroll);
		return list;
	}

	/**
	 * 亮度时间显示
	 */
	public final static String getLightModeName() {
		String str = "";
		// Maps screenOnTime 0, 5, 15 and 12000 to their labels; any other value returns the empty
		// string.
		switch (ReadSettingsManager.getInstance().getReadConfig().screenOnTime) {
		case 0:
			str = APP.getResString(R.string.Light_Sys);
			break;
		case 5:
			str = APP.getResString(R.string.Light_5m);
			break;
		case 15:
			str = APP.getResString(R.string.Light_15m);
			break;
		case 12000:
			str = APP.getResString(R.string.Light_Continus);
			break;
		}
		return str;
	}

	/**
	 * 亮度时间菜单
	 */
	public final static ArrayList getLightItems() {
		ArrayList list = new ArrayList();
		// Ids 16 to 19 follow list order, the same consecutive-id pattern the sleep menu uses with
		// 20 to 23.
		BoxMenuItem itemSys = new BoxMenuItem(APP.getResString(R.string.Light_Sys), R.drawable.bg_list_plus_selector,
				16);
		BoxMenuItem item5m = new BoxMenuItem(APP.getResString(R.string.Light_5m), R.drawable.bg_list_plus_selector,
				17);
		BoxMenuItem item15m = new BoxMenuItem(APP.getResString(R.string.Light_15m), R.drawable.bg_list_plus_selector,
				18);
		BoxMenuItem itemAlways = new BoxMenuItem(APP.getResString(R.string.Light_Continus), R.drawable.bg_list_selector,
				19);
		itemSys.value = Integer.parseInt(APP.getResString(R.string.Light_Sys_value));
		item5m.value = Integer.parseInt(APP.getResString(R.string.Light_5m_value));
		item15m.value = Integer.parseInt(APP.getResString(R.string.Light_15m_value));
		itemAlways.value = Integer.parseInt(APP.getResString(R.string.Light_Continus_value));
			// The mark uses the same four literals as getLightModeName, so screenOnTime 12000
			// marks itemAlways here and yields the Light_Continus label there.
			switch (ReadSettingsManager.getInstance().getReadConfig().screenOnTime) {
			case 0:
				itemSys.stateIconId = R.drawable.selected;
				break;
			case 5:
				item5m.stateIconId = R.drawable.selected;
				break;
			case 15:
				item15m.stateIconId = R.drawable.selected;
				break;
			case 12000:
				itemAlways.stateIconId = R.drawable.selected;
				break;
			}
		list.add(itemSys);
		list.add(item5m);
		list.add(item15m);
		list.add(itemAlways);
		return list;
	}
	
	/**
	 * Two-tab list with the left tab at id 3 and the right at id 1, matching getSettingTabItems.
	 */
	public final static ArrayList getSkinFontItems() {
		ArrayList list = new ArrayList();
		BoxMenuItem skin = new BoxMenuItem(APP.getResString(R.string.setting_soft_skin), R.drawable.chap_head_l, 3);
		BoxMenuItem font = new BoxMenuItem(APP.getResString(R.string.setting_soft_font), R.drawable.chap_head_r, 1);
		list.add(skin);
		list.add(font);
		return list;
	}
	
	// 下载管理页
	public final static ArrayList getDownloadTabItems() {
		ArrayList list = new ArrayList();
		// Unlike the settings tabs, ids 1 and 2 follow list order here.
		BoxMenuItem downloading = new BoxMenuItem(APP.getResString(R.string.download_text_downloading), R.drawable.chap_head_l, 1);
		BoxMenuItem downloaded = new BoxMenuItem(APP.getResString(R.string.download_text_downloaded), R.drawable.chap_head_r, 2);
		list.add(downloading);
		list.add(downloaded);
		return list;
	}
	
	/**
	 * 高亮选项
	 */
	public final static ArrayList getHighlightShareItems() {
		// Builds PopupMenuItem entries rather than BoxMenuItem, so a caller must cast the raw list
		// to that type.
		ArrayList list = new ArrayList();
		// The share entry has id 2, the same id it has in getHighlightMenuItems.
		PopupMenuItem share = new PopupMenuItem(
				APP.getResString(R.string.high_line_share),
				R.drawable.pop_copy_left_but_bg, 2);
		// The note entry's id 7 does not occur in getHighlightMenuItems, which uses 1 to 5.
		PopupMenuItem note = new PopupMenuItem(
				APP.getResString(R.string.save_note),
				R.drawable.pop_copy_right_but_bg, 7);
		list.add(share);
		list.add(note);
		return list;
	}
	
	
	/**
	 * 休眠时间显示
	 */
	public static final String getSleepModeName() {
		String str = "";
		// Follows the same four-value mapping as getSleepTimerItems; a sleepTime of, say, 60
		// matches no case and returns the empty string.
		int sleepMode = ReadSettingsManager.getInstance().getReadConfig().sleepTime;
		switch (sleepMode) {
		case 0:
			str = APP.getResString(R.string.Sleep_close);
			break;
		case 45:
			str = APP.getResString(R.string.Sleep_45m);
			break;
		case 90:
			str = APP.getResString(R.string.Sleep_90m);
			break;
		case 120:
			str = APP.getResString(R.string.Sleep_120m);
			break;
		}
		return str;
	}
		
	/**
	 * 返回html 字符串
	 */
	public static final Spanned formatHtml(String htmlStr, int num) {
		// String.format puts num into the format specifiers of htmlStr, then Html.fromHtml turns
		// the markup into styled text. Example: a string containing "%d" with num 0 yields "0" in
		// that spot. A lone percent sign that is not a valid specifier makes String.format throw.
		// Every caller in this class passes 0.
		return Html.fromHtml(String.format(htmlStr, num));
	}
	
	public static final List getBookshelfSelectItems() {
		// Items are declared 1 to 3 but added as 3, 2, 1, so select-all comes first, then move,
		// then the classification move.
		List<BookshelfToolItem> list  = new ArrayList<BookshelfToolItem>();
		BookshelfToolItem item1 = new BookshelfToolItem();
		BookshelfToolItem item2 = new BookshelfToolItem();
		BookshelfToolItem item3 = new BookshelfToolItem();
		item3.id = 3;
		item3.backgroundId = R.drawable.common_buttons_selector;
		item3.text = APP.getResString(R.string.public_select_all);
		item2.id = 2;
		item2.backgroundId = R.drawable.common_buttons_selector;
		item2.text = APP.getResString(R.string.public_move);
		// Both move entries set requireSelection; select-all leaves it unset.
		item2.requireSelection = true;
		item1.id = 1;
		item1.backgroundId = R.drawable.common_buttons_selector;
		// This text is the Spanned from formatHtml, while the other two entries get plain strings.
		item1.text = formatHtml(APP.getResString(R.string.Classification_move),0);
		item1.requireSelection = true;
		list.add(item3);
		list.add(item2);
		list.add(item1);
		return list;
	}
	
	public static final List getBookshelfRemoveItems() {
		List<BookshelfToolItem> list  = new ArrayList<BookshelfToolItem>();
		BookshelfToolItem item1 = new BookshelfToolItem();
		BookshelfToolItem item3 = new BookshelfToolItem();
		// item3 is select-all on the left drawable, and item1 is remove on the right. List order
		// puts the left-hand one first.
		item3.id = 3;
		item3.backgroundId = R.drawable.btn_left_selector;
		item3.text = APP.getResString(R.string.public_select_all);
		item1.id = 1;
		item1.backgroundId = R.drawable.btn_right_selector;
		item1.text = APP.getResString(R.string.public_remove);
		// Only the remove entry sets requireSelection; select-all does not.
		item1.requireSelection = true;
		list.add(item3);
		list.add(item1);
		return list;
	}

	public static final List getAddToShelfItems() {
		List<BookshelfToolItem> list  = new ArrayList<BookshelfToolItem>();
		BookshelfToolItem item1 = new BookshelfToolItem();
		// The single entry uses id 4, so it does not clash with ids 1 to 3 used by the other
		// bookshelf tool lists.
		item1.id = 4;
		item1.backgroundId = R.drawable.common_buttons_selector;
		item1.text = formatHtml(APP.getResString(R.string.file_add2shelf),0);
		item1.requireSelection = true;
		list.add(item1);
		return list;
	}
	
	public static final List getReadDirectoryItems() {
		List<BookshelfToolItem> list  = new ArrayList<BookshelfToolItem>();
		BookshelfToolItem item1 = new BookshelfToolItem();
		BookshelfToolItem item2 = new BookshelfToolItem();
		BookshelfToolItem item3 = new BookshelfToolItem();
		
		// The three tabs use ids 1 to 3 with the same labels as getReadStyleItems: chapters, marks
		// and the read_bz entry.
		item1.id = 1;
		item1.backgroundId = R.drawable.menu_bg_selector;
		item1.text = APP.getResString(R.string.read_chap);
		item1.gravity = android.view.Gravity.TOP;
		// Only the first tab starts with selected set to true, so a fresh list opens on the
		// chapter tab.
		item1.selected = true;
		item1.iconId = R.drawable.icon_item_directory;
		
		item2.id = 2;
		item2.backgroundId = R.drawable.menu_bg_selector;
		item2.text = APP.getResString(R.string.read_mark);
		item2.gravity = android.view.Gravity.TOP;
		item2.selected = false;
		item2.iconId = R.drawable.icon_item_bookmark;
		
		item3.id = 3;
		item3.backgroundId = R.drawable.menu_bg_selector;
		item3.text = APP.getResString(R.string.read_bz);
		item3.gravity = android.view.Gravity.TOP;
		item3.selected = false;
		item3.iconId = R.drawable.icon_read_interface_directory;
		
		list.add(item1);
		list.add(item2);
		list.add(item3);
		return list;
	}

	public static List getDrawingToolItems() {
		List<BookshelfToolItem> list  = new ArrayList<BookshelfToolItem>();
		BookshelfToolItem item1 = new BookshelfToolItem();
		BookshelfToolItem item2 = new BookshelfToolItem();
		BookshelfToolItem item3 = new BookshelfToolItem();
		BookshelfToolItem item4 = new BookshelfToolItem();
		// These tool entries set only an icon and no text, and center them; ids 1 to 4 follow list
		// order.
		item1.id = 1;
		item1.iconId = R.drawable.icon_pdf_eraser;
		item1.backgroundId = R.drawable.menu_bg_selector;
		item1.gravity = android.view.Gravity.CENTER;
		
		item2.id = 2;
		item2.iconId = R.drawable.icon_brush_palette;
		item2.backgroundId = R.drawable.menu_bg_selector;
		item2.gravity = android.view.Gravity.CENTER;
		
		item3.id = 3;
		item3.iconId = R.drawable.icon_brush_thickness;
		item3.backgroundId = R.drawable.menu_bg_selector;
		item3.gravity = android.view.Gravity.CENTER;
		
		item4.iconId = R.drawable.icon_delete_brush;
		item4.id = 4;
		item4.backgroundId = R.drawable.menu_bg_selector;
		item4.gravity = android.view.Gravity.CENTER;
		
		list.add(item1);
		list.add(item2);
		list.add(item3);
		list.add(item4);
		return list;
	}
	
	/**
	 * 获取云端：选择菜单
	 * 
	 */
	public final static List getCloudSelectItems() {
		List<BookshelfToolItem> list = new ArrayList<BookshelfToolItem>();
		BookshelfToolItem item1 = new BookshelfToolItem();
		BookshelfToolItem item2 = new BookshelfToolItem();
		// Text is read through APP.getAppResources().getString instead of APP.getResString as in
		// most of this class.
		item1.id = 1;
		item1.backgroundId = R.drawable.common_buttons_selector;
		item1.text = APP.getAppResources().getString(R.string.public_select_all);

		item2.id = 2;
		item2.backgroundId = R.drawable.common_buttons_selector;
		item2.text = APP.getAppResources().getString(R.string.cloud_add_shelf);
		// Only the add-to-shelf entry sets requireSelection; select-all does not.
		item2.requireSelection = true;

		list.add(item1);
		list.add(item2);

		return list;
	}

	/**
	 * 获取云端：删除菜单
	 * 
	 */
	public final static List getCloudDeleteItems() {
		List<BookshelfToolItem> list = new ArrayList<BookshelfToolItem>();
		BookshelfToolItem item1 = new BookshelfToolItem();
		BookshelfToolItem item2 = new BookshelfToolItem();
		item1.id = 1;
		// Left and right selectors frame the pair as one split button, with select-all on the
		// left.
		item1.backgroundId = R.drawable.btn_left_selector;
		item1.text = APP.getAppResources().getString(R.string.public_select_all);

		item2.id = 2;
		item2.backgroundId = R.drawable.btn_right_selector;
		// The delete label goes through formatHtml with 0, like the other cloud action labels.
		item2.text = formatHtml(APP.getResString(R.string.file_delete2cloudshelf), 0);
		item2.requireSelection = true;

		list.add(item1);
		list.add(item2);

		return list;
	}

	/**
	 * 获取云端：恢复菜单
	 * 
	 */
	public final static List getCloudRestoreItems() {
		List<BookshelfToolItem> list = new ArrayList<BookshelfToolItem>();
		BookshelfToolItem item1 = new BookshelfToolItem();

		// The single restore entry uses id 3, distinct from the select-all and delete ids 1 and 2
		// of getCloudDeleteItems.
		item1.id = 3;
		item1.backgroundId = R.drawable.common_buttons_selector;
		item1.text = formatHtml(APP.getResString(R.string.file_restore2cloudshelf), 0);
		item1.requireSelection = true;

		list.add(item1);
		return list;
	}
	
	//阅读匀速
	public final static ArrayList getDecelerateItems() {
		ArrayList list = new ArrayList();
		// This constructor takes a drawable as its first argument instead of a label, so the entry
		// shows an icon. The decelerate entry has id 2 and value -1, which reverses the id order
		// used by the zoom and font-size lists.
		BoxMenuItem itemDecelerate = new BoxMenuItem(R.drawable.read_style_decelerate, R.drawable.btn_pre_bg_selector,
				2);
		itemDecelerate.value = -1;
		BoxMenuItem itemAccelerate = new BoxMenuItem(R.drawable.read_style_accelerate, R.drawable.btn_mid_bg_selector,
				1);
		itemAccelerate.value = 1;
		list.add(itemDecelerate);
		list.add(itemAccelerate);
		return list;
	}
	
	//图像缩放
	public final static ArrayList getZoomItems() {
		ArrayList list = new ArrayList();
		// Shrink has id 1 and value -1, and enlarge has id 2 and value 1, so id and sign agree
		// here, unlike in getDecelerateItems.
		BoxMenuItem itemSmall = new BoxMenuItem(R.drawable.icon_zoom_small, R.drawable.btn_pre_bg_selector,
				1);
		itemSmall.value = -1;
		BoxMenuItem itemEnlarge = new BoxMenuItem(R.drawable.icon_zoom_enlarge, R.drawable.btn_mid_bg_selector,
				2);
		itemEnlarge.value = 1;
		list.add(itemSmall);
		list.add(itemEnlarge);
		return list;
	}
	
	//字体大小
	public final static ArrayList getFontSizeItems() {
		ArrayList list = new ArrayList();
		// Same id and value layout as getZoomItems: the smaller size has id 1 and -1, the larger
		// has id 2 and +1.
		BoxMenuItem itemSmall = new BoxMenuItem(R.drawable.icon_btn_font_small, R.drawable.btn_pre_bg_selector,
				1);
		itemSmall.value = -1;
		BoxMenuItem itemEnlarge = new BoxMenuItem(R.drawable.icon_btn_font_big, R.drawable.btn_mid_bg_selector,
				2);
		itemEnlarge.value = 1;
		list.add(itemSmall);
		list.add(itemEnlarge);
		return list;
	}
	
	/***
	 * 书架分类排序
	 * 
	 */
	public final static ArrayList getSortItems() {
		ArrayList list = new ArrayList();
		BoxMenuItem itemName = new BoxMenuItem(APP.getResString(R.string.book_sort_name), R.drawable.bg_list_plus_selector,
				1);
		BoxMenuItem itemTime = new BoxMenuItem(APP.getResString(R.string.book_sort_date), R.drawable.bg_list_selector,
				2);
		// sortType 0 marks the date entry (value 0) and sortType 1 marks the name entry (value 1),
		// so the mark follows each item's value. Any other sortType leaves both entries unmarked.
		if (ReadSettingsManager.getInstance().getShelfConfig().sortType == 0) {
			itemTime.stateIconId = R.drawable.selected;
		} else if (ReadSettingsManager.getInstance().getShelfConfig().sortType == 1)
			itemName.stateIconId = R.drawable.selected;
		itemName.value = 1;// 初始化
		itemTime.value = 0;
		list.add(itemName);
		list.add(itemTime);
		return list;
	}
	
	public final static ArrayList getHighlightMenuItems(boolean delete) {
		ArrayList list = new ArrayList();
		// List order is error(1), copy(3), mark(5), note(4), share(2); the first uses the left
		// background, the last the right, and the three in between the center one, so reordering
		// needs matching background changes.
		PopupMenuItem copy_error = new PopupMenuItem(APP.getResString(R.string.high_line_error),
				R.drawable.pop_copy_left_but_bg, 1);
		PopupMenuItem copy_text = new PopupMenuItem(APP.getResString(R.string.high_line_copy),
				R.drawable.pop_copy_center_but_bg, 3);
		// The delete flag changes only this entry's label, to public_remove or high_line_light;
		// its id stays 5 either way, so the handler must know which label was shown.
		PopupMenuItem copy_mark = new PopupMenuItem(delete ? APP.getResString(R.string.public_remove)
				: APP.getResString(R.string.high_line_light), R.drawable.pop_copy_center_but_bg, 5);
		PopupMenuItem copy_note = new PopupMenuItem(APP.getResString(R.string.high_line_note),
				R.drawable.pop_copy_center_but_bg, 4);
		PopupMenuItem copy_share = new PopupMenuItem(APP.getResString(R.string.high_line_share),
				R.drawable.pop_copy_right_but_bg, 2);
		list.add(copy_error);
		list.add(copy_text);
		list.add(copy_mark);
		list.add(copy_note);
		list.add(copy_share);
		return list;
	}
	
	public final static ArrayList getOnlineMenuItems() {
		ArrayList list = new ArrayList();
		// The refresh entry's label and icon are the same as in getLbsMenuItems, and so is its id
		// 1.
		PopupMenuItem menuRefresh = new PopupMenuItem(APP.getResString(R.string.dialog_menu_online_refresh),
				R.drawable.icon_online_refresh, 1);
		PopupMenuItem menuWeb = new PopupMenuItem(APP.getResString(R.string.dialog_menu_online_history),
				R.drawable.icon_online_history, 2);
		PopupMenuItem menupic = new PopupMenuItem(APP.getResString(R.string.dialog_menu_online_pic),
				R.drawable.icon_online_quit_image, 3);
		PopupMenuItem menuask = new PopupMenuItem(APP.getResString(R.string.dialog_menu_online_use_book),
				R.drawable.icon_online_ask_for_book, 4);
		// The icon is set to the value already passed to the constructor, and the title overwrites
		// the dialog_menu_online_pic label with dialog_menu_online_quit.
		menupic.iconId = R.drawable.icon_online_quit_image;
		menupic.title = APP.getResString(R.string.dialog_menu_online_quit);
		list.add(menuRefresh);
		list.add(menuWeb);
		// The ask entry (id 4) is added before the pic entry (id 3), so display order does not
		// follow ids.
		list.add(menuask);
		list.add(menupic);
		return list;
	}
	
	public final static ArrayList getLbsMenuItems() {
		ArrayList list = new ArrayList();
		// Two entries only: refresh with id 1 and clear-site with id 2.
		PopupMenuItem menuRefresh = new PopupMenuItem(APP.getResString(R.string.dialog_menu_online_refresh),
				R.drawable.icon_online_refresh, 1);
		PopupMenuItem menuWeb = new PopupMenuItem(APP.getResString(R.string.dialog_menu_lbs_clear_site),
				R.drawable.icon_clear_position, 2);
		list.add(menuRefresh);
		list.add(menuWeb);
		return list;
	}
	
	/***
	 * 书架弹出菜单
	 * 
	 */
	public static final ArrayList getBookshelfMenuItems() {
		ArrayList list = new ArrayList();
		// Ids are set out of order (1, 9, 6, 2, 4, 3, 7, 8) and no entry has id 5, so any handler
		// must switch on the id, not on list position.
		PopupMenuItem  menuLocal = new PopupMenuItem (APP.getResString(R.string.dialog_menu_local),
				R.drawable.icon_bookshelf_local, 1);
		PopupMenuItem  menuBook = new PopupMenuItem (APP.getResString(R.string.dialog_menu_book_manager),
				R.drawable.icon_bookshelf_books_management, 9);
		
		PopupMenuItem  menuCloud = new PopupMenuItem (APP.getResString(R.string.dialog_menu_cloud_bookshelf),
				R.drawable.icon_cloud, 6);
		PopupMenuItem  menuSort = new PopupMenuItem (APP.getResString(R.string.dialog_menu_sort),
				R.drawable.icon_bookshelf_arrangement, 2);
		PopupMenuItem  menuSet = new PopupMenuItem (APP.getResString(R.string.dialog_menu_setting),
				R.drawable.icon_bookshelf_set_up, 4);
		PopupMenuItem  menuFeed = new PopupMenuItem (APP.getResString(R.string.dialog_menu_feed),
				R.drawable.icon_bookshelf_feedback, 3);
		PopupMenuItem  menuShare = new PopupMenuItem (APP.getResString(R.string.dialog_menu_share),
				R.drawable.icon_bookshelf_share, 7);
		PopupMenuItem  menuAbout = new PopupMenuItem (APP.getResString(R.string.dialog_menu_about),
				R.drawable.icon_bookshelf_about, 8);
		
		list.add(menuLocal);
		list.add(menuBook);
		list.add(menuCloud);
		list.add(menuSort);
		list.add(menuSet);
		list.add(menuFeed);
		list.add(menuShare);
		list.add(menuAbout);
		return list;
	}
	
	/**
	 * 阅读菜单
	 */
	public static final ArrayList getReadMenuItems(ReadPage readPage) {
		ArrayList list = new ArrayList();
		PopupMenuItem  menuFont = new PopupMenuItem (APP.getResString(R.string.dialog_menu_read_font),
				R.drawable.icon_item_font, 1);
		PopupMenuItem  menuStyle = new PopupMenuItem (APP.getResString(R.string.dialog_menu_read_style),
				R.drawable.icon_item_mode, 2);
		PopupMenuItem  menuBright = new PopupMenuItem (APP.getResString(R.string.dialog_menu_read_bright1),
				R.drawable.icon_item_bright, 3);
		PopupMenuItem  menuAutoScroll = new PopupMenuItem (APP.getResString(R.string.dialog_menu_read_autoscroll),
				R.drawable.icon_item_startscroll, 4);
		PopupMenuItem  menuMark = new PopupMenuItem (APP.getResString(R.string.dialog_menu_read_mark),
				R.drawable.icon_item_directory, 5);
		PopupMenuItem  menuJump = new PopupMenuItem (APP.getResString(R.string.dialog_menu_read_jump),
				R.drawable.icon_item_progress, 6);
		// The screen entry uses id 9 in every reading menu here, so one handler id covers all
		// three menus.
		PopupMenuItem menuScreen = new PopupMenuItem(APP.getResString(R.string.dialog_menu_read_screen_H),
				R.drawable.icon_item_horizontal_screen, 9);
		PopupMenuItem  menuSetting = new PopupMenuItem (APP.getResString(R.string.dialog_menu_read_setting),
				R.drawable.icon_bookshelf_set_up, 7);
		
		// Vertical icon and title are chosen only when screenOrientation is not 0 and readPage
		// reports no fixed orientation. Example: orientation 1 with a fixed orientation still
		// shows the horizontal pair. When screenOrientation is 0, the && short-circuits and
		// readPage is never dereferenced.
		menuScreen.iconId = (ReadSettingsManager.getInstance().getReadConfig().screenOrientation != 0 && !readPage.isOrientationFixed())?R.drawable.icon_item_vertical_screen:R.drawable.icon_item_horizontal_screen;
		// Repeats the test from the line above so that title and icon always come from the same
		// condition; it reads the config a second time.
		menuScreen.title = (ReadSettingsManager.getInstance().getReadConfig().screenOrientation != 0 && !readPage.isOrientationFixed())?APP.getResString(R.string.dialog_menu_read_screen_V):APP.getResString(R.string.dialog_menu_read_screen_H);
		
		list.add(menuFont);
		list.add(menuStyle);
		list.add(menuBright);
		list.add(menuAutoScroll);
		list.add(menuMark);
		list.add(menuJump);
		list.add(menuScreen);
		list.add(menuSetting);
		return list;
	}
	
	/**
	 * 阅读菜单
	 */
	public static final ArrayList getReadExtraMenuItems() {
		ArrayList list = new ArrayList();
		// Ids here reuse numbers from getReadMenuItems for other labels, such as 1 for contents
		// and 2 for brightness, so the two menus need separate id handlers.
		PopupMenuItem menuChapter = new PopupMenuItem(APP.getResString(R.string.dialog_menu_read_contents),
				R.drawable.icon_item_directory, 1);
		PopupMenuItem  menuBright = new PopupMenuItem (APP.getResString(R.string.dialog_menu_read_brightness),
				R.drawable.icon_item_bright1, 2);
		PopupMenuItem  menuZoom = new PopupMenuItem (APP.getResString(R.string.dialog_menu_read_zoom),
				R.drawable.icon_html_zoom, 3);
		PopupMenuItem  menuDrawingMark = new PopupMenuItem (APP.getResString(R.string.dialog_menu_read_drawingmark),
				R.drawable.icon_brush_annotation, 4);
		PopupMenuItem  menuShare = new PopupMenuItem (APP.getResString(R.string.dialog_menu_read_share),
				R.drawable.icon_bookshelf_share, 5);
		PopupMenuItem  menuJump = new PopupMenuItem (APP.getResString(R.string.dialog_menu_read_jump),
				R.drawable.icon_item_progress, 6);
		
		PopupMenuItem menuScreen = new PopupMenuItem(APP.getResString(R.string.dialog_menu_read_screen_H),
				R.drawable.icon_item_horizontal_screen, 9);
	 
		
		PopupMenuItem  menuSetting = new PopupMenuItem (APP.getResString(R.string.dialog_menu_read_setting),
				R.drawable.icon_bookshelf_set_up, 7);
		
		// Unlike getReadMenuItems, only screenOrientation is checked: 0 gives the horizontal pair
		// and any other value the vertical pair.
		menuScreen.iconId = (ReadSettingsManager.getInstance().getReadConfig().screenOrientation==0)?R.drawable.icon_item_horizontal_screen:R.drawable.icon_item_vertical_screen;
		menuScreen.title = (ReadSettingsManager.getInstance().getReadConfig().screenOrientation==0)?APP.getResString(R.string.dialog_menu_read_screen_H):APP.getResString(R.string.dialog_menu_read_screen_V);

		// List order (drawing mark, zoom, brightness, share, contents, jump, screen, settings)
		// differs from the order in which the entries are built.
		list.add(menuDrawingMark);
		list.add(menuZoom);
		list.add(menuBright);
		list.add(menuShare);
		list.add(menuChapter);		
		list.add(menuJump);
		list.add(menuScreen);
		list.add(menuSetting);
		return list;
	}
	
	public final static ArrayList getReadHtmlMenuItems() {
		ArrayList list = new ArrayList();
		// Home, previous, next and zoom take ids 10 to 13; the remaining entries reuse ids 5, 3, 9
		// and 7 from getReadMenuItems.
		PopupMenuItem menuHome = new PopupMenuItem(APP.getResString(R.string.dialog_menu_read_home),
				R.drawable.icon_html_home, 10);
		PopupMenuItem menuPre = new PopupMenuItem(APP.getResString(R.string.dialog_menu_read_pre),
				R.drawable.icon_html_pre, 11);
		PopupMenuItem menuNext = new PopupMenuItem (APP.getResString(R.string.dialog_menu_read_next),
				R.drawable.icon_html_next, 12);
		PopupMenuItem menuZoom = new PopupMenuItem (APP.getResString(R.string.dialog_menu_read_zoom),
				R.drawable.icon_html_zoom, 13);
		PopupMenuItem  menuBookMark = new PopupMenuItem (APP.getResString(R.string.dialog_menu_read_mark_chm),
				R.drawable.icon_item_directory, 5);
		PopupMenuItem  menuBright = new PopupMenuItem (APP.getResString(R.string.dialog_menu_read_bright),
				R.drawable.icon_item_bright1, 3);
		PopupMenuItem menuScreen = new PopupMenuItem(APP.getResString(R.string.dialog_menu_read_screen_H),
				R.drawable.icon_item_horizontal_screen, 9);
		PopupMenuItem  menuSetting = new PopupMenuItem (APP.getResString(R.string.dialog_menu_read_setting),
				R.drawable.icon_bookshelf_set_up, 7);
		
		// Same orientation test as getReadExtraMenuItems, with no readPage check.
		menuScreen.iconId = (ReadSettingsManager.getInstance().getReadConfig().screenOrientation==0)?R.drawable.icon_item_horizontal_screen:R.drawable.icon_item_vertical_screen;
		menuScreen.title = (ReadSettingsManager.getInstance().getReadConfig().screenOrientation==0)?APP.getResString(R.string.dialog_menu_read_screen_H):APP.getResString(R.string.dialog_menu_read_screen_V);
		
		list.add(menuHome);
		list.add(menuPre);
		list.add(menuNext);
		list.add(menuZoom);
		list.add(menuBookMark);
		list.add(menuBright);
		list.add(menuScreen);
		list.add(menuSetting);
		return list;
	}

	/***
	 * 书架排序
	 * 
	 */
	public final static ArrayList getArrangementItems() {
		ArrayList list = new ArrayList();
		// Ids 1 to 3 for name, date and size, in list order.
		PopupMenuItem itemName = new PopupMenuItem(APP.getResString(R.string.dialog_menu_local_name),
				R.drawable.icon_arrangement_a, 1);
		PopupMenuItem itemTime = new PopupMenuItem(APP.getResString(R.string.dialog_menu_local_date),
				R.drawable.icon_arrangement_time, 2);
		PopupMenuItem itemSize = new PopupMenuItem(APP.getResString(R.string.dialog_menu_local_size),
				R.drawable.icon_arrangement_size, 3);
		list.add(itemName);
		list.add(itemTime);
		list.add(itemSize);
		return list;
	}

	/***
	 * TAB 云端弹出菜单
	 * 
	 */
	public final static ArrayList getCloudShelfItems(boolean status) {
		ArrayList list = new ArrayList();
		// When status is false the method returns an empty list, not null; both entries pass 0 as
		// their drawable.
		if(status) {
		PopupMenuItem  menu1 = new PopupMenuItem (APP.getResString(R.string.cloud_add_shelf), 0, 17);
		PopupMenuItem  menu2 = new PopupMenuItem (APP.getResString(R.string.cloud_sync_local), 0, 18);
		list.add(menu1);
		list.add(menu2);
		}
		return list;
	}

	public final static ArrayList getReadStyleItems(int color) {
		ArrayList list = new ArrayList();
		// The ids and labels match getReadDirectoryItems; mark and bz both use chap_head_r.
		BoxMenuItem chap = new BoxMenuItem(APP.getResString(R.string.read_chap), R.drawable.chap_head_l, 1);
		BoxMenuItem mark = new BoxMenuItem(APP.getResString(R.string.read_mark), R.drawable.chap_head_r, 2);
		BoxMenuItem bz = new BoxMenuItem(APP.getResString(R.string.read_bz), R.drawable.chap_head_r, 3);
		chap.textColor = color;
		// mark and bz copy chap.textColor, which was just set from color, so all three entries
		// share the same color.
		mark.textColor = chap.textColor;
		bz.textColor = chap.textColor;
		list.add(chap);
		list.add(mark);
		list.add(bz);
		return list;
	}
}
