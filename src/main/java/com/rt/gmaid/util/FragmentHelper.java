/*
 * Declares a HashMap from item id to BaseFragment, and an addFragment method taking both.
 */
package com.rt.gmaid.util;

import com.rt.gmaid.base.BaseFragment;

import java.util.HashMap;
import java.util.Map;

public class FragmentHelper {
    private Map<String, BaseFragment> mFragmentMap = new HashMap<>();

    public void addFragment(String itemId, BaseFragment fragment) {
    }
}
