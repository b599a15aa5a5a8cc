/*
 * Shows the workbench settings as a list of modules, each with sub-items, and saves every switch
 * change. initView sets a fixed title and attaches an adapter that reports switches to mListener.
 * showData keeps the module list in mData and gives it to the adapter. Each switch edits mData in
 * place, keeping a module's own flag in step with its items, and then sends the whole list through
 * mPresenter.setWorkTable. A switch must not fire before showData, since the listener reads mData.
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
import com.rt.gmaid.data.api.entity.getWorktableRespEntity.WorkBenchSetModule;
import com.rt.gmaid.main.personal.adapter.WorkBenchSetAdapter;
import com.rt.gmaid.main.personal.contract.IWorkBenchSetContract;
import com.rt.gmaid.main.personal.listener.SwitchButtonChangeListener;
import com.rt.gmaid.main.personal.presenter.WorkBenchSetPresenter;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.widget.HeadTitleWidget;
import com.rt.gmaid.widget.vo.HeadTitleVo;

import java.util.List;

/**
 * 工作台设置界面
 */

public class WorkBenchSetActivity extends BaseActivity<IWorkBenchSetContract.IPresenter> implements IWorkBenchSetContract.IView {
    @BindView(R.id.wdg_head_title)
    protected HeadTitleWidget mHeadTitleWdg;
    @BindView(R.id.lv_items)
    protected ListView mItemsLv;
    private WorkBenchSetAdapter mAdapter;
    private List<WorkBenchSetModule> mData;


    @Override
    public int getRootViewResId() {
        return R.layout.personal_workbench_set_activity;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mHeadTitleWdg.init(new HeadTitleVo("工作台设置"));
        mAdapter = new WorkBenchSetAdapter(this,mListener);
        mItemsLv.setAdapter(mAdapter);
    }

    @Override
    public IWorkBenchSetContract.IPresenter getPresenter() {
        return new WorkBenchSetPresenter();
    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, WorkBenchSetActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    public void showData(List<WorkBenchSetModule> moduleList) {
        mData = moduleList;
       mAdapter.addDatas(moduleList);
    }

    @Override
    public void clearData() {
       mAdapter.clear();
    }
    private SwitchButtonChangeListener mListener = new SwitchButtonChangeListener() {
        @Override
        public void switchStatusChange(int level, String firstItemId, String sencondItemId, int isDisplay) {
            // A level 1 switch acts on a whole module. The module matched by firstItemId takes the
            // new value, and every one of its items takes it too; a null item list is skipped.
            if (level == 1) {
                for(int i =0 ; i < mData.size() ;i ++){
                    WorkBenchSetModule module = mData.get(i);
                    if(StringUtil.equals(firstItemId,module.getModuleId())){
                        module.setIsDisplay(isDisplay);
                        if(module.getModuleList() != null){
                            for(SetDisplayMenuItem item : module.getModuleList()){
                                    item.setIsDisplay(isDisplay);
                            }
                        }
                        // Only the first module with a matching id is changed.
                        break;
                    }
                }
            } else if (level == 2) {
               // The label lets the recount loop below leave both loops at once when it finds a
               // shown item.
               outside: for(int i =0 ; i < mData.size() ;i ++) {
                   WorkBenchSetModule module = mData.get(i);
                   if(StringUtil.equals(firstItemId,module.getModuleId())){
                       // This loop does not check for a null item list the way level 1 does.
                       for(SetDisplayMenuItem item : module.getModuleList()){
                            if(StringUtil.equals(sencondItemId,item.getDataId())){
                                item.setIsDisplay(isDisplay);
                                break ;
                            }
                       }

                       // the module stays shown while any of its items is shown
                       module.setIsDisplay(0);
                       // For example, with items A=1 and B=0, turning A off leaves no shown item,
                       // so the module stays 0; if B were 1, the module returns to 1 and the loop
                       // exits through the label.
                       for(SetDisplayMenuItem item : module.getModuleList()){
                            if(item.getIsDisplay() == 1){
                                module.setIsDisplay(1);
                                break outside;
                            }
                       }
                       // Reached only when no item is shown, and it stops the module search after
                       // the matched module.
                       break;
                   }
               }
            }
            // The full list is sent even when no module matched or the level was neither 1 nor 2.
            mPresenter.setWorkTable(mData);
        }
    };
}
