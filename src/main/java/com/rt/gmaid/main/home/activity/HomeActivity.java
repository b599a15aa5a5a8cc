/*
 * Main screen that builds a bottom navigation bar from the tab list the presenter supplies and
 * shows one fragment per tab inside a single container. Fragments are created on the first visit,
 * cached in mFragmentMap by tab code, and afterwards only hidden and shown, so each one keeps its
 * state. A tap goes through onMenuClick, which also logs the visit through the presenter; the
 * single-argument showSubFrament from the view contract switches tabs without logging. The
 * activity also refreshes the message badge on an EventBus event, checks for updates on each
 * resume, handles the install-permission round trip, and exits only on two back presses within two
 * seconds.
 */
package com.rt.gmaid.main.home.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;

import butterknife.BindView;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BaseActivity;
import com.rt.gmaid.base.BaseFragment;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.api.entity.loginRespEntity.DefaultPage;
import com.rt.gmaid.data.api.entity.loginRespEntity.WorkbenchTab;
import com.rt.gmaid.main.home.contract.IHomeContract;
import com.rt.gmaid.main.home.event.RefreshMsgCountEvent;
import com.rt.gmaid.main.home.presenter.HomePresenter;
import com.rt.gmaid.main.message.fragment.MessageCenterFragment;
import com.rt.gmaid.main.personal.fragment.PersonalFragment;
import com.rt.gmaid.main.report.fragment.ReportFragment;
import com.rt.gmaid.main.workbench.fragment.WorkbenchFragment;
import com.rt.gmaid.util.AppVersionCheckHelper;
import com.rt.gmaid.util.ToastUtil;
import com.rt.gmaid.widget.BottomNavWidget;
import com.rt.gmaid.widget.vo.BottomNavVo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeActivity extends BaseActivity<IHomeContract.IPresenter> implements IHomeContract.IView, BottomNavWidget.BottomNavViewListener {


    @BindView(R.id.wdg_bottom_nav)
    protected BottomNavWidget mBottomNavWdg;

    /**
     * Time of the last back press that showed the toast. It is zero until then, so the first press
     * always shows the toast.
     */
    private long mExitTime;

    /**
     * 首页的加载的页面
     */
    private Map<String, BaseFragment> mFragmentMap = new HashMap<>();

    @Override
    public int getRootViewResId() {
        return R.layout.home_activity;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mBottomNavWdg.setBottomNavViewListener(this);
        // Pairs with the unregister in onDestroy, so the bus stops delivering events to, and
        // holding, a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onRefreshMsgCountEvent(RefreshMsgCountEvent refreshMsgCountEvent) {
        // The event's contents are not read here; it only asks the presenter to reload the count.
        mPresenter.loadMsgCount();
    }

    @Override
    public void showMsgNum(String msgNum) {
        // The badge exists only when the bar has the message item ("030000").
        if (mBottomNavWdg.findViewById(R.id.tv_nav_msg_num) != null) mBottomNavWdg.setMsgNum(msgNum);
    }

    @Override
    public IHomeContract.IPresenter getPresenter() {
        return new HomePresenter();
    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        // CLEAR_TOP removes the activities stacked above any existing instance of this screen in
        // the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    public void showMenus(List<WorkbenchTab> menus, DefaultPage defaultPage) {
        // Old items are dropped, so a repeated call rebuilds the bar instead of appending to it.
        mBottomNavWdg.clear();
        for (WorkbenchTab menu : menus) {
            String itemId = menu.getTabCode();
            // 底部导航条默认非选中文字的颜色
            int fontNDefaultColor = Color.parseColor("#999999");
            // 底部导航条默认选中的文字颜色
            int fontNSelectColor = Color.parseColor("#2B99F1");
            //底部导航条默认非选中的ICON
            int iconNDefaultSrc = R.drawable.icon_workbench_n;
            // 底部导航条默认选中的ICON
            int iconNSelectSrc = R.drawable.icon_workbench_s;
            // A code not matched below, such as WORKBENCH or MESSAGE, keeps the workbench icon
            // pair.
            if(itemId.equals(Constant.MenuCode.MANAGE_REPORT)){
                iconNDefaultSrc = R.drawable.icon_report_n;
                iconNSelectSrc = R.drawable.icon_report_s;
            }else if(itemId.equals(Constant.MenuCode.PERSONAL)){
                iconNDefaultSrc = R.drawable.icon_personal_n;
                iconNSelectSrc = R.drawable.icon_personal_s;
            }else if(itemId.equals(Constant.MenuCode.B2B_WORKINGTAB)){
                iconNDefaultSrc = R.drawable.icon_b2b;
                iconNSelectSrc = R.drawable.icon_b2b_selected;
            }else if(itemId.equals(Constant.MenuCode.B2C_WORKINGTAB)){
                iconNDefaultSrc = R.drawable.icon_b2c;
                iconNSelectSrc = R.drawable.icon_b2c_selected;
            }
            // The tab code becomes the item ID, which showSubFrament and isWorkbenchItem later
            // compare with MenuCode constants.
            BottomNavVo navItem = new BottomNavVo(menu.getTabCode(), menu.getTabName(), iconNDefaultSrc, iconNSelectSrc, fontNDefaultColor, fontNSelectColor);
            mBottomNavWdg.addItem(navItem);
        }
        // 设置当前选中项目
        mBottomNavWdg.setCurrentItemId(defaultPage.getDataId());
        // 显示底部导航条
        mBottomNavWdg.initView();
        // The bar is marked with the default tab first; the presenter is then told which tab to
        // open.
        mPresenter.checkMenu(defaultPage.getDataId());
    }

    @Override
    public boolean isWorkbenchItem() {
        // True for the three workbench-style tabs, the same codes that log type "1" in
        // showSubFrament.
        return Constant.MenuCode.WORKBENCH.equals(mBottomNavWdg.getCurrentItemId()) || Constant.MenuCode.B2C_WORKINGTAB.equals(mBottomNavWdg.getCurrentItemId()) ||Constant.MenuCode.B2B_WORKINGTAB.equals(mBottomNavWdg.getCurrentItemId());
    }

    @Override
    public void onMenuClick(BottomNavVo item) {
        // The item is marked first, so getCurrentItemId, and with it isWorkbenchItem, reflects the
        // tap before the fragment switches.
        mBottomNavWdg.setCurrentItemId(item.getId());
        showSubFrament(item.getId(),item.getTitle());
    }

    /**
     * Same switch as the public overload, preceded by a usage log whose type depends on the tab:
     * "1" for workbench tabs, "22" for the report and "23" for everything else. For example,
     * tapping MESSAGE logs "23".
     */
    private BaseFragment showSubFrament(String code,String title) {
        BaseFragment baseFragment = null;
        // A null code returns before any log entry or transaction.
        if (code == null) {
            return null;
        }
        if(code.equals(Constant.MenuCode.WORKBENCH) || code.equals(Constant.MenuCode.B2C_WORKINGTAB) || code.equals(Constant.MenuCode.B2B_WORKINGTAB)){
            this.mPresenter.addAppLog(title,"1");
        }else if(code.equals(Constant.MenuCode.MANAGE_REPORT)){
            this.mPresenter.addAppLog(title,"22");
        }else {
            this.mPresenter.addAppLog(title,"23");
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // 所有fragment都要隐藏
        if (mFragmentMap != null && mFragmentMap.size() > 0) {
            for (BaseFragment fragment : mFragmentMap.values()) {
                if (fragment == null ) {
                    continue;
                }
                if(fragment.isAdded()){
                    ft.hide(fragment);
                }
            }
        }
        // 需要展现哪个页面
        baseFragment = mFragmentMap.get(code);
        // The first visit builds the fragment. The final else means any unmatched code, not only
        // PERSONAL, gets a PersonalFragment.
        if (baseFragment == null) {
            if (code.equals(Constant.MenuCode.B2B_WORKINGTAB)) {
                baseFragment = WorkbenchFragment.newInstance(Constant.MenuCode.B2B_WORKINGTAB);
            } else if (code.equals(Constant.MenuCode.B2C_WORKINGTAB)) {
                baseFragment = WorkbenchFragment.newInstance(Constant.MenuCode.B2C_WORKINGTAB);
            } else if (code.equals(Constant.MenuCode.MANAGE_REPORT)) {
                baseFragment = ReportFragment.newInstance();
            } else if (code.equals(Constant.MenuCode.MESSAGE)) {
                baseFragment = MessageCenterFragment.newInstance();
            } else if (code.equals(Constant.MenuCode.WORKBENCH)) {
                baseFragment = WorkbenchFragment.newInstance(Constant.MenuCode.WORKBENCH);
            } else {
                baseFragment = PersonalFragment.newInstance();
            }
            // The fragment is cached before the commit, so the next call shows it instead of
            // adding a second copy.
            mFragmentMap.put(code, baseFragment);
            ft.add(R.id.fl_content, baseFragment);
        } else {
            ft.show(baseFragment);
        }
        // Lets the switch go through even after onSaveInstanceState, where commit would throw; the
        // change may then be lost if the activity is restored.
        ft.commitAllowingStateLoss();
        return baseFragment;
    }

    @Override
    public BaseFragment showSubFrament(String code) {
        BaseFragment baseFragment = null;
        if (code == null) {
            return null;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // 所有fragment都要隐藏
        if (mFragmentMap != null && mFragmentMap.size() > 0) {
            for (BaseFragment fragment : mFragmentMap.values()) {
                if (fragment == null ) {
                    continue;
                }
                if(fragment.isAdded()){
                    ft.hide(fragment);
                }
            }
        }
        // 需要展现哪个页面
        baseFragment = mFragmentMap.get(code);
        if (baseFragment == null) {
            if (code.equals(Constant.MenuCode.B2B_WORKINGTAB)) {
                baseFragment = WorkbenchFragment.newInstance(Constant.MenuCode.B2B_WORKINGTAB);
            } else if (code.equals(Constant.MenuCode.B2C_WORKINGTAB)) {
                baseFragment = WorkbenchFragment.newInstance(Constant.MenuCode.B2C_WORKINGTAB);
            } else if (code.equals(Constant.MenuCode.MANAGE_REPORT)) {
                baseFragment = ReportFragment.newInstance();
            } else if (code.equals(Constant.MenuCode.MESSAGE)) {
                baseFragment = MessageCenterFragment.newInstance();
            } else if (code.equals(Constant.MenuCode.WORKBENCH)) {
                baseFragment = WorkbenchFragment.newInstance(Constant.MenuCode.WORKBENCH);
            } else {
                baseFragment = PersonalFragment.newInstance();
            }
            mFragmentMap.put(code, baseFragment);
            ft.add(R.id.fl_content, baseFragment);
        } else {
            ft.show(baseFragment);
        }
        ft.commitAllowingStateLoss();
        return baseFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including coming back from the settings screen.
        AppVersionCheckHelper.getInstance().checkNewVersion(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a held key counts, so holding back cannot count as both presses.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exit();
            // The event is consumed, so the default back handling does not run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 再按一次返回键退出应用
     */
    public void exit() {
        // Presses at 0 ms and 1500 ms exit. Presses at 0 ms and 2500 ms only show the toast again
        // and restart the two-second window. A gap of exactly 2000 ms also exits.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            ToastUtil.toast("再按一次返回键退出店总参谋");
            mExitTime = System.currentTimeMillis();
        } else {
            finish();
            // finish followed by System.exit ends the whole process, not only this screen.
            System.exit(0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 0 installs the update when the first result is granted. An empty or denied
        // result opens the unknown-sources settings instead.
        switch (requestCode) {
            case 0:
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    AppVersionCheckHelper.getInstance().installUpdate();
                } else {
                    // 未授权安装未知来源应用时跳转设置页手动打开
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                    // Request code 1 brings the user back through onActivityResult.
                    startActivityForResult(intent,1);
                }
            break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch(requestCode){
            case 1:
                // resultCode and data are not read; coming back from that screen is enough to run
                // the helper's check again.
                AppVersionCheckHelper.getInstance().checkIsAndroidO();
                break;
        }
    }
}
