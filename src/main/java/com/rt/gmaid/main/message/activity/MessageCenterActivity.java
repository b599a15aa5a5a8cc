/*
 * Runs the message center screen: a pull-to-refresh list of message entries under a header whose
 * "more" menu offers actions. The presenter loads the data and calls back into showPage,
 * showEllipsis, showNoData and refreshComplete. Menu taps either ask the presenter to mark
 * everything read or open the item's URL. Row taps log the row's warning type and then open its
 * URL. The activity joins the default EventBus in initView and leaves it in onDestroy, so a
 * RefreshMsgCenterEvent reloads the list while the screen exists. sendRefreshMsgCountEvent posts
 * the other way, asking the home screen to update its message count.
 */
package com.rt.gmaid.main.message.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.rt.core.widget.ptr.PullToRefreshBase;
import com.rt.core.widget.ptr.PullToRefreshListView;
import com.rt.gmaid.R;
import com.rt.gmaid.base.BaseActivity;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.api.entity.messageCenterRespEntity.Ellipsis;
import com.rt.gmaid.data.api.entity.messageCenterRespEntity.MessageCenterRespEntity;
import com.rt.gmaid.main.home.event.RefreshMsgCountEvent;
import com.rt.gmaid.main.message.adapter.MessageCenterAdapter;
import com.rt.gmaid.main.message.contract.IMessageCenterContract;
import com.rt.gmaid.main.message.event.RefreshMsgCenterEvent;
import com.rt.gmaid.main.message.presenter.MessageCenterPresenter;
import com.rt.gmaid.util.RtUriHelper;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.widget.HeadTitleWidget;
import com.rt.gmaid.widget.listener.IHeadTitleListener;
import com.rt.gmaid.widget.vo.HeadTitleMoreItemVo;
import com.rt.gmaid.widget.vo.HeadTitleVo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MessageCenterActivity extends BaseActivity<IMessageCenterContract.IPresenter> implements IMessageCenterContract.IView,AdapterView.OnItemClickListener, IHeadTitleListener {


    @BindView(R.id.wdg_head_title)
    protected HeadTitleWidget mHeadTitleWdg;
    @BindView(R.id.rlv_msg)
    protected PullToRefreshListView mMsgRlv;

    /**
     * Created in initView; showPage and showNoData use it without a null check, so the presenter
     * must not call them before initView has run.
     */
    private MessageCenterAdapter mMessageCenterAdapter;

    public static MessageCenterActivity newInstance() {
        return new MessageCenterActivity();
    }

    /**
     * Carries no extras, because everything shown here is fetched through the presenter.
     */
    public static Intent newIntent(Context from) {
        Intent intent = new Intent(from, MessageCenterActivity.class);
        return intent;
    }

    /**
     * Header menu callback; this activity becomes the listener in initView. itemId is the function
     * code that showEllipsis stored in the menu item. READ_ALL goes to the presenter, and any
     * other item opens its URL only when the URL is non-blank, otherwise the tap does nothing.
     */
    @Override
    public void clickItem(String itemId, String targetUrl) {
        // "030002": mark all messages as read
        if(Constant.Ellipsis.READ_ALL.equals(itemId)){
            mPresenter.readAll();
        }else {
            if(StringUtil.isNotBlank(targetUrl)) {
                RtUriHelper.redirectUri(targetUrl);
            }
        }
    }


    @Override
    public int getRootViewResId() {
        return R.layout.message_center_fragment;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // This registration lets onRefreshMsgCenterEvent receive events. It is paired with the
        // unregister in onDestroy; without that, the bus would keep delivering to a destroyed
        // activity.
        EventBus.getDefault().register(this);

        mHeadTitleWdg.init(new HeadTitleVo(true,true,true,"消息中心"));
        mHeadTitleWdg.setListener(this);

        mMessageCenterAdapter = new MessageCenterAdapter(this);
        mMessageCenterAdapter.init();
        mMsgRlv.setAdapter(mMessageCenterAdapter);

        // Pulling down reloads through presenter.start(), the same call that a
        // RefreshMsgCenterEvent triggers.
        mMsgRlv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.start();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        mMsgRlv.setOnItemClickListener(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds a new presenter instance each time it is called.
     */
    @Override
    public IMessageCenterContract.IPresenter getPresenter() {
        return new MessageCenterPresenter();
    }

    /**
     * Replaces the list with the response's icon list, restores pull-from-start mode and stops the
     * refresh spinner. body is dereferenced directly here, unlike in showEllipsis.
     */
    @Override
    public void showPage(MessageCenterRespEntity body) {

        mMessageCenterAdapter.setDatas(body.getIconList());
        mMsgRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mMsgRlv.onRefreshComplete();
    }

    /**
     * Turns the response's ellipsis list into header menu items, keeping function code, title and
     * URL. The icon depends on the code: READ_ALL gets the read icon, SUBSCRIPTION gets the
     * settings icon, and any other code gets a null icon. For example, a list holding READ_ALL and
     * an unknown code yields two items, the second without an icon. A null body or empty list
     * still sets hasMore true, with an empty menu.
     */
    @Override
    public void showEllipsis(MessageCenterRespEntity body){
        List<HeadTitleMoreItemVo> headTitleMoreItemVos = new ArrayList<>();

        if(body != null) {
            List<Ellipsis> ellipsises = body.getEllipsisList();
            if(ellipsises != null && ellipsises.size() > 0) {
                for (Ellipsis ellipsis : ellipsises) {
                    Integer icon = null;

                    if(Constant.Ellipsis.READ_ALL.equals(ellipsis.getFunctionCode())){
                        icon = R.drawable.icon_setting_messsage_read;
                    }else if(Constant.Ellipsis.SUBSCRIPTION.equals(ellipsis.getFunctionCode())){
                        icon = R.drawable.icon_setting_messsage_02;
                    }
                    headTitleMoreItemVos.add(new HeadTitleMoreItemVo(ellipsis.getFunctionCode(),icon
                            ,ellipsis.getTitle(),ellipsis.getTargetUrl()));
                }
            }
        }
        mHeadTitleWdg.setHasMore(true);
        mHeadTitleWdg.setHeadTitleMoreItemVos(headTitleMoreItemVos);

    }
    /**
     * Hides the menu and shows a placeholder row in place of messages.
     */
    @Override
    public void showNoData() {
        mHeadTitleWdg.setHasMore(false);
        mMessageCenterAdapter.addNoData("当前无任何消息");
        mMsgRlv.onRefreshComplete();
    }

    /**
     * Stops the spinner without touching the list, for loads that end without new data.
     */
    @Override
    public void refreshComplete() {
        mMsgRlv.onRefreshComplete();
    }

    /**
     * The MESSAGE menu code tells subscribers which menu's count to refresh.
     */
    @Override
    public void sendRefreshMsgCountEvent() {
        //刷新首页消息条数
        EventBus.getDefault().post(new RefreshMsgCountEvent(Constant.MenuCode.MESSAGE));
    }


    /**
     * The warning type and target URL are read from tags on the clicked row view, and both casts
     * assume String tags. The log call goes through the presenter before the redirect.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String warningType = (String)view.getTag(R.id.tag_target_warning_type);
        mPresenter.addAppLog(warningType);
        String targetUrl = (String)view.getTag(R.id.tag_target_url);
        RtUriHelper.redirectUri(targetUrl);
    }

    /**
     * Subscribed with no thread mode, so EventBus runs it on the posting thread; it lets another
     * screen force this list to reload.
     */
    @Subscribe
    public void onRefreshMsgCenterEvent(RefreshMsgCenterEvent event) {
        mPresenter.start();
    }

}
