/*
 * A full-screen search dialog where the user types a numeric query and sees either matching rows,
 * a no-data message or a wrap-around grid of store-history labels. newInstance puts the store,
 * stockout type, course code and hint into the arguments, and initView reads them back and hands
 * them to the presenter. After that the presenter drives the screen through the show and hide
 * methods, and it reads the query through getQueryInput. showItems, showNoData and
 * showSearchStoreHistory each leave only their own panel visible. Text edits, search keys, row
 * taps and button clicks are turned into presenter calls.
 */
package com.rt.gmaid.main.workbench.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.fynn.fluidlayout.FluidLayout;
import com.rt.gmaid.R;
import com.rt.gmaid.base.BaseActivity;
import com.rt.gmaid.base.BaseDialogFragment;
import com.rt.gmaid.data.api.entity.queryFreshStockoutDetailListRespEntity.QueryFreshStockoutDetailListRespEntity;
import com.rt.gmaid.data.db.entity.SearchStoreHistoryEntity;
import com.rt.gmaid.main.workbench.adapter.StockoutDetailAdapter;
import com.rt.gmaid.main.workbench.adapter.listener.IAreaCheckListener;
import com.rt.gmaid.main.workbench.contract.IItemSearchContract;
import com.rt.gmaid.main.workbench.presenter.ItemSearchDialogPresenter;
import com.rt.gmaid.util.ActivityHelper;
import com.rt.gmaid.util.DensityUtil;
import com.rt.gmaid.util.KbUtil;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.widget.NoticeDialogWidget;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 商品搜索弹窗
 */

