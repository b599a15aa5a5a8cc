/*
 * Full-screen dialog for searching areas and stores, switching between three panels: a result
 * list, a no-data panel, and a history of searched stores shown as tappable chips. newInstance
 * stores the query type and hint in the arguments, and initView passes them to presenter.init. The
 * presenter then drives the view through showSearchBar, showStores, showNoData and
 * showSearchStoreHistory, reading the text through getQueryInput. Typing, the search key, the
 * clear button and the clear-history button each call into the presenter. Every selection, from a
 * chip or a list row, goes to the listener set by setListener; onItemClick calls that listener
 * without a null check, so it must be set before rows can be tapped.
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
import com.rt.gmaid.data.api.entity.getAreaSelectByUserRespEntity.Store;
import com.rt.gmaid.data.db.entity.SearchStoreHistoryEntity;
import com.rt.gmaid.main.workbench.adapter.AreaSearchAdapter;
import com.rt.gmaid.main.workbench.adapter.listener.IAreaCheckListener;
import com.rt.gmaid.main.workbench.contract.IAreaSearchContract;
import com.rt.gmaid.main.workbench.presenter.AreaSearchDialogPresenter;
import com.rt.gmaid.util.ActivityHelper;
import com.rt.gmaid.util.DensityUtil;
import com.rt.gmaid.util.KbUtil;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.widget.NoticeDialogWidget;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 搜索区域Dialog
 */
