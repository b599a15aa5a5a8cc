package com.rt.gmaid.main.personal;

import android.view.View;

import com.kyleduo.switchbutton.SwitchButton;
import com.rt.gmaid.Host;
import com.rt.gmaid.R;
import com.rt.gmaid.main.transport.Ui;

import java.util.LinkedHashMap;
import java.util.Map;

/** The settings screens' rows: a name and its switch. */
final class Switches {
    private Switches() {
    }

    /** The switch on the row named so on the current screen. */
    static SwitchButton of(Host host, String name) {
        View v = Ui.find(host, name);
        if (v == null) throw new AssertionError("no row \"" + name + "\": " + host.texts());
        while (v.findViewById(R.id.wdg_switch_button) == null) v = (View) v.getParent();
        return v.findViewById(R.id.wdg_switch_button);
    }

    /** Each named row's switch state, in the order given. */
    static Map<String, Boolean> states(Host host, String... names) {
        Map<String, Boolean> out = new LinkedHashMap<>();
        for (String n : names) out.put(n, of(host, n).isChecked());
        return out;
    }

    /** A person's tap on the row's switch. */
    static void tap(Host host, String name) {
        of(host, name).performClick();
        Host.idle();
    }
}
