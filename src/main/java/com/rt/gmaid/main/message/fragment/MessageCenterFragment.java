/*
 * Shows the message center: a pull-to-refresh list of message categories under a head title whose
 * overflow menu holds actions sent by the server. The presenter fetches data on pull-down or on a
 * RefreshMsgCenterEvent, then calls back showEllipsis, then showPage or showNoData, then
 * refreshComplete. Row taps log the click through the presenter and open the URL stored on the
 * row. Menu taps either mark everything read or open their URL.
 */
package com.rt.gmaid.main.message.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.rt.core.widget.ptr.PullToRefreshBase;
import com.rt.core.widget.ptr.PullToRefreshListView;
import com.rt.gmaid.R;
import com.rt.gmaid.base.BaseFragment;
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

public class MessageCenterFragment
        extends BaseFragment<IMessageCenterContract.IPresenter>
        implements IMessageCenterContract.IView
        , AdapterView.OnItemClickListener
        , IHeadTitleListener {

    @BindView(R.id.rlv_msg)
    protected PullToRefreshListView mMsgRlv;

    @BindView(R.id.wdg_head_title)
    protected HeadTitleWidget mHeadTitleWdg;

    private MessageCenterAdapter mMessageCenterAdapter;

    public static MessageCenterFragment newInstance() {
        return new MessageCenterFragment();
    }

    @Override
    public View createRootView(LayoutInflater inflater, @Nullable ViewGroup container) {

        View view = inflater.inflate(R.layout.message_center_fragment, container, false);

        return view;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Paired with the unregister call in onDestroy, so RefreshMsgCenterEvent reloads only
        // arrive between initView and destruction.
        EventBus.getDefault().register(this);

        mHeadTitleWdg.init(new HeadTitleVo(true, false, true, "消息中心"));
        mHeadTitleWdg.setListener(this);

        mMessageCenterAdapter = new MessageCenterAdapter(getContext());
        mMessageCenterAdapter.init();
        mMsgRlv.setAdapter(mMessageCenterAdapter);

        // Pull-down reloads through the presenter; pull-up does nothing, and showPage limits the
        // list to pulling from the start.
        mMsgRlv.setOnRefreshListener(
                new PullToRefreshBase.OnRefreshListener2<ListView>() {
                    @Override
                    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                        mPresenter.start();
                    }

                    @Override
                    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                    }
                }
        );

        mMsgRlv.setOnItemClickListener(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public IMessageCenterContract.IPresenter getPresenter() {
        return new MessageCenterPresenter();
    }

    @Override
    public void showPage(MessageCenterRespEntity body) {
        // Replaces the rows with the icon list; the presenter only calls this when that list is
        // non-empty.
        mMessageCenterAdapter.setDatas(body.getIconList());

        mMsgRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mMsgRlv.onRefreshComplete();
    }

    @Override
    public void showEllipsis(MessageCenterRespEntity body) {
        // Maps each server menu entry to a menu item and keeps its function code as the item id,
        // so clickItem can recognise read-all. Codes other than read-all and subscription get a
        // null icon. A null body or an empty list still turns the menu on, with no items.
        List<HeadTitleMoreItemVo> headTitleMoreItemVos = new ArrayList<>();
        if (body != null) {
            List<Ellipsis> ellipses = body.getEllipsisList();
            if (ellipses != null && ellipses.size() > 0) {
                for (Ellipsis ellipsis : ellipses) {
                    Integer icon = null;
                    if (Constant.Ellipsis.READ_ALL.equals(ellipsis.getFunctionCode())) {
                        icon = R.drawable.icon_setting_messsage_read;
                    } else if (Constant.Ellipsis.SUBSCRIPTION.equals(ellipsis.getFunctionCode())) {
                        icon = R.drawable.icon_setting_messsage_02;
                    }
                    headTitleMoreItemVos.add(new HeadTitleMoreItemVo(
                            ellipsis.getFunctionCode()
                            , icon
                            , ellipsis.getTitle()
                            , ellipsis.getTargetUrl()));
                }
            }
        }
        mHeadTitleWdg.setHasMore(true);
        mHeadTitleWdg.setHeadTitleMoreItemVos(headTitleMoreItemVos);
    }

    @Override
    public void showNoData() {
        // Hides the overflow menu. Because the presenter calls showEllipsis first, this overrides
        // its setHasMore(true) when there are no icons.
        mHeadTitleWdg.setHasMore(false);
        mMessageCenterAdapter.addNoData("当前无任何消息");
        mMsgRlv.onRefreshComplete();
    }

    @Override
    public void refreshComplete() {
        mMsgRlv.onRefreshComplete();
    }

    @Override
    public void sendRefreshMsgCountEvent() {
        // Posts a count-refresh event for the message menu code, so listeners outside this
        // fragment can update after each successful load.
        EventBus.getDefault().post(new RefreshMsgCountEvent(Constant.MenuCode.MESSAGE));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both tags are read from the tapped row view itself, so the adapter's rows must carry
        // them. The warning type chooses the log column in the presenter's addAppLog.
        String warningType = (String) view.getTag(R.id.tag_target_warning_type);
        mPresenter.addAppLog(warningType);

        String targetUrl = (String) view.getTag(R.id.tag_target_url);
        RtUriHelper.redirectUri(targetUrl);
    }

    @Override
    public void clickItem(String itemId, String targetUrl) {
        // The item id is the function code set in showEllipsis. Read-all triggers the server call
        // and a reload; any other item opens its URL only when one is given.
        if (Constant.Ellipsis.READ_ALL.equals(itemId)) {
            mPresenter.readAll();
        } else {
            if (StringUtil.isNotBlank(targetUrl)) {
                RtUriHelper.redirectUri(targetUrl);
            }
        }
    }

    @Subscribe
    public void onRefreshMsgCenterEvent(RefreshMsgCenterEvent event) {
        // Reloads the same way as a pull-down.
        mPresenter.start();
    }
}