public class ItemSearchDialogFragment extends BaseDialogFragment<IItemSearchContract.IPresenter> implements IItemSearchContract.IView,
        View.OnClickListener, AdapterView.OnItemClickListener, TextView.OnEditorActionListener, TextWatcher {

    /**
     * Argument bundle keys: newInstance writes them and initView reads them, so renaming a key on
     * only one side silently yields null.
     */
    private static final String STOCK_OUT_TYPE = "stockOutType";
    private static final String STORE_ID = "storeId";
    private static final String COURSE_CODE = "courseCode";
    private static final String TIP = "tip";

    /**
     * These views are assigned by ItemSearchDialogFragment_ViewBinding from the ids below and set
     * back to null by its unbind.
     */
    @BindView(R.id.edt_query)
    protected EditText mQueryEdt;
    @BindView(R.id.lv_list)
    protected ListView mListLv;
    @BindView(R.id.ll_no_data)
    protected LinearLayout mNoDataLl;
    @BindView(R.id.tv_no_data)
    protected TextView mNoDataTv;
    @BindView(R.id.ll_clear_history)
    protected LinearLayout mClearHistoryLl;
    @BindView(R.id.flu_history)
    protected FluidLayout mHistoryFlu;
    @BindView(R.id.ll_history)
    protected LinearLayout mHistoryLl;
    @BindView(R.id.tv_cancel)
    protected TextView mCancelTv;
    @BindView(R.id.ll_delete)
    protected LinearLayout mDeleteLl;



    /**
     * Created in initView, so showItems and showNoData rely on initView having run first.
     */
    private StockoutDetailAdapter mStockoutDetailAdapter;
    /**
     * Holds the last confirmation dialog so it can be dismissed before a new one replaces it.
     */
    private NoticeDialogWidget mNoticeDialog = null;








    public void setListener(IAreaCheckListener areaCheckListener) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Frameless style with the app theme, set before super.onCreate so it is in place before
        // the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The ARGB value gives a translucent black window background, so the screen behind stays
        // dimly visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#50000000")));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public View createRootView(LayoutInflater inflater, @Nullable ViewGroup container) {
        View view = inflater.inflate(R.layout.workbench_search_dialog_fragment, container, false);
        return view;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // With no arguments, for example when the fragment was not made through newInstance,
        // presenter.init is skipped.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            String stockoutType = bundle.getString(STOCK_OUT_TYPE);
            String storeId = bundle.getString(STORE_ID);
            String courseCode = bundle.getString(COURSE_CODE);
            String tip = bundle.getString(TIP);
            mPresenter.init(storeId, stockoutType, courseCode, tip);
        }

        // Restricts the keyboard to numbers, so queries are typed as digits.
        mQueryEdt.setInputType(InputType.TYPE_CLASS_NUMBER);
        mQueryEdt.setOnEditorActionListener(this);
        // This watcher shows the delete button for non-blank text and calls presenter.start when
        // the text becomes blank.
        mQueryEdt.addTextChangedListener(this);

        mDeleteLl.setOnClickListener(this);
        mClearHistoryLl.setOnClickListener(this);

        mStockoutDetailAdapter = new StockoutDetailAdapter(getContext());
        mListLv.setAdapter(mStockoutDetailAdapter);
        mListLv.setOnItemClickListener(this);

        mCancelTv.setOnClickListener(this);
    }

    @Override
    public IItemSearchContract.IPresenter getPresenter() {
        return new ItemSearchDialogPresenter();
    }

    /**
     * Values are passed through setArguments rather than fields so that they survive re-creation
     * of the fragment by the system.
     */
    public static ItemSearchDialogFragment newInstance(String storeId, String stockOutType, String courseCode, String tip) {
        ItemSearchDialogFragment areaDialogFragment = new ItemSearchDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(STOCK_OUT_TYPE, stockOutType);
        bundle.putString(STORE_ID, storeId);
        bundle.putString(COURSE_CODE, courseCode);
        bundle.putString(TIP, tip);
        areaDialogFragment.setArguments(bundle);
        return areaDialogFragment;
    }

    @Override
    public void showSearchBar(String tip) {
        mQueryEdt.setHint(tip);
        // The hint is set first, and then the keyboard is opened asynchronously.
        openKeyboard();
    }

    @Override
    public void showSearchStoreHistory(List<SearchStoreHistoryEntity> searchStoreHistoryEntities) {
        // Only the history panel stays visible, and earlier labels are removed so that repeated
        // calls do not duplicate them.
        mListLv.setVisibility(View.GONE);
        mNoDataLl.setVisibility(View.GONE);
        mHistoryLl.setVisibility(View.VISIBLE);
        mHistoryFlu.removeAllViews();
        mHistoryFlu.setGravity(Gravity.CENTER);
        for (int i = 0; i < searchStoreHistoryEntities.size(); i++) {
            SearchStoreHistoryEntity storeHistoryEntity = searchStoreHistoryEntities.get(i);
            TextView tv = new TextView(getContext());
            // Label format is name then id in parentheses, e.g. a store "A" with id "12" shows
            // "A(12)".
            tv.setText(storeHistoryEntity.getStoreName() + "(" + storeHistoryEntity.getStoreId()+")");
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            tv.setPadding(DensityUtil.dip2px(20), DensityUtil.dip2px(8), DensityUtil.dip2px(20), DensityUtil.dip2px(8));
            tv.setBackgroundResource(R.drawable.bg_search_store_history_tem);
            FluidLayout.LayoutParams params = new FluidLayout.LayoutParams(FluidLayout.LayoutParams.WRAP_CONTENT,FluidLayout.LayoutParams.WRAP_CONTENT);
            // Right and bottom margins separate labels within a row and between the wrapped rows.
            params.setMargins(0, 0, DensityUtil.dip2px(10), DensityUtil.dip2px(12));
            mHistoryFlu.addView(tv,params);
        }
    }

    @Override
    public void hideSearchStoreHistory() {
        mHistoryLl.setVisibility(View.GONE);
    }

    /**
     * Focus is requested first so that showSoftInput has a focused field; the keyboard call itself
     * runs once, 500 ms later, on a Timer thread.
     */
    private void openKeyboard() {
        mQueryEdt.setFocusable(true);
        mQueryEdt.setFocusableInTouchMode(true);
        mQueryEdt.requestFocus();
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling inside the single run ends the Timer thread so it does not linger.
                timer.cancel();
                // 延迟执行时弹窗可能已被移除, 需要先检测是否仍依附
                if (!isAdded()) return;
                InputMethodManager inputManager = (InputMethodManager) mQueryEdt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mQueryEdt, 0);
            }
        }, 500);
    }

    @Override
    public String getQueryInput() {
        // The presenter uses this to get the raw search text, which may be empty.
        return mQueryEdt.getText().toString();
    }

    @Override
    public void showItems(QueryFreshStockoutDetailListRespEntity body, Integer loadType, String stockoutType) {
        // The whole item list is passed to the adapter along with loadType and stockoutType, and
        // the result list becomes the only visible panel.
        mStockoutDetailAdapter.setDatas(body.getStoreoutItemList(), loadType, stockoutType);
        mListLv.setVisibility(View.VISIBLE);
        mNoDataLl.setVisibility(View.GONE);
        mHistoryLl.setVisibility(View.GONE);
    }

    @Override
    public void showNoData(String msg) {
        // Emptying the adapter keeps old rows from reappearing the next time the list is shown.
        mStockoutDetailAdapter.clear();
        mListLv.setVisibility(View.GONE);
        mNoDataTv.setText(msg);
        mNoDataLl.setVisibility(View.VISIBLE);
        mHistoryLl.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_delete:
                // Clearing the text also fires onTextChanged, whose blank branch hides the delete
                // button and calls presenter.start as well.
                mQueryEdt.setText("");
                mDeleteLl.setVisibility(View.GONE);
                openKeyboard();
                mPresenter.start();
                break;
            case R.id.tv_cancel:
                // dismissAllowingStateLoss closes the dialog even after the host state has been
                // saved, without throwing.
                dismissAllowingStateLoss();
                break;
            case R.id.ll_clear_history:
                clearSearchStoreHistoryDialog();
                break;
                default:
                    break;
        }
    }



    /**
     * Asks for confirmation before clearing history; an earlier dialog is dismissed only if it is
     * still added and the current activity reports itself visible.
     */
    private void clearSearchStoreHistoryDialog() {
        BaseActivity currentActivity = (BaseActivity) ActivityHelper.getCurrentActivity();
        if (mNoticeDialog != null && mNoticeDialog.isAdded() && currentActivity.getVisible()) {
            mNoticeDialog.dismissAllowingStateLoss();
        }
        mNoticeDialog = new NoticeDialogWidget();
        mNoticeDialog.setTitle("确认删除全部历史记录？");
        mNoticeDialog.setCancelable(true);
        mNoticeDialog.setNegative(true);
        mNoticeDialog.setPositiveListener("确认", new NoticeDialogWidget.DialogListener() {
            @Override
            public void onClick() {
                // History is cleared only when the user presses the confirm button; cancelling
                // does nothing.
                mPresenter.clearSearchStoreHistory();
            }
        });
        mNoticeDialog.show(currentActivity.getSupportFragmentManager(), "NoticeDialog");
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The row's name, code and type are read from tags on the row view. Only rows whose type
        // is "store" are saved to history, and taps on other rows do nothing.
        String areaName = (String) view.getTag(R.id.tag_area_name);
        String areaCode = (String) view.getTag(R.id.tag_area_code);
        String areaTypeCode = (String) view.getTag(R.id.tag_area_type_code);
        if ("store".equals(areaTypeCode)) {
            mPresenter.saveSearchStoreHistory(areaName, areaCode);
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Search fires on the keyboard's search action or on an Enter key-down. The event is
        // checked for null first because IME actions can arrive without a KeyEvent.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                // 回车键按下时同样触发搜索
                || event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {
            // The presenter reads the query itself, and the keyboard is hidden after the search
            // starts.
            mPresenter.search();
            KbUtil.hideKb(mQueryEdt);
        }
        // Returning true for every action consumes it, so the editor never runs its default
        // handling.
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The field text is checked rather than s. Blank text, as StringUtil.isNotBlank judges it,
        // hides the delete button and restarts the presenter.
        if (StringUtil.isNotBlank(getQueryInput())) {
            mDeleteLl.setVisibility(View.VISIBLE);
        } else {
            mDeleteLl.setVisibility(View.GONE);
            mPresenter.start();
        }
    }

    /**
     * Required by TextWatcher; all reactions happen in onTextChanged.
     */
    @Override
    public void afterTextChanged(Editable editable) {
    }

}