public class AreaSearchDialogFragment extends BaseDialogFragment<IAreaSearchContract.IPresenter> implements
        IAreaSearchContract.IView, View.OnClickListener, AdapterView.OnItemClickListener, TextView.OnEditorActionListener,
        TextWatcher {
    private static final String ARGS_SELECTED_STORE_CODE = "selectedStoreCode";
    /**
     * Argument keys, written by newInstance and read back in initView.
     */
    private static final String ARGS_TIP = "tip";
    private static final String ARGS_QUERY_TYPE = "queryType";

    @BindView(R.id.edt_query)
    protected EditText mQueryEdt;
    @BindView(R.id.lv_list)
    protected ListView mListLv;
    @BindView(R.id.ll_no_data)
    protected LinearLayout mNoDataLl;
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

    private AreaSearchAdapter mAreaSearchAdapter;
    /**
     * Receives the name, code and type of each chosen area; history chips always report the type
     * "store".
     */
    private IAreaCheckListener mListener;

    public void setListener(IAreaCheckListener listener) {
        mListener = listener;
    }

    /**
     * The last clear-history confirmation that was shown, kept so that opening another one first
     * dismisses it.
     */
    private NoticeDialogWidget mNoticeDialog = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // setStyle only applies if it is called before the dialog is created, so it has to run
        // before super.onCreate.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Gives the dialog window a translucent black backdrop in ARGB form, with alpha 0x50.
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
        Bundle bundle = getArguments();
        // Arguments are null only when the fragment is not built through newInstance; in that case
        // presenter.init is skipped.
        if (bundle != null) {
            String queryType = bundle.getString(ARGS_QUERY_TYPE);
            String tip = bundle.getString(ARGS_TIP);
            mPresenter.init(queryType, tip);
        }
        mQueryEdt.setInputType(InputType.TYPE_CLASS_TEXT);
        mQueryEdt.setOnEditorActionListener(this);
        // The watcher controls whether the clear button is shown, and it returns the presenter to
        // its start state when the text becomes blank.
        mQueryEdt.addTextChangedListener(this);
        mDeleteLl.setOnClickListener(this);
        mAreaSearchAdapter = new AreaSearchAdapter(getContext());
        mListLv.setAdapter(mAreaSearchAdapter);
        mCancelTv.setOnClickListener(this);
        mListLv.setOnItemClickListener(this);
        mClearHistoryLl.setOnClickListener(this);
    }

    @Override
    public IAreaSearchContract.IPresenter getPresenter() {
        // Creates a new presenter instance on each call.
        return new AreaSearchDialogPresenter();
    }

    public static AreaSearchDialogFragment newInstance(String queryType, String tip) {
        AreaSearchDialogFragment fragment = new AreaSearchDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARGS_QUERY_TYPE, queryType);
        bundle.putString(ARGS_TIP, tip);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showSearchBar(String tip) {
        mQueryEdt.setHint(tip);
        openKeyboard();
    }

    @Override
    public void showSearchStoreHistory(List<SearchStoreHistoryEntity> searchStoreHistoryEntities) {
        // Switches to the history panel by hiding both the result list and the no-data panel.
        mListLv.setVisibility(View.GONE);
        mNoDataLl.setVisibility(View.GONE);
        mHistoryLl.setVisibility(View.VISIBLE);
        // Rebuilds the chips from scratch, so a repeated call replaces the chips instead of adding
        // more.
        mHistoryFlu.removeAllViews();
        mHistoryFlu.setGravity(Gravity.CENTER);
        for (int i = 0; i < searchStoreHistoryEntities.size(); i++) {
            SearchStoreHistoryEntity storeHistoryEntity = searchStoreHistoryEntities.get(i);
            TextView tv = new TextView(getContext());
            // The label is the name followed by the id in parentheses; for example, name "A" with
            // id "001" gives "A(001)".
            tv.setText(storeHistoryEntity.getStoreName() + "(" + storeHistoryEntity.getStoreId() + ")");
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            tv.setPadding(DensityUtil.dip2px(20), DensityUtil.dip2px(8), DensityUtil.dip2px(20), DensityUtil.dip2px(8));
            tv.setBackgroundResource(R.drawable.bg_search_store_history_tem);
            // The id and name are stored as view tags, and the click handler reads them back from
            // the tapped view.
            tv.setTag(R.id.tag_area_code, storeHistoryEntity.getStoreId());
            tv.setTag(R.id.tag_area_name, storeHistoryEntity.getStoreName());
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        String areaCode = (String) view.getTag(R.id.tag_area_code);
                        String areaName = (String) view.getTag(R.id.tag_area_name);
                        // Chips with a blank id do nothing; the others report the type "store" to
                        // the listener.
                        if (StringUtil.isNotBlank(areaCode)) {
                            mListener.check(areaName, areaCode, "store");
                        }
                    }
                }
            });
            FluidLayout.LayoutParams params = new FluidLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Right and bottom margins of 10 dp and 12 dp space the chips apart as the layout
            // wraps them.
            params.setMargins(0, 0, DensityUtil.dip2px(10), DensityUtil.dip2px(12));
            mHistoryFlu.addView(tv, params);
        }
    }

    @Override
    public void hideSearchStoreHistory() {
        // Hides only the history panel; the list and the no-data panel keep their current
        // visibility.
        mHistoryLl.setVisibility(View.GONE);
    }

    /**
     * Gives the field focus right away, then asks the input method to show the keyboard 500 ms
     * later on the timer's own thread.
     */
    private void openKeyboard() {
        mQueryEdt.setFocusable(true);
        mQueryEdt.setFocusableInTouchMode(true);
        mQueryEdt.requestFocus();
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                // Cancels the timer inside its first run, so the task fires only once and the
                // timer thread ends.
                timer.cancel();
                // Skips showing the keyboard if the fragment is no longer added when the delay
                // ends.
                if (isAdded()) {
                    InputMethodManager inputManager = (InputMethodManager) mQueryEdt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(mQueryEdt, 0);
                }
            }
        }, 500);
    }

    @Override
    public String getQueryInput() {
        // The presenter reads the current query text through this method.
        return mQueryEdt.getText().toString();
    }

    @Override
    public void showStores(List<Store> stores) {
        mAreaSearchAdapter.setDatas(stores);
        mListLv.setVisibility(View.VISIBLE);
        mNoDataLl.setVisibility(View.GONE);
        mHistoryLl.setVisibility(View.GONE);
    }

    @Override
    public void showNoData() {
        // Clears the adapter as well, so hidden old results are not left in it.
        mAreaSearchAdapter.clear();
        mListLv.setVisibility(View.GONE);
        mNoDataLl.setVisibility(View.VISIBLE);
        mHistoryLl.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_delete:
                // Setting empty text fires onTextChanged, which also hides the clear button and
                // calls start because the text is now blank.
                mQueryEdt.setText("");
                mDeleteLl.setVisibility(View.GONE);
                openKeyboard();
                mPresenter.start();
                break;
            case R.id.tv_cancel:
                // Uses dismissAllowingStateLoss, so dismissing after the state has been saved does
                // not throw.
                dismissAllowingStateLoss();
                break;
            case R.id.ll_clear_history:
                clearSearchStoreHistoryDialog();
                break;
            default:
                break;
        }
    }

    private void clearSearchStoreHistoryDialog() {
        // The confirmation is shown through the current activity's fragment manager, not this
        // fragment's own.
        BaseActivity currentActivity = (BaseActivity) ActivityHelper.getCurrentActivity();

        // 只保留一个确认弹窗
        if (mNoticeDialog != null && mNoticeDialog.isAdded() && currentActivity.getVisible()) {
            mNoticeDialog.dismissAllowingStateLoss();
        }
        // Builds a cancelable confirmation with a negative button; only the "确认" action asks the
        // presenter to clear the history.
        mNoticeDialog = new NoticeDialogWidget();
        mNoticeDialog.setTitle("确认删除全部历史记录？");
        mNoticeDialog.setCancelable(true);
        mNoticeDialog.setNegative(true);
        mNoticeDialog.setPositiveListener("确认", new NoticeDialogWidget.DialogListener() {
            @Override
            public void onClick() {
                mPresenter.clearSearchStoreHistory();
            }
        });
        mNoticeDialog.show(currentActivity.getSupportFragmentManager(), "NoticeDialog");

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each row view must carry name, code and type tags, because the selection is read from
        // those tags and not from the adapter data.
        String areaName = (String) view.getTag(R.id.tag_area_name);
        String areaCode = (String) view.getTag(R.id.tag_area_code);
        String areaTypeCode = (String) view.getTag(R.id.tag_area_type_code);

        mListener.check(areaName, areaCode, areaTypeCode);
        // Only store selections are saved to history, which keeps the history consistent with
        // chips that always report "store".
        if ("store".equals(areaTypeCode)) {
            mPresenter.saveSearchStoreHistory(areaName, areaCode);
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Handles the keyboard's search action and also a hardware Enter key-down; event is null
        // for plain keyboard actions, which is why it is checked.
        if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
            mPresenter.search();
            KbUtil.hideKb(mQueryEdt);
        }
        // Returns true for every action, so the event is consumed even when no search runs.
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any non-blank text shows the clear button. When the text becomes blank, for example
        // after the last character is deleted, the button is hidden and start returns the
        // presenter to its initial state.
        if (StringUtil.isNotBlank(getQueryInput())) {
            mDeleteLl.setVisibility(View.VISIBLE);
        } else {
            mDeleteLl.setVisibility(View.GONE);
            mPresenter.start();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
