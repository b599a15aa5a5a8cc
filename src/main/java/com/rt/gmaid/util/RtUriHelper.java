/*
 * Turns an app link or web link into an Intent for the screen it names, and can start that screen
 * from the activity that ActivityHelper reports as current. getIntent parses the string with
 * android.net.Uri. For the "fngmaid" scheme it switches on the authority and feeds query
 * parameters into the matching activity's newIntent factory; http and https links are wrapped in a
 * BridgeActivity intent. For two authorities it merges area values from the link, the saved
 * default area and the caller's Bundle, and falls back to AreaActivity when any value is blank.
 * redirectUri builds the intent through getIntent, starts it, and reports whether an intent was
 * produced.
 */
package com.rt.gmaid.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.DefaultArea;
import com.rt.gmaid.main.bridge.activity.BridgeActivity;
import com.rt.gmaid.main.message.activity.StockoutWarningActivity;
import com.rt.gmaid.main.monitor.activity.JobMonitorActivity;
import com.rt.gmaid.main.monitor.activity.OnsiteTimeOutActivity;
import com.rt.gmaid.main.monitor.activity.OverTimeUnboxOrderActivity;
import com.rt.gmaid.main.monitor.activity.OverTimeUncombineOrderActivity;
import com.rt.gmaid.main.monitor.activity.OverTimeUncombineOrderProductActivity;
import com.rt.gmaid.main.monitor.activity.OverTimeUndeliveredOrderActivity;
import com.rt.gmaid.main.monitor.activity.OverTimeUndownOrderActivity;
import com.rt.gmaid.main.monitor.activity.OverTimeUngenerateOrderActivity;
import com.rt.gmaid.main.monitor.activity.OverTimeUnpayOrderActivity;
import com.rt.gmaid.main.monitor.activity.OverTimeUnpickedOrderActivity;
import com.rt.gmaid.main.monitor.activity.OverTimeUnreceivedOrderActivity;
import com.rt.gmaid.main.monitor.activity.OverTimeUnrobOrderActivity;
import com.rt.gmaid.main.monitor.activity.WaitArriveOrderActivity;
import com.rt.gmaid.main.monitor.activity.WaitBatchOrderActivity;
import com.rt.gmaid.main.monitor.activity.WaitDeliveryOrderActivity;
import com.rt.gmaid.main.monitor.activity.WaitMachineOrderActivity;
import com.rt.gmaid.main.monitor.activity.WaitPackageOrderActivity;
import com.rt.gmaid.main.monitor.activity.WaitiPickOrderActivity;
import com.rt.gmaid.main.monitor.activity.WaitingCombineOrderActivity;
import com.rt.gmaid.main.monitor.activity.WaitingGrabSheetActivity;
import com.rt.gmaid.main.monitor.activity.WaitingInventoryActivity;
import com.rt.gmaid.main.monitor.activity.WaitingListActivity;
import com.rt.gmaid.main.monitor.activity.WaitingPackActivity;
import com.rt.gmaid.main.monitor.activity.WaitingPickActivity;
import com.rt.gmaid.main.personal.activity.IndexPageSetActivity;
import com.rt.gmaid.main.personal.activity.MessageSetActivity;
import com.rt.gmaid.main.personal.activity.WorkBenchSetActivity;
import com.rt.gmaid.main.transport.activity.EstimateOrderDetailActivity;
import com.rt.gmaid.main.transport.activity.HumanDetailActivity;
import com.rt.gmaid.main.transport.activity.LimitOrderDetailActivity;
import com.rt.gmaid.main.transport.activity.TransportPlateActivity;
import com.rt.gmaid.main.workbench.activity.AreaActivity;
import com.rt.gmaid.main.workbench.activity.ExceptionStoreActivity;
import com.rt.gmaid.main.workbench.activity.ExceptionStoreCarryActivity;
import com.rt.gmaid.main.workbench.activity.StockoutActivity;
import com.rt.gmaid.main.workbench.activity.StockoutDetailActivity;

/**
 * @describe 通过URI，返回可用的Intent
 */
public class RtUriHelper {

