/*
 * Tests the area picker's search dialog: the queries it sends, its list, no-data and history
 * views, and the history kept for each user. openSearch opens the picker from home's title bar,
 * taps its query field and returns the dialog found under TAG. search types text with the search
 * action and waits until the view for that kind of answer becomes visible. The first test checks
 * results and a pick that returns to home and comes back as a history chip. The second seeds
 * history through WorkbenchModel to check the newest-ten limit, separation by user, and clearing.
 */
package com.rt.gmaid.main.workbench;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.rt.gmaid.Host;
import com.rt.gmaid.R;
import com.rt.gmaid.data.WorkbenchModel;
import com.rt.gmaid.main.home.activity.HomeActivity;
import com.rt.gmaid.main.workbench.activity.AreaActivity;
import com.rt.gmaid.util.SingletonHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The area search (AreaSearchDialogFragment) of the area picker, with each user's history. */
@RunWith(RobolectricTestRunner.class)
public class AreaSearchTest {
    /**
     * The fragment tag that Ui.dialog looks up to get the search dialog's view.
     */
    private static final String TAG = "areaSearchDialogFragment";
    private Host host;

    @Before
    public void setUp() {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private View openSearch(HomeActivity home) {
        Ui.tap(Ui.byId(Ui.root(home), R.id.ll_title));
        // Checking !isFinishing excludes a picker that is still closing after an earlier pick.
        host.run(() -> host.current instanceof AreaActivity && !host.current.isFinishing() && host.texts().contains("华东大区"), 10000);
        Ui.tap(Ui.byId(Ui.root(host.current), R.id.tv_query));
        return Ui.dialog(host.current, TAG);
    }

    /** Searches the text and waits until the answer shows. */
    private void search(View dialog, String text, int shownId) {
        Ui.type(dialog, text, EditorInfo.IME_ACTION_SEARCH);
        // The caller names the view that marks its answer: lv_list for matches, or ll_no_data for
        // none.
        host.run(() -> dialog.findViewById(shownId).getVisibility() == View.VISIBLE, 10000);
    }

    private List<String> chips(View dialog) {
        return Ui.texts(Ui.byId(dialog, R.id.flu_history));
    }

    @Test
    public void searchShowsTheMatchingStoresAndThePickIsKept() {
        HomeActivity home = Ui.home(host);
        View dialog = openSearch(home);
        assertEquals("输入门店名称或编码", ((TextView) Ui.byId(dialog, R.id.edt_query)).getHint().toString());
        // With no saved picks, the history block is hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_history).getVisibility());

        search(dialog, "杭州", R.id.lv_list);
        // Entry 0 is the picker's own list load, so the search's query is at index 1.
        assertEquals("杭州", Ui.sent(host, "getAreaSelectByUser").get(1).get("queryCondition").getAsString());
        // Result rows use full-width brackets around the code, while history chips use ASCII
        // parentheses.
        assertEquals(Arrays.asList("杭州西湖店（S016）", "杭州滨江店（S017）", "杭州萧山店（S018）"), Ui.texts(Ui.byId(dialog, R.id.lv_list)));

        // With no matching store, ll_no_data is what becomes visible.
        search(dialog, "无此门店", R.id.ll_no_data);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_no_data).getVisibility());

        search(dialog, "杭州", R.id.lv_list);
        Activity picker = host.current;
        Ui.tapItem(Ui.text(dialog, "杭州滨江店（S017）"));
        assertTrue(picker.isFinishing());
        // The dialog's pick finishes the picker with the store code in its result.
        assertEquals("S017", shadowOf(picker).getResultIntent().getStringExtra("areaCode"));
        Ui.back(host, home, picker);
        host.run(() -> Ui.sent(host, "getUserWorkbench").size() == 2 && host.texts().contains("订单播报"), 10000);
        assertEquals("杭州滨江店", ((TextView) Ui.byId(Ui.root(home), R.id.tv_area_name)).getText().toString());

        // Next time the pick waits as a history chip, which picks it again.
        View again = openSearch(home);
        // The chips load asynchronously, so the test waits for the pick to show before reading
        // them.
        host.run(() -> chips(again).contains("杭州滨江店(S017)"), 10000);
        assertEquals(Arrays.asList("杭州滨江店(S017)"), chips(again));
        Activity picker2 = host.current;
        Ui.tap(Ui.text(again, "杭州滨江店(S017)"));
        // A tapped chip returns the same code and a store type, just as a list pick does.
        assertEquals("S017", shadowOf(picker2).getResultIntent().getStringExtra("areaCode"));
        assertEquals("store", shadowOf(picker2).getResultIntent().getStringExtra("areaTypeCode"));
    }

    @Test
    public void historyKeepsEachUsersTenNewestUntilCleared() throws InterruptedException {
        HomeActivity home = Ui.home(host);
        WorkbenchModel model = SingletonHelper.getInstance(WorkbenchModel.class);
        // Earlier picks: ten of this user, one of another user.
        model.saveSearchStoreHistory("别人的店", "S999", "lisi02");
        for (int i = 1; i <= 10; i++) {
            int n = i;
            model.saveSearchStoreHistory("门店" + i, "T" + i, "zhangwei01");
            // Each save is awaited before the next one, and with the short pause they land in turn
            // from 门店1 to 门店10, the order the assertions below check.
            host.run(() -> model.getSearchStoreHistory("zhangwei01").size() == n, 5000);
            Thread.sleep(5);
        }

        View dialog = openSearch(home);
        assertEquals(10, chips(dialog).size());
        // Chips are listed newest first, so 门店10 leads and 门店1 is tenth.
        assertEquals("门店10(T10)", chips(dialog).get(0));
        assertEquals("门店1(T1)", chips(dialog).get(9));

        search(dialog, "杭州", R.id.lv_list);
        Activity picker = host.current;
        Ui.tapItem(Ui.text(dialog, "杭州滨江店（S017）"));
        // The test waits until the new pick has been saved at the head of the history before going
        // back.
        host.run(() -> "杭州滨江店".equals(model.getSearchStoreHistory("zhangwei01").get(0).getStoreName()), 5000);
        Ui.back(host, home, picker);

        View again = openSearch(home);
        List<String> chips = chips(again);
        assertEquals(10, chips.size());
        assertEquals("杭州滨江店(S017)", chips.get(0));
        // The eleventh save pushes out the oldest entry, 门店1, so the count stays 10 and 门店2
        // becomes last.
        assertEquals("门店2(T2)", chips.get(9));
        assertFalse(chips.contains("别人的店(S999)"));

        Ui.tap(Ui.byId(again, R.id.ll_clear_history));
        // Clearing asks for confirmation first, in a dialog tagged "NoticeDialog".
        View confirm = Ui.dialog(host.current, "NoticeDialog");
        assertNotNull(Ui.text(confirm, "确认删除全部历史记录？"));
        Ui.tap(Ui.text(confirm, "确认"));
        assertEquals(View.GONE, again.findViewById(R.id.ll_history).getVisibility());
        assertTrue(model.getSearchStoreHistory("zhangwei01").isEmpty());
        // Only this user's history is emptied, and the other user's single entry remains.
        assertEquals(1, model.getSearchStoreHistory("lisi02").size());
    }
}
