/*
 * Screen for picking an area from a sectioned list, with a tappable index column and a floating
 * section header. initView passes the extras written by newIntent to the presenter and sets up
 * both adapters. The presenter later calls showPage, which fills the index, the list and the title
 * texts. Touching an index entry jumps the list to that section, and scrolling keeps the floating
 * header in step with the section on screen. Tapping the query text asks the presenter to open the
 * search dialog, which reports back to this activity. A choice, made in the list or in that
 * dialog, reaches check, which either opens the target URL with the chosen area or returns it as a
 * result.
 */
package com.rt.gmaid.main.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.rt.core.widget.ptr.PullToRefreshBase;
import com.rt.core.widget.ptr.PullToRefreshListView;
import com.rt.gmaid.R;
import com.rt.gmaid.base.BaseActivity;
import com.rt.gmaid.data.api.entity.getAreaSelectByUserRespEntity.GetAreaSelectByUserRespEntity;
import com.rt.gmaid.main.workbench.adapter.AreaAdpater;
import com.rt.gmaid.main.workbench.adapter.AreaIndexesAdpater;
import com.rt.gmaid.main.workbench.adapter.listener.IAreaCheckListener;
import com.rt.gmaid.main.workbench.contract.IAreaContract;
import com.rt.gmaid.main.workbench.fragment.AreaSearchDialogFragment;
import com.rt.gmaid.main.workbench.presenter.AreaPresenter;
import com.rt.gmaid.util.RtUriHelper;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.widget.HeadTitleWidget;
import com.rt.gmaid.widget.vo.HeadTitleVo;

import java.util.List;

