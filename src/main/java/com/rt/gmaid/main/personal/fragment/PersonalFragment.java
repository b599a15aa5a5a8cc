/*
 * Runs the personal tab: it shows the avatar, the user name, a server-supplied list of setting
 * menus and the app version. Taps go to the message center, feedback, the privacy page, the
 * version check and logout. The presenter drives the page through the view contract: showData
 * fills it and toLogin opens login. For the message badge, a RefreshMsgCountEvent is posted on
 * EventBus; this fragment also receives it and asks the presenter for the count, which comes back
 * through showMsgNum. The fragment registers with EventBus in initView and unregisters in
 * onDestroy.
 */
package com.rt.gmaid.main.personal.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BaseApplication;
import com.rt.gmaid.base.BaseFragment;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.config.MobileClientConfig;
import com.rt.gmaid.data.api.entity.GetMessageCountRespEntity;
import com.rt.gmaid.data.api.entity.mySettingRespEntity.MySettingMenu;
import com.rt.gmaid.data.api.entity.mySettingRespEntity.MySettingRespEntity;
import com.rt.gmaid.main.home.event.RefreshMsgCountEvent;
import com.rt.gmaid.main.login.activity.LoginActivity;
import com.rt.gmaid.main.message.activity.MessageCenterActivity;
import com.rt.gmaid.main.personal.activity.FeedBackActivity;
import com.rt.gmaid.main.personal.contract.IPersonalContract;
import com.rt.gmaid.main.personal.presenter.PersonalPresenter;
import com.rt.gmaid.util.AppVersionCheckHelper;
import com.rt.gmaid.util.GlideUtil;
import com.rt.gmaid.util.RtUriHelper;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.widget.ImageViewPlusWidget;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PersonalFragment extends BaseFragment<IPersonalContract.IPresenter> implements IPersonalContract.IView {
    @BindView(R.id.wdg_personal_icon)
    protected ImageViewPlusWidget mPersonalIconWdg;
    @BindView(R.id.tv_user_name)
    protected TextView mUserNameTv;
    @BindView(R.id.ll_menu_container)
    protected LinearLayout mMenuContainerLl;
    @BindView(R.id.rl_privacy_policy)
    protected RelativeLayout mPrivacyPolicyRl;
    @BindView(R.id.tv_version_info)
    protected TextView mVersionInfoTv;
    @BindView(R.id.rl_msg)
    protected RelativeLayout mMsgRl;
    @BindView(R.id.tv_msg_count)
    protected TextView mMsgCountTv;
    /**
     * Privacy page URL from the last showData that carried a non-blank value. It is null until
     * then, and a later blank value keeps the earlier URL.
     */
    private String mPrivacyTargetUrl;

    public PersonalFragment() {
    }

    public static PersonalFragment newInstance() {
        PersonalFragment fragment = new PersonalFragment();
        return fragment;
    }

    @Override
    public View createRootView(LayoutInflater inflater, @Nullable ViewGroup container) {
        View view = inflater.inflate(R.layout.personal_fragment, container, false);
        return view;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The label is the fixed prefix followed by the configured version name, so a version name
        // of 2.1.0 shows as 当前版本V2.1.0.
        mVersionInfoTv.setText("当前版本V" + MobileClientConfig.getInstance().getVersionName());

        mMsgRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = MessageCenterActivity.newIntent(getActivity());
                startActivity(intent);
            }
        });

        // Paired with the unregister in onDestroy. Refresh events reach onRefreshMsgCountEvent
        // only between these two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.rl_privacy_policy)
    protected void privacyBackRlOnClick(View view) {
        // Passes the URL that showData last stored, which is null if no response has supplied one
        // yet.
        RtUriHelper.redirectUri(mPrivacyTargetUrl);
    }

    @OnClick(R.id.rl_feed_back)
    protected void feedBackRlOnClick(View view) {
        Intent intent = FeedBackActivity.newIntent(getActivity());
        getActivity().startActivity(intent);
    }

    @OnClick(R.id.rl_check_version)
    protected void checkVersionRlOnClick(View view) {
        AppVersionCheckHelper.getInstance().checkNewVersion(false);
    }

    @OnClick(R.id.ll_out_login)
    protected void outLoginLlOnClick(View view) {
        mPresenter.loginOut();
    }

    @Override
    public IPersonalContract.IPresenter getPresenter() {
        // Returns a new PersonalPresenter on every call.
        return new PersonalPresenter();
    }

    @Override
    public void showData(MySettingRespEntity entity) {
        // The avatar is loaded only when its URL is non-blank, using the application context and a
        // placeholder. Otherwise the image view keeps what it had.
        if (StringUtil.isNotBlank(entity.getUserImageUrl())) {
            GlideUtil.show(BaseApplication.sContext, entity.getUserImageUrl(), mPersonalIconWdg, R.drawable.icon_placeholder);
        }

        if (StringUtil.isNotBlank(entity.getPrivacyTargetUrl())) {
            mPrivacyTargetUrl = entity.getPrivacyTargetUrl();
        }

        mUserNameTv.setText(entity.getUserName());


        // A null menu list leaves the existing rows in place. A non-null list, even an empty one,
        // clears the container and builds one row per menu.
        if (entity.getContentList() != null) {
            mMenuContainerLl.removeAllViews();
            for (int i = 0; i < entity.getContentList().size(); i++) {
                final MySettingMenu menu = entity.getContentList().get(i);

                // The row is inflated without a parent and joins the container only at addView
                // below.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.personal_setting_menu, null, false);

                ImageView iv_menu_icon = (ImageView) view.findViewById(R.id.iv_menu_icon);
                TextView tv_menu_name = (TextView) view.findViewById(R.id.tv_menu_name);
                View v_line = view.findViewById(R.id.v_line);

                // The icon is picked by a fixed menu code. Any other code keeps the icon defined
                // in the row layout.
                if (StringUtil.equals("040100", menu.getCode())) { // 工作台设置
                    iv_menu_icon.setImageResource(R.drawable.icon_setting_workbench);
                } else if (StringUtil.equals("040200", menu.getCode())) { // 消息设置
                    iv_menu_icon.setImageResource(R.drawable.icon_setting_messsage);
                } else if (StringUtil.equals("040300", menu.getCode())) { // 默认首页设置
                    iv_menu_icon.setImageResource(R.drawable.icon_setting_home);
                }

                tv_menu_name.setText(menu.getTitle());

                // The divider is hidden only on the last row. With three menus, rows 0 and 1 show
                // it and row 2 does not.
                if (i == (entity.getContentList().size() - 1)) {
                    v_line.setVisibility(View.GONE);
                } else {
                    v_line.setVisibility(View.VISIBLE);
                }

                // menu is final and per-iteration, so each row's listener opens that row's own
                // target URL.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RtUriHelper.redirectUri(menu.getTargetUrl());
                    }
                });

                mMenuContainerLl.addView(view);
            }
        }
    }

    @Override
    public void toLogin() {
        Intent intent = LoginActivity.newIntent(getContext());
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 0 is handled. A grant calls installUpdate on the helper. A denial or
        // an empty result opens the system screen for allowing installs from unknown sources, with
        // request code 1.
        switch (requestCode) {
            case 0: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    AppVersionCheckHelper.getInstance().installUpdate();
                } else {
                    //提醒用户申请授权
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                    startActivityForResult(intent, 1);
                }
                break;
            }
        }
    }


    @Override
    public void sendRefreshMsgCountEvent() {
        // Posted on the default bus, so every registered subscriber receives it, this fragment
        // included, and reloads its count.
        EventBus.getDefault().post(new RefreshMsgCountEvent(Constant.MenuCode.PERSONAL));
    }

    @Subscribe
    public void onRefreshMsgCountEvent(RefreshMsgCountEvent refreshMsgCountEvent) {
        mPresenter.loadMsgCount();
    }

    @Override
    public void showMsgNum(GetMessageCountRespEntity entity) {
        // A null entity, a blank count or "0" hides the badge, and counts above 99 show as "99+".
        // For example, "150" becomes "99+" and "7" stays "7". A count that is not numeric makes
        // Integer.parseInt throw NumberFormatException.
        String msgNum = "";
        if (entity != null) {
            msgNum = entity.getMessageCount();
        }
        if (StringUtil.isNotBlank(msgNum) && !msgNum.equals("0")) {
            if (Integer.parseInt(msgNum) > 99) {
                msgNum = "99+";
            }
            mMsgCountTv.setVisibility(View.VISIBLE);
            mMsgCountTv.setText(msgNum);
        } else {
            mMsgCountTv.setVisibility(View.GONE);
        }
    }
}
