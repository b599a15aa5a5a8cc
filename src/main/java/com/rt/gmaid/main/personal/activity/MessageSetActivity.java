/*
 * Message subscription settings screen that shows message modules through MessageSetAdapter. The
 * presenter pushes data through showData and clearData, which go straight to the adapter. The
 * activity keeps no copy of the list and gives the adapter no listener.
 */
package com.rt.gmaid.main.personal.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ListView;

import butterknife.BindView;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BaseActivity;
import com.rt.gmaid.data.api.entity.getMsgSubscribeRespEntity.MessageModule;
import com.rt.gmaid.main.personal.adapter.MessageSetAdapter;
import com.rt.gmaid.main.personal.contract.IMessageSetContract;
import com.rt.gmaid.main.personal.presenter.MessageSetPresenter;
import com.rt.gmaid.widget.HeadTitleWidget;
import com.rt.gmaid.widget.vo.HeadTitleVo;

import java.util.List;

/**
 * <p>描述：消息设置页面</p> 
 **/
public class MessageSetActivity extends BaseActivity<IMessageSetContract.IPresenter> implements IMessageSetContract.IView {

    @BindView(R.id.wdg_head_title)
    protected HeadTitleWidget mHeadTitleWdg;
    @BindView(R.id.lv_items)
    protected ListView mItemsLv;

    private MessageSetAdapter mAdapter;

    @Override
    public int getRootViewResId() {
        return R.layout.personal_message_set_activity;
    }

    @Override
    public void initView(@Nullable final Bundle savedInstanceState) {
        mHeadTitleWdg.init(new HeadTitleVo("消息订阅设置"));
        // The adapter is created here, so showData and clearData must not run before initView.
        mAdapter = new MessageSetAdapter(this);
        mItemsLv.setAdapter(mAdapter);
    }

    @Override
    public IMessageSetContract.IPresenter getPresenter() {
        return new MessageSetPresenter();
    }

    /**
     * With CLEAR_TOP, an existing instance in the task is reused and the activities above it are
     * removed.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, MessageSetActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    public void showData(List<MessageModule> entities) {
        mAdapter.addDatas(entities);
    }

    @Override
    public void clearData() {
        mAdapter.clear();
    }

}
