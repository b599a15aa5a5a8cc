/*
 * Screen for choosing which menu item opens as the default home page. The presenter fills the list
 * through showData and clearData. The adapter reports each switch toggle to mListener, which
 * rewrites the display flags in mData and sends the whole list back through setDefaultIndexPage.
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
import com.rt.gmaid.data.api.entity.getWorktableRespEntity.SetDisplayMenuItem;
import com.rt.gmaid.main.personal.adapter.IndexPageSetAdapter;
import com.rt.gmaid.main.personal.contract.IIndexPageSetContract;
import com.rt.gmaid.main.personal.listener.SwitchButtonChangeListener;
import com.rt.gmaid.main.personal.presenter.IndexPageSetPresenter;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.widget.HeadTitleWidget;
import com.rt.gmaid.widget.vo.HeadTitleVo;

import java.util.List;

/**
 * <p>描述：默认首页设置</p> 
 **/
public class IndexPageSetActivity extends BaseActivity<IIndexPageSetContract.IPresenter> implements IIndexPageSetContract.IView {

    @BindView(R.id.wdg_head_title)
    protected HeadTitleWidget mHeadTitleWdg;
    @BindView(R.id.lv_items)
    protected ListView mItemsLv;

    private List<SetDisplayMenuItem> mData;
    private IndexPageSetAdapter mAdapter;
    /**
     * For level 1, switching an item on (isDisplay 1) sets every other item to 0, and switching
     * one off sets every other item to 1. The toggled item keeps the given value. For three items
     * with B switched on, the result is A 0, B 1, C 0. Other levels skip the loop but still send
     * the list. Level 1 needs showData to have set mData first.
     */
    private SwitchButtonChangeListener mListener = new SwitchButtonChangeListener() {
        @Override
        public void switchStatusChange(int level, String firstItemId, String sencondItemId, int isDisplay) {
            if (level == 1) {
                // 首页
                for (int i = 0; i < mData.size(); i++) {
                    SetDisplayMenuItem item = mData.get(i);
                    if (isDisplay == 1) {
                        // 只能有一个设置为首页
                        item.setIsDisplay(0);
                    } else {
                        item.setIsDisplay(1);
                    }
                    if (StringUtil.equals(firstItemId, item.getDataId())) {
                        item.setIsDisplay(isDisplay);
                    }
                }
            }
            mPresenter.setDefaultIndexPage(mData);
        }
    };

    @Override
    public int getRootViewResId() {
        return R.layout.personal_index_page_set_activity;
    }

    @Override
    public void initView(@Nullable final Bundle savedInstanceState) {
        mHeadTitleWdg.init(new HeadTitleVo("默认首页设置"));
        mAdapter = new IndexPageSetAdapter(this, mListener);
        mItemsLv.setAdapter(mAdapter);
    }

    @Override
    public IIndexPageSetContract.IPresenter getPresenter() {
        return new IndexPageSetPresenter();
    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, IndexPageSetActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    public void showData(List<SetDisplayMenuItem> entities) {
        // The listener edits this list in place and sends it to the presenter.
        mData = entities;
        mAdapter.addDatas(entities);
    }

    @Override
    public void clearData() {
        mAdapter.clear();
    }

}
