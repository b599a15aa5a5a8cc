/*
 * Dialog that shows a titled list of metric explanations and closes on its bottom button.
 * newInstance stores a serialized ModuleExplainList in the arguments; onCreateView binds the
 * views, sets up the window and adapter, then reads that object and fills the title and list
 * through showPage.
 */
package com.rt.gmaid.main.workbench.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BaseShowDialogFragment;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.moduleExplainList.ModuleExplainList;
import com.rt.gmaid.main.workbench.adapter.ExplainListAdapter;

/**
 * 小指标说明弹窗
 **/
public class ExplainDialogFragment extends BaseShowDialogFragment implements View.OnClickListener {


    /**
     * Bundle key for the serialized ModuleExplainList.
     */
    public static final String ARGS_MODULE_EXPLAIN_LIST = "moduleExplainList";
    /**
     * 小指标说明弹窗标题
     **/
    @BindView(R.id.tv_explain_title)
    protected TextView mExplainTitleTv;

    /**
     * 小指标说明全部数据列表
     **/
    @BindView(R.id.lv_explains)
    protected ListView mExplainsLv;

    /**
     * 底部按钮
     **/
    @BindView(R.id.ll_ok)
    protected LinearLayout mOkLl;


    private ExplainListAdapter mExplainListAdapter;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.workbench_explain_dialog_fragment, container, false);
        ButterKnife.bind(this, view);
        // Colour 0 is fully transparent, so only the inflated layout's own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Requested here, before DialogFragment gives the dialog its content view, since window
        // features must be set before content is added.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        mExplainListAdapter = new ExplainListAdapter(getContext());
        mExplainsLv.setAdapter(mExplainListAdapter);

        mOkLl.setOnClickListener(this);
        // getArguments is null without newInstance, and a null result would throw
        // NullPointerException here or in showPage.
        ModuleExplainList moduleExplainList = (ModuleExplainList) getArguments().getSerializable(ARGS_MODULE_EXPLAIN_LIST);
        showPage(moduleExplainList);
        return view;
    }

    /**
     * The title comes from getDescName and the rows from getDataList; the adapter must already
     * exist.
     */
    private void showPage(ModuleExplainList moduleExplainList) {
        mExplainTitleTv.setText(moduleExplainList.getDescName());
        mExplainListAdapter.setDatas(moduleExplainList.getDataList());
    }

    public static ExplainDialogFragment newInstance(ModuleExplainList moduleExplainList) {
        ExplainDialogFragment fragment = new ExplainDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARGS_MODULE_EXPLAIN_LIST, moduleExplainList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View view) {
        // Only the OK layout is registered, so any click here closes the dialog.
        dismissAllowingStateLoss();
    }
}