public class AreaActivity extends BaseActivity<IAreaContract.IPresenter> implements IAreaContract.IView ,
    View.OnTouchListener,View.OnClickListener,AbsListView.OnScrollListener,IAreaCheckListener
{
    /**
     * Extra keys shared by newIntent, initView, check and newResultIntent; the area keys are used
     * both for input and for the returned choice.
     */
    public static final String EXTRA_QUERY_TYPE = "queryType";
    public static final String EXTRA_AREA_CODE = "areaCode";
    public static final String EXTRA_AREA_TYPE_CODE = "areaTypeCode";
    public static final String EXTRA_AREA_NAME = "areaName";
    public static final String EXTRA_FUNCTION_CODE = "functionCode";
    public static final String EXTRA_TARGET_URL = "targetUrl";


    private AreaIndexesAdpater mIndexesAdapter;

    @BindView(R.id.wdg_head_title)
    protected HeadTitleWidget mHeadTitleWdg;
    @BindView(R.id.tv_title)
    protected TextView mTitleTv;
    @BindView(R.id.tv_query)
    protected TextView mQueryTv;
    @BindView(R.id.rlv_area)
    protected PullToRefreshListView mAreaRlv;
    @BindView(R.id.lv_indexes)
    protected ListView mIndexesLv;
    @BindView(R.id.ll_section_name)
    protected LinearLayout mSectionNameLl;
    @BindView(R.id.tv_section_name)
    protected TextView mSectionNameTv;

    private AreaSearchDialogFragment mAreaSearchDialogFragment;

    private AreaAdpater mAreaAdpater;
    /**
     * Starts at -1 so the first onScroll past the top always refreshes the floating header.
     */
    private int lastFirstVisibleItem = -1;


    @Override
    public int getRootViewResId() {
        return R.layout.workbench_area_activity;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Without extras the presenter's init is never called.
        if(bundle != null){
            String targetUrl = bundle.getString(EXTRA_TARGET_URL);
            String queryType = bundle.getString(EXTRA_QUERY_TYPE);
            String areaCode = bundle.getString(EXTRA_AREA_CODE);
            String areaTypeCode =  bundle.getString(EXTRA_AREA_TYPE_CODE);
            String functionCode = bundle.getString(EXTRA_FUNCTION_CODE);
            mPresenter.init(queryType,areaCode,areaTypeCode,functionCode,targetUrl);
        }

        mHeadTitleWdg.init(new HeadTitleVo("选择区域"));
        mIndexesAdapter = new AreaIndexesAdpater(this);
        mIndexesLv.setAdapter(mIndexesAdapter);
        mAreaAdpater = new AreaAdpater(this,this);
        mAreaAdpater.init();
        mAreaRlv.setOnScrollListener(this);
        mAreaRlv.setAdapter(mAreaAdpater);

        // The touch listener drives section jumps from the index column; onTouch returns false, so
        // the list still handles the event itself.
        mIndexesLv.setOnTouchListener(this);
        mQueryTv.setOnClickListener(this);

    }

    @Override
    public IAreaContract.IPresenter getPresenter() {
        return new AreaPresenter();
    }

    @Override
    public void showPage(GetAreaSelectByUserRespEntity body) {
        List<String> sortList = body.getSortList();
        mIndexesAdapter.setDatas(sortList);
        mAreaAdpater.setDatas(body);
        // Pull-to-refresh is turned off once data has been shown, and onRefreshComplete stops any
        // running refresh indicator.
        mAreaRlv.setMode( PullToRefreshBase.Mode.DISABLED);
        mAreaRlv.onRefreshComplete();
        mTitleTv.setText(body.getTitle());
        mQueryTv.setText(body.getTip());
    }

    /**
     * Starts this screen with FLAG_ACTIVITY_CLEAR_TOP. A non-blank targetUrl makes check open that
     * URL with the choice instead of returning a result.
     */
    public static Intent newIntent(Context context,String queryType,String areaCode,String areaTypeCode,String functionCode,String targetUrl){
        Intent intent = new Intent(context, AreaActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_QUERY_TYPE,queryType);
        bundle.putString(EXTRA_AREA_CODE,areaCode);
        bundle.putString(EXTRA_AREA_TYPE_CODE,areaTypeCode);
        bundle.putString(EXTRA_FUNCTION_CODE,functionCode);
        bundle.putString(EXTRA_TARGET_URL,targetUrl);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Passes a null targetUrl, so the chosen area is returned to the caller through setResult.
     */
    public static Intent newIntent(Context context,String queryType,String areaCode,String areaTypeCode,String functionCode){
        return newIntent(context,queryType,areaCode,areaTypeCode,functionCode,null);
    }



    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_query:
                mPresenter.loadAreaSearch();
                break;
            default:
                break;
        }
    }

    @Override
    public void showAreaSearchDialogFragment(String queryType,String tip) {
        // Dismisses a dialog that is still showing before a new one is created, so only one search
        // dialog is open at a time. Allowing state loss lets the dismissal run even after the
        // activity state has been saved.
        if(mAreaSearchDialogFragment != null && mAreaSearchDialogFragment.isAdded()){
            mAreaSearchDialogFragment.dismissAllowingStateLoss();
        }
        mAreaSearchDialogFragment = AreaSearchDialogFragment.newInstance(queryType,tip);
        // The activity acts as the dialog's listener, so a pick in the search dialog also ends up
        // in check.
        mAreaSearchDialogFragment.setListener(this);

        FragmentManager fragmentManager = getSupportFragmentManager();
        mAreaSearchDialogFragment.show(fragmentManager,"areaSearchDialogFragment");
    }



    @Override
    public String getTip() {
        // Returns the query view's text, which showPage sets from the response's tip; otherwise it
        // returns an empty string.
        String tip = "";
        if(mTitleTv.getText() != null){
            tip = mQueryTv.getText().toString();
        }
        return tip;
    }

    @Override
    public void refreshComplete() {
        mAreaRlv.onRefreshComplete();
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
        switch (i) {
            case SCROLL_STATE_FLING:
            case SCROLL_STATE_TOUCH_SCROLL:
                mAreaRlv.getRefreshableView().getFirstVisiblePosition();
                break;
            default:
                break;
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Position 0 is left alone, so the floating header is only updated once the list has
        // scrolled past its first row.
        if(firstVisibleItem > 0){
            int headViewCount =  mAreaRlv.getRefreshableView().getHeaderViewsCount();
            // The adapter works in list positions, so the header-view count is passed in or added;
            // nextSectionPostion is where the following section starts in the list.
            int sectionIndex = mAreaAdpater.getSectionIndex(firstVisibleItem,headViewCount);
            int nextSectionPostion = mAreaAdpater.getSectionIndex(sectionIndex+1) + headViewCount;

            // The margin and title are reset only when the top row changes, not on every scroll
            // pixel.
            if(firstVisibleItem != lastFirstVisibleItem){

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mSectionNameLl.getLayoutParams();
                params.topMargin = 0;
                mSectionNameLl.setLayoutParams(params);
                String title = mAreaAdpater.getSectionTitle(sectionIndex);
                if(StringUtil.isNotBlank(title)){
                    mSectionNameTv.setText(title);
                    mSectionNameLl.setVisibility(View.VISIBLE);
                }
            }
            // 下一分组标题即将到顶时，将当前悬浮标题向上推
            if(nextSectionPostion == firstVisibleItem + 1){
                // Child 0 is the top visible row. If its bottom is above the header's height, the
                // header moves up by the difference. For example, a header height of 40 and a
                // bottom of 25 give a top margin of -15, so the next section's title seems to push
                // the header out.
                View view = absListView.getChildAt(0);
                if (view != null) {
                    int titleHeight = mSectionNameLl.getHeight();
                    int bottom = view.getBottom();
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mSectionNameLl.getLayoutParams();
                    if(bottom < titleHeight){
                        float pushedDistance = bottom - titleHeight;
                        params.topMargin = (int) pushedDistance;
                        mSectionNameLl.setLayoutParams(params);
                    }else{
                        // The margin is reset only when it is not already 0, which avoids needless
                        // layout passes.
                        if(params.topMargin != 0){
                            params.topMargin = 0;
                            mSectionNameLl.setLayoutParams(params);
                        }
                    }
                }
            }
            lastFirstVisibleItem = firstVisibleItem;
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        ListView listView = (ListView) view;
        // pointToPosition returns -1 when the touch is not over any row, and the check below skips
        // that case.
        int postion = listView.pointToPosition((int) motionEvent.getX(),(int) motionEvent.getY());
        if(postion > -1){
            String selectedLetter = (String) mIndexesAdapter.getItem(postion);
            int headViewCount =  mAreaRlv.getRefreshableView().getHeaderViewsCount();
            // A null result means no section matches the letter, and the list does not move.
            Integer selectedIndex = mAreaAdpater.getSectionPosition(selectedLetter,headViewCount);
            if(selectedIndex != null){
                mAreaRlv.getRefreshableView().setSelection(selectedIndex);
            }
        }
        return false;
    }

    @Override
    public void check(String areaName, String areaCode, String areaTypeCode) {
        // Called when an area is picked. With a target URL, the choice goes to the next screen;
        // without one, it goes back to the caller with result code 1. The activity finishes in
        // both cases.
        String targetUrl = mPresenter.getTargetUrl();
        if(StringUtil.isNotBlank(targetUrl)){
            Bundle bundle = new Bundle();
            bundle.putString(EXTRA_AREA_NAME,areaName);
            bundle.putString(EXTRA_AREA_CODE,areaCode);
            bundle.putString(EXTRA_AREA_TYPE_CODE,areaTypeCode);
            Intent intent = RtUriHelper.getIntent(targetUrl,bundle);
            startActivity(intent);
        }else{
            Intent intent = newResultIntent(areaName,areaCode,areaTypeCode);
            setResult(1,intent);

        }
        finish();
    }

    /**
     * Builds the result Intent using the same three area keys that check writes for the target-URL
     * screen.
     */
    public static Intent newResultIntent(String areaName,String areaCode,String areaTypeCode){
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_AREA_NAME,areaName);
        bundle.putString(EXTRA_AREA_CODE,areaCode);
        bundle.putString(EXTRA_AREA_TYPE_CODE,areaTypeCode);
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(bundle);
        return intent;
    }

}
