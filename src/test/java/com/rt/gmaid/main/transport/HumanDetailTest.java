/*
 * Opens the people detail from the transport plate's 实际人力 cell and checks each group's figures. It
 * then opens the explanation dialog of the 配送 group through that head's explain button and checks
 * the dialog's text.
 */
package com.rt.gmaid.main.transport;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.rt.gmaid.Host;
import com.rt.gmaid.R;
import com.rt.gmaid.main.transport.activity.HumanDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The people detail (人力明细), opened from the transport plate's "实际人力" cell. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class HumanDetailTest {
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
    public void showsEachGroupsFiguresAndItsExplanation() {
        host.storeUser();
        TransportPlateTest.openPlate(host);
        Ui.tap(host, "实际人力");
        // Waits for 人均单量 as the sign the figures have loaded.
        host.run(() -> host.current instanceof HumanDetailActivity && host.texts().contains("人均单量"), 10000);
        Activity detail = host.current;

        assertEquals(HumanDetailActivity.class, detail.getClass());
        assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList(
                "人力明细", "拣货", "计划人数", "12", "在岗人数", "11", "打包", "32.5",
                "配送", "计划骑手", "在岗骑手", "9", "运力缺口", "人均单量", "8.6")));

        // The explain button of the 配送 head opens that group's explanation.
        View head = Ui.find(detail.getWindow().getDecorView(), "配送");
        while (head.findViewById(R.id.ll_module_explain) == null) head = (View) head.getParent();
        // The loop above walks up from the 配送 text to the first ancestor holding
        // ll_module_explain, so that head's button is tapped rather than another group's.
        Ui.tap(head.findViewById(R.id.ll_module_explain));
        // The dialog is looked up by its tag right after the tap, with no wait.
        DialogFragment explain = (DialogFragment) ((FragmentActivity) detail).getSupportFragmentManager()
                .findFragmentByTag("explainDialogFragment");
        assertNotNull(explain);
        // Texts are read from the dialog's own window, not the activity's.
        List<String> shown = Ui.texts(explain.getDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("指标说明", "在岗骑手", "当前接单中的骑手")));
    }
}
