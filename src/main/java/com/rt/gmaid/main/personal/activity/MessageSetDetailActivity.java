/*
 * Shows the detail screen for one message module and lets the user switch its sub-items on or off.
 * initView reads the module passed under the intent key "entity", fills the header, name, content
 * and icon from it, and attaches an adapter that reports switch changes to mListener. The
 * presenter delivers settings through showData, which keeps the response in mData and gives its
 * content list to the adapter. Each switch change edits that stored response in place and then
 * sends all of it back through mPresenter.setMessageDetailSetting. The listener reads mData, so
 * showData must run before any switch fires.
 */
package com.rt.gmaid.main.personal.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BaseActivity;
import com.rt.gmaid.data.api.entity.getCommodityShortageWarningSettingRespEntity.GetCommodityShortageWarningSettingRespEntity;
import com.rt.gmaid.data.api.entity.getMsgSubscribeRespEntity.MessageModule;
import com.rt.gmaid.data.api.entity.getWorktableRespEntity.SetDisplayMenuItem;
import com.rt.gmaid.main.personal.adapter.MessageSetDetailAdapter;
import com.rt.gmaid.main.personal.contract.IMessageSetDetailContract;
import com.rt.gmaid.main.personal.listener.SwitchButtonChangeListener;
import com.rt.gmaid.main.personal.presenter.MessageSetDetailPresenter;
import com.rt.gmaid.util.GlideUtil;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.widget.HeadTitleWidget;
import com.rt.gmaid.widget.vo.HeadTitleVo;

/**
 * 消息设置详情界面
 */

public class MessageSetDetailActivity extends BaseActivity<IMessageSetDetailContract.IPresenter> implements IMessageSetDetailContract.IView {
    @BindView(R.id.wdg_head_title)
    protected HeadTitleWidget mHeadTitleWdg;
    @BindView(R.id.iv_item_icon)
    protected ImageView mItemIconIv;
    @BindView(R.id.tv_module_name)
    protected TextView mModuleNameTv;
    @BindView(R.id.tv_module_content)
    protected TextView mModuleContentTv;
    @BindView(R.id.lv_items)
    protected ListView mItemsLv;
    private MessageSetDetailAdapter mAdapter;
    private MessageModule mMessageModule;
    /**
     * The last response passed to showData, which the switch listener edits and resends; it is
     * null until the first showData call.
     */
    private GetCommodityShortageWarningSettingRespEntity mData;


    @Override
    public int getRootViewResId() {
        return R.layout.personal_message_set_detail_activity;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The cast needs a MessageModule stored under "entity"; newIntent adds no extras, so
        // callers must put it there before starting, because a missing extra gives null and the
        // next line then throws.
        mMessageModule = (MessageModule) getIntent().getSerializableExtra("entity");
        mHeadTitleWdg.init(new HeadTitleVo(mMessageModule.getModuleName()));
        mModuleNameTv.setText(mMessageModule.getModuleName());
        mModuleContentTv.setText(mMessageModule.getModuleContent());
        GlideUtil.show(this,mMessageModule.getIconPicUrl(),mItemIconIv);
        // Field initializers run at construction, before initView, so mListener is already set
        // when the adapter receives it.
        mAdapter = new MessageSetDetailAdapter(this,mListener);
        mItemsLv.setAdapter(mAdapter);

    }

    @Override
    public IMessageSetDetailContract.IPresenter getPresenter() {
        return new MessageSetDetailPresenter();
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing instance in the task instead
     * of stacking a new one on top.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, MessageSetDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    public void showData(GetCommodityShortageWarningSettingRespEntity entity) {
        mData = entity;
        mAdapter.addDatas(entity.getContentList());
    }

    @Override
    public void clearData() {
        mAdapter.clear();
    }

    @Override
    public String getModuleId() {
        // Returns null while initView has not yet set the module.
        return mMessageModule !=null?mMessageModule.getModuleId():null;
    }
    private SwitchButtonChangeListener mListener = new SwitchButtonChangeListener() {
        @Override
        public void switchStatusChange(int level, String firstItemId, String sencondItemId, int isDisplay) {
           // Only level 2 changes edit the data; any other level goes straight to resending mData
           // unchanged.
           if(level == 2){
               SetDisplayMenuItem temp = null;
               // Every item of every module is visited, and the id of the switched item decides
               // which of three cases applies.
               for (int i = 0 ; i < mData.getContentList().size() ; i ++){
                   MessageModule module = mData.getContentList().get(i);
                   for (SetDisplayMenuItem item : module.getModuleList()){
                       // "050101" switches every item except "050102"
                       if (StringUtil.equals(sencondItemId,"050101")){
                           if(!StringUtil.equals(item.getDataId(),"050102")){
                               item.setIsDisplay(isDisplay);
                           }
                       }else if (StringUtil.equals(sencondItemId,"050102")){
                           // The break only ends this module's item loop, so the scan still goes
                           // on through the later modules.
                           if(StringUtil.equals(sencondItemId,item.getDataId())){
                               item.setIsDisplay(isDisplay);
                               break;
                           }
                       }else {
                           // In the general case each "050101" item is forced off and remembered
                           // in temp, while the switched item takes the new value.
                           if (StringUtil.equals(item.getDataId(),"050101")){
                               item.setIsDisplay(0);
                               temp = item;
                           }else if(StringUtil.equals(sencondItemId,item.getDataId())){
                                item.setIsDisplay(isDisplay);
                           }

                           // temp is declared outside the module loop, so it carries into later
                           // modules. For example, if module 0 holds "050101" and module 1 holds a
                           // shown item, "050101" is first cleared and then set back to 1.
                           if(temp != null && i > 0 && item.getIsDisplay() == 1){
                               temp.setIsDisplay(1);
                           }
                       }

                   }
               }
           }
            // The whole response is sent even when no item matched.
            mPresenter.setMessageDetailSetting(mData);
        }
    };
}