    /**
     * 对uri进行解析处理
     * @param uri
     * @param dataBundle
     * @return 返回一个Intent
     */
    public static Intent getIntent(String uri, Bundle dataBundle) {
        // Stays null for a blank string, an unrecognised scheme or authority, or any exception
        // thrown before a case assigns it. Callers treat null as nothing to open.
        Intent intent = null;
        try {
            // A string that fails the non-blank check skips parsing entirely, so the method
            // returns null.
            if (StringUtil.isNotBlank(uri)) {
                // Uri.parse does not validate its input. A string without a scheme gives a null
                // scheme, which matches neither branch below, so the result is null.
                Uri u = Uri.parse(uri);
                String scheme = u.getScheme();
                String authority = u.getAuthority();

                // Fetched once up front and passed as the launching context to every newIntent
                // call below, including the one in the http/https branch.
                Activity currentActivity = ActivityHelper.getCurrentActivity();
                if (StringUtil.equals(scheme, "fngmaid") && StringUtil.isNotBlank(authority)) {

                    // A String switch compares case-sensitively, so mixed-case keys such as
                    // "carryAbnormalStore" must match exactly. An authority with no case leaves
                    // intent null. Query values come from getQueryParameter, which returns the
                    // decoded value or null when the key is absent. Those nulls are passed on
                    // unchanged.
                    switch (authority) {
                        case "workbenchsetting":
                            intent = WorkBenchSetActivity.newIntent(currentActivity);
                            break;
                        case "notificationsubscriptionsetting":
                            intent = MessageSetActivity.newIntent(currentActivity);
                            break;
                        case "defaulthomesetting":
                            intent = IndexPageSetActivity.newIntent(currentActivity);
                            break;
                        case "ooswarning":
                            // Uses the fixed type "0" here, whereas jobsmonitorwarning opens the
                            // same screen with the type read from the link.
                            intent = StockoutWarningActivity.newIntent(currentActivity, "0");
                            break;
                        case "jobsmonitorwarning": {
                            String warningType = u.getQueryParameter("type");
                            intent = StockoutWarningActivity.newIntent(currentActivity, warningType);
                            break;
                        }
                        case "oosstore": {
                            String storeId = u.getQueryParameter("storeid");
                            String oostype = u.getQueryParameter("oostype");
                            intent = StockoutActivity.newIntent(currentActivity, oostype, storeId);
                            break;
                        }
                        case "oosgoods": {
                            String storeId = u.getQueryParameter("storeid");
                            // Query keys are case-sensitive. This case reads "storeName", whereas
                            // jobsmonitor and deliverychart read "storename".
                            String storeName = u.getQueryParameter("storeName");
                            String oostype = u.getQueryParameter("oostype");
                            String cateid = u.getQueryParameter("cateid");
                            String catename = u.getQueryParameter("catename");
                            String entertype = u.getQueryParameter("entertype");
                            // Six link values are reordered to the factory's parameter order
                            // (oostype, catename, cateid, entertype, storeId, storeName). Any that
                            // are missing arrive as null.
                            intent = StockoutDetailActivity.newIntent(currentActivity, oostype, catename, cateid, entertype, storeId, storeName);
                            break;
                        }
                        case "jobsmonitor": {
                            // 区域优先级：dataBundle > 默认门店 > 跳转地址中的参数

                            String areaCode = "";
                            String areaType = "";
                            String areaName = "";

                            String storeId = u.getQueryParameter("storeid");
                            String storeName = u.getQueryParameter("storename");
                            // Read from the link whichever source ends up supplying the area, and
                            // forwarded as is, possibly null.
                            String isOnlyStoreArea = u.getQueryParameter("isOnlyStoreArea");

                            // This is the lowest-priority source. It is used only when both
                            // storeid and storename are non-blank, and the type is then set to
                            // "store".
                            if (StringUtil.isNotBlank(storeId) && StringUtil.isNotBlank(storeName)) {
                                areaCode = storeId;
                                areaName = storeName;
                                areaType = "store";
                            }

                            DefaultArea defaultArea = PreferencesUtil.getDefaultArea();
                            // Replaces the link values only when the saved default is of type
                            // "store" with a non-blank number. Its name is copied even if blank,
                            // and a blank name then fails the completeness check below.
                            if (defaultArea != null && "store".equals(defaultArea.getDefaultAreaType()) && StringUtil.isNotBlank(defaultArea.getDefaultAreaNo())) {
                                areaCode = defaultArea.getDefaultAreaNo();
                                areaType = defaultArea.getDefaultAreaType();
                                areaName = defaultArea.getDefaultAreaName();
                            }

                            // Any non-null bundle replaces all three values, whatever it holds.
                            // Bundle.getString returns null for a missing key, so a bundle without
                            // these keys leads to the area picker. Trace: with link
                            // storeid=101&storename=A, saved default store 205 "B" and no bundle,
                            // the result is JobMonitorActivity for store 205 "B".
                            if (dataBundle != null) {
                                areaCode = dataBundle.getString("areaCode");
                                areaType = dataBundle.getString("areaTypeCode");
                                areaName = dataBundle.getString("areaName");
                            }

                            // 如果参数不完整，则先进仓库选择页面
                            if (StringUtil.isNotBlank(areaCode) && StringUtil.isNotBlank(areaType) && StringUtil.isNotBlank(areaName)) {
                                // Reached only when code, type and name are all non-blank after
                                // the three overrides.
                                intent = JobMonitorActivity.newIntent(currentActivity, areaType, areaCode, areaName, isOnlyStoreArea);
                            } else {
                                String queryType = "1";
                                // Opens with query type "1", no preset area, and the original uri
                                // string passed along unchanged.
                                intent = AreaActivity.newIntent(currentActivity, queryType, null, null, null, uri);
                            }
                            break;
                        }
                        case "deliverychart": {
                            // 区域优先级：dataBundle > 默认门店 > 跳转地址中的参数

                            String areaCode = "";
                            String areaType = "";
                            String areaName = "";

                            // Runs the same three-source merge as jobsmonitor, in the same order,
                            // so later sources win. Only the target screen differs.
                            String storeId = u.getQueryParameter("storeid");
                            String storeName = u.getQueryParameter("storename");
                            String isOnlyStoreArea = u.getQueryParameter("isOnlyStoreArea");

                            if (StringUtil.isNotBlank(storeId) && StringUtil.isNotBlank(storeName)) {
                                areaCode = storeId;
                                areaName = storeName;
                                areaType = "store";
                            }

                            DefaultArea defaultArea = PreferencesUtil.getDefaultArea();
                            if (defaultArea != null && "store".equals(defaultArea.getDefaultAreaType()) && StringUtil.isNotBlank(defaultArea.getDefaultAreaNo())) {
                                areaCode = defaultArea.getDefaultAreaNo();
                                areaType = defaultArea.getDefaultAreaType();
                                areaName = defaultArea.getDefaultAreaName();
                            }

                            if (dataBundle != null) {
                                areaCode = dataBundle.getString("areaCode");
                                areaType = dataBundle.getString("areaTypeCode");
                                areaName = dataBundle.getString("areaName");
                            }

                            // 如果参数不完整，则先进仓库选择页面
                            if (StringUtil.isNotBlank(areaCode) && StringUtil.isNotBlank(areaType) && StringUtil.isNotBlank(areaName)) {
                                // Reached only with a complete area. Otherwise the same area
                                // picker as in jobsmonitor opens with this uri.
                                intent = TransportPlateActivity.newIntent(currentActivity, areaType, areaCode, areaName, isOnlyStoreArea);
                            } else {
                                String queryType = "1";
                                intent = AreaActivity.newIntent(currentActivity, queryType, null, null, null, uri);
                            }
                            break;
                        }
                        case "waitingforpickinglist": {
                            // This case and the store-scoped list cases that follow pass only
                            // storeid, which is null when the link omits it.
                            String storeId = u.getQueryParameter("storeid");
                            intent = WaitingPickActivity.newIntent(currentActivity, storeId);
                            break;
                        }
                        case "waitingforpacking": {
                            String storeId = u.getQueryParameter("storeid");
                            intent = WaitingPackActivity.newIntent(currentActivity, storeId);
                            break;
                        }
                        case "overtimeonfloor": {
                            String storeId = u.getQueryParameter("storeid");
                            intent = OnsiteTimeOutActivity.newIntent(currentActivity, storeId);
                            break;
                        }
                        case "overtimenosendorders": {
                            String storeId = u.getQueryParameter("storeid");
                            intent = OverTimeUngenerateOrderActivity.newIntent(currentActivity, storeId);
                            break;
                        }
                        case "overtimenoraporders": {
                            String storeId = u.getQueryParameter("storeid");
                            intent = OverTimeUnrobOrderActivity.newIntent(currentActivity, storeId);
                            break;
                        }
                        case "overtimenopicking": {
                            String storeId = u.getQueryParameter("storeid");
                            intent = OverTimeUnpickedOrderActivity.newIntent(currentActivity, storeId);
                            break;
                        }
                        case "overtimenoboxed": {
                            String storeId = u.getQueryParameter("storeid");
                            intent = OverTimeUnboxOrderActivity.newIntent(currentActivity, storeId);
                            break;
                        }
                        case "overtimeundelivered": {
                            String storeId = u.getQueryParameter("storeid");
                            intent = OverTimeUnpayOrderActivity.newIntent(currentActivity, storeId);
                            break;
                        }
                        case "overtimenotdown": {
                            String storeId = u.getQueryParameter("storeid");
                            intent = OverTimeUndownOrderActivity.newIntent(currentActivity, storeId);
                            break;
                        }
                        case "overtimenocombined": {
                            String storeId = u.getQueryParameter("storeid");
                            intent = OverTimeUncombineOrderActivity.newIntent(currentActivity, storeId);
                            break;
                        }
                        case "listofpickup": {
                            String storeId = u.getQueryParameter("storeid");
                            String pickorderno = u.getQueryParameter("pickorderno");
                            // Besides storeid, this case also forwards pickorderno; a missing one
                            // arrives as null.
                            intent = OverTimeUncombineOrderProductActivity.newIntent(currentActivity, storeId, pickorderno);
                            break;
                        }
                        case "stockout": {
                            String storeId = u.getQueryParameter("storeid");
                            intent = WaitingInventoryActivity.newIntent(currentActivity, storeId);
                            break;
                        }
                        case "overtimenocollection": {
                            String storeId = u.getQueryParameter("storeid");
                            intent = OverTimeUnreceivedOrderActivity.newIntent(currentActivity, storeId);
                            break;
                        }
                        case "overtimenodelivery": {
                            String storeId = u.getQueryParameter("storeid");
                            String minRange = u.getQueryParameter("minrange");
                            String maxRange = u.getQueryParameter("maxrange");
                            // A missing or blank bound defaults to 0. Trace: minrange=30 with no
                            // maxrange gives (30, 0).
                            Integer minValue = 0;
                            Integer maxValue = 0;
                            if (StringUtil.isNotBlank(minRange)) {
                                // Integer.parseInt throws NumberFormatException on text such as
                                // "30m" or on values beyond the int range. The outer catch logs
                                // it, and because intent is assigned only after both parses,
                                // getIntent returns null.
                                minValue = Integer.parseInt(minRange);
                            }
                            if (StringUtil.isNotBlank(maxRange)) {
                                maxValue = Integer.parseInt(maxRange);
                            }
                            intent = OverTimeUndeliveredOrderActivity.newIntent(currentActivity, storeId, minValue, maxValue);
                            break;
                        }
                        case "abnormalstore": {
                            // These counts stay strings and are not parsed here, unlike minrange
                            // and maxrange above. This case reads camel-case keys (queryType,
                            // minCount, maxCount, isNew).
                            String queryType = u.getQueryParameter("queryType");
                            String minCount = u.getQueryParameter("minCount");
                            String maxCount = u.getQueryParameter("maxCount");
                            String country = u.getQueryParameter("country");
                            String isNew = u.getQueryParameter("isNew");
                            intent = ExceptionStoreActivity.newIntent(currentActivity, queryType, minCount, maxCount, country,isNew);
                            break;
                        }
                        case "carryAbnormalStore": {
                            String dataType = u.getQueryParameter("dataType");
                            intent = ExceptionStoreCarryActivity.newIntent(currentActivity,dataType);
                            break;
                        }
                        case "limitOrderDetail": {
                            String storeId = u.getQueryParameter("storeid");
                            String type = u.getQueryParameter("type");
                            String currentDate = u.getQueryParameter("currentdate");
                            // currentdate is forwarded as the raw string from the link, with no
                            // parsing or format check here.
                            intent = LimitOrderDetailActivity.newIntent(currentActivity, storeId,type,currentDate);
                            break;
                        }
                        case "estimateOrderDetail": {
                            String storeId = u.getQueryParameter("storeid");
                            String type = u.getQueryParameter("type");
                            String currentDate = u.getQueryParameter("currentdate");
                            intent = EstimateOrderDetailActivity.newIntent(currentActivity, storeId,type, currentDate);
                            break;
                        }
                        case "realpersondetail": {
                            String storeId = u.getQueryParameter("storeid");
                            String currentDate = u.getQueryParameter("currentdate");
                            intent = HumanDetailActivity.newIntent(currentActivity, storeId, currentDate);
                            break;
                        }
                        // Each remaining case forwards only storeid, possibly null, to its list
                        // screen.
                        case "waitingsendorder": {
                            String storeId = u.getQueryParameter("storeid");
                            intent = WaitingListActivity.newIntent(currentActivity, storeId);
                            break;
                        }
                        case "waitingraporders": {
                            String storeId = u.getQueryParameter("storeid");
                            intent = WaitingGrabSheetActivity.newIntent(currentActivity, storeId);
                            break;
                        }
                        case "waitingpicking": {
                            String storeId = u.getQueryParameter("storeid");
                            intent = WaitiPickOrderActivity.newIntent(currentActivity, storeId);
                            break;
                        }
                        case "waitingcombined": {
                            String storeId = u.getQueryParameter("storeid");
                            intent = WaitingCombineOrderActivity.newIntent(currentActivity, storeId);
                            break;
                        }
                        case "waitingdown": {
                            String storeId = u.getQueryParameter("storeid");
                            intent = WaitBatchOrderActivity.newIntent(currentActivity, storeId);
                            break;
                        }
                        case "waitingpacking": {
                            String storeId = u.getQueryParameter("storeid");
                            intent = WaitPackageOrderActivity.newIntent(currentActivity, storeId);
                            break;
                        }
                        case "waitingovermachineorder": {
                            String storeId = u.getQueryParameter("storeid");
                            intent = WaitMachineOrderActivity.newIntent(currentActivity, storeId);
                            break;
                        }
                        case "waitingdeliveryorder": {
                            String storeId = u.getQueryParameter("storeid");
                            intent = WaitDeliveryOrderActivity.newIntent(currentActivity, storeId);
                            break;
                        }
                        case "waitingarriveorder": {
                            String storeId = u.getQueryParameter("storeid");
                            intent = WaitArriveOrderActivity.newIntent(currentActivity, storeId);
                            break;
                        }

                    }

                } else if (StringUtil.equals(scheme, "http") || StringUtil.equals(scheme, "https")) {
                    // The whole original string, not the parsed Uri, goes to BridgeActivity. Other
                    // schemes fall through, leaving intent null.
                    intent = BridgeActivity.newIntent(currentActivity, uri);
                }
            }
        } catch (Exception e) {
            // Exceptions are logged and swallowed, so callers get a null result instead of the
            // exception.
            LogServiceHelper.getInstance().error(e);
            e.printStackTrace();
        }
        // Because every case assigns intent as its last step, a failure inside a case cannot leave
        // a half-built intent here.
        return intent;
    }

    /**
     * 执行并开启新页面
     *
     * @param uri
     * @param dataBundle
     * @return
     */
    public static boolean redirectUri(String uri, Bundle dataBundle) {
        // Becomes true once getIntent has produced an intent. It is set before startActivity, so
        // it stays true even if starting the activity throws.
        boolean redirect = false;
        try {
            try {
                // Parsing and the area merge are delegated to getIntent. dataBundle only matters
                // for jobsmonitor and deliverychart.
                Intent intent = getIntent(uri, dataBundle);
                if (intent != null) {
                    redirect = true;
                    // Launches from whatever activity is current at this moment, looked up again
                    // rather than reusing the one getIntent used.
                    ActivityHelper.getCurrentActivity().startActivity(intent);
                }
            } catch (Exception e) {
                // Only logged here, without the stack-trace print that getIntent also does.
                LogServiceHelper.getInstance().error(e);
            }
        } finally {
            // Returning from finally means the method always completes with the flag and never
            // propagates a throwable from the try block.
            return redirect;
        }
    }

    /**
     * With a null bundle, jobsmonitor and deliverychart take their area only from the saved
     * default store or from the link.
     */
    public static boolean redirectUri(String uri) {
        return redirectUri(uri, null);
    }
}
