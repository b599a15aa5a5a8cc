/*
 * Checks that a module header's explain button opens a dialog listing each figure with its
 * meaning, and that 知道了 closes it. Ui.dialog finds the dialog by its fragment tag and returns null
 * once it is no longer showing. One test uses the workbench's first explain button, the other the
 * one on the human-detail screen reached from a workbench row.
 */
package com.rt.gmaid.main.workbench;

import android.view.View;
import android.widget.ListView;

import com.rt.gmaid.Host;
import com.rt.gmaid.R;
import com.rt.gmaid.main.home.activity.HomeActivity;
import com.rt.gmaid.main.transport.activity.HumanDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The module explanation (ExplainDialogFragment) from a module header's explain button. */
@RunWith(RobolectricTestRunner.class)
public class ExplainDialogTest {
    private Host host;

    @Before
    public void setUp() {
        host = new Host();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void explainButtonShowsTheModulesExplanationUntilOk() {
        HomeActivity home = Ui.home(host);

        // Ui.byId returns the first visible match in view order, which is the first module
        // header's button.
        Ui.tap(Ui.byId(Ui.root(home), R.id.ll_module_explain));
        View dialog = Ui.dialog(home, "explainDialogFragment");
        assertNotNull(dialog);
        // Comparing the whole list checks order and excludes extra text, because Ui.texts collects
        // the visible non-empty TextViews depth-first.
        assertEquals(Arrays.asList("指标说明", "订单量", "今日已支付的订单数", "销售额", "今日已支付订单的金额", "客单价", "销售额除以订单量", "知道了"),
                Ui.texts(dialog));

        Ui.tap(Ui.text(dialog, "知道了"));
        assertNull(Ui.dialog(home, "explainDialogFragment"));
    }

    @Test
    public void humanDetailExplainButtonShowsItsExplanation() {
        HomeActivity home = Ui.home(host);
        ListView list = Ui.list(Ui.root(home), R.id.rlv_module);
        Ui.tapItem(Ui.scrollTo(list, "实际人力"));
        // The wait covers both the new activity and its explain button, since the button is tapped
        // right after.
        host.run(() -> host.current instanceof HumanDetailActivity && Ui.byId(Ui.root(host.current), R.id.ll_module_explain) != null, 10000);

        Ui.tap(Ui.byId(Ui.root(host.current), R.id.ll_module_explain));
        View dialog = Ui.dialog(host.current, "explainDialogFragment");
        assertNotNull(dialog);
        assertEquals(Arrays.asList("指标说明", "在岗人数", "当前已打卡的拣货员", "知道了"), Ui.texts(dialog));
    }
}
