/*
 * Full-screen search dialog that lists stores matching a typed query in a pull-to-refresh list
 * with paging, while a presenter does the loading. Arguments stored by newInstance are read in
 * initView and handed to the presenter's init. Submitting from the keyboard calls the presenter's
 * search and reveals the result container. The presenter reports back through showPage,
 * showNoData, showNoMore and refreshComplete. Scrolling to the bottom asks for the next page, and
 * the footer's visibility marks a page load in flight until one of those callbacks hides it again.
 */
package com.rt.gmaid.main.workbench.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.rt.core.widget.ptr.PullToRefreshBase;
import com.rt.core.widget.ptr.PullToRefreshListView;
import com.rt.gmaid.R;
import com.rt.gmaid.base.BaseDialogFragment;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.api.entity.getOutStoreInfoRespEntity.ExceptionStore;
import com.rt.gmaid.main.workbench.adapter.ExceptionStoreAdapter;
import com.rt.gmaid.main.workbench.contract.IExceptionStoreSearchContract;
import com.rt.gmaid.main.workbench.presenter.ExceptionStoreSearchPresenter;
import com.rt.gmaid.util.KbUtil;
import com.rt.gmaid.util.RtUriHelper;
import com.rt.gmaid.util.StringUtil;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 异动门店搜索弹窗
 **/
public class ExceptionStoreSearchDialogFragment extends BaseDialogFragment<IExceptionStoreSearchContract.IPresenter> implements IExceptionStoreSearchContract.IView, View.OnClickListener, AdapterView.OnItemClickListener, TextWatcher, TextView.OnEditorActionListener {

    /**
     * Bundle keys for the three string arguments; newInstance writes them and initView reads them
     * back.
     */
    public static final String ARGS_QUERY_TYPE = "queryType";
    public static final String ARGS_MAXCOUNT = "maxCount";
    public static final String ARGS_MINCOUNT = "minCount";

    @BindView(R.id.edt_query)
    protected EditText mQueryEdt;

    @BindView(R.id.rlv_result)
    protected PullToRefreshListView mResultRlv;

    @BindView(R.id.tv_cancel)
    protected TextView mCancelTv;

    @BindView(R.id.ll_delete)
    protected LinearLayout mDeleteLl;

    @BindView(R.id.fl_container)
    protected FrameLayout mStoresFl;

    @BindView(R.id.ll_table_title)
    protected LinearLayout mTableTitleLl;


    /**
     * Created in initView; besides holding rows it answers isHasMore, which gates next-page
     * loading in the scroll listener.
     */
    private ExceptionStoreAdapter mExceptionStoreAdapter;
    /**
     * Inner layout of the list footer; VISIBLE means a next-page request is pending, and showPage,
     * showNoData and showNoMore reset it to GONE.
     */
    private View mFooterBar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // setStyle only takes effect before the dialog is built, so it runs ahead of
        // super.onCreate; no frame plus the app theme lets the dialog fill the screen.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ARGB colour with alpha 0x50 over black, giving a partly see-through dark backdrop behind
        // the dialog content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#50000000")));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public View createRootView(LayoutInflater inflater, @Nullable ViewGroup container) {
        View view = inflater.inflate(R.layout.workbanch_exception_store_search_dialog_fragment, container, false);
        return view;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Arguments are null when the fragment is not built through newInstance; then
        // presenter.init is skipped entirely.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String queryType = bundle.getString(ARGS_QUERY_TYPE);
            String minCount = bundle.getString(ARGS_MINCOUNT);
            String maxCount = bundle.getString(ARGS_MAXCOUNT);
            // Note the order here is min before max, while newInstance takes max before min.
            mPresenter.init(queryType,minCount,maxCount);
        }


        // Makes the keyboard show a send key, whose action arrives in onEditorAction.
        mQueryEdt.setImeOptions(EditorInfo.IME_ACTION_SEND);
        mQueryEdt.setOnEditorActionListener(this);
        mQueryEdt.addTextChangedListener(this);

        /**初始化 ListView**/
        mExceptionStoreAdapter = new ExceptionStoreAdapter(getActivity());
        mExceptionStoreAdapter.init();
        // Only pull-down refresh is enabled; further pages come from the scroll listener rather
        // than a pull-up gesture.
        mResultRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mResultRlv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.refreshPage();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //not used
            }
        });

        // The footer is added before setAdapter below, since older ListView versions reject
        // footers added after an adapter is set.
        View footer = LayoutInflater.from(getContext()).inflate(R.layout.pull_to_refresh_footer, null, false);
        mFooterBar = footer.findViewById(R.id.footerLayout);
        mResultRlv.getRefreshableView().addFooterView(footer);

        mResultRlv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: firstVisibleItem 12 plus visibleItemCount 8 equals totalItemCount 20,
                // so the last row is on screen; because scroll events keep firing, the footer
                // visibility check stops nextPage being called again until the pending page
                // returns.
                if (firstVisibleItem + visibleItemCount == totalItemCount // 到了最后一个item
                        && totalItemCount > 0 // 总数大于0
                        && mExceptionStoreAdapter.isHasMore() // 还有更多数据
                        && mFooterBar.getVisibility() != View.VISIBLE // 未在Loading
                        ) {
                    mFooterBar.setVisibility(View.VISIBLE);// 显示加载更多
                    mPresenter.nextPage();
                }
            }
        });

        mResultRlv.setAdapter(mExceptionStoreAdapter);
        // This listener only redirects to the row's URL and leaves the host activity open.
        mResultRlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The row view carries its destination under tag_target_url; a missing tag yields
                // null, which is passed on as is.
                String targetUrl = (String) view.getTag(R.id.tag_target_url);
                RtUriHelper.redirectUri(targetUrl);
            }
        });


        /**初始化 取消 按钮**/
        mCancelTv.setOnClickListener(this);

        // Shares the fragment's onClick with the cancel button; the view id decides the branch.
        mDeleteLl.setOnClickListener(this);

    }


    @Override
    public IExceptionStoreSearchContract.IPresenter getPresenter() {
        // Hands out a new presenter instance on every call.
        return new ExceptionStoreSearchPresenter();
    }

    /**
     * Parameter order is max then min; all three are stored as strings.
     */
    public static ExceptionStoreSearchDialogFragment newInstance(String queryType, String maxCount, String minCount) {
        ExceptionStoreSearchDialogFragment fragment = new ExceptionStoreSearchDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ExceptionStoreSearchDialogFragment.ARGS_QUERY_TYPE, queryType);
        bundle.putString(ExceptionStoreSearchDialogFragment.ARGS_MAXCOUNT, maxCount);
        bundle.putString(ExceptionStoreSearchDialogFragment.ARGS_MINCOUNT, minCount);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Accepts the send or done action, or a hardware enter key-down, so one enter press
        // searches once rather than on both down and up; the method returns true in every case,
        // consuming all editor actions.
        if (actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_DONE
                || event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {
            mPresenter.search();
            // The results area stays hidden until the first search is submitted.
            mStoresFl.setVisibility(View.VISIBLE);
            KbUtil.hideKb(mQueryEdt);
        }
        return true;
    }

    @Override
    public void showNoData() {
        // Puts a single "no stores" row in the adapter, stops the refresh spinner, clears the
        // loading footer and hides the table header.
        mExceptionStoreAdapter.addNoData("当前无页面缺货的门店");
        mResultRlv.onRefreshComplete();
        mFooterBar.setVisibility(View.GONE);
        mTableTitleLl.setVisibility(View.GONE);
    }

    @Override
    public void showPage(List<ExceptionStore> exceptionStores, Integer loadType) {
        mExceptionStoreAdapter.setDatas(exceptionStores, loadType);
        // A refresh jumps back to the top, while appended pages keep the current scroll position.
        if (Constant.ListLoadType.REFRESH.equals(loadType)) {
            mResultRlv.getRefreshableView().setSelection(0);
        }
        mResultRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mResultRlv.onRefreshComplete();
        mFooterBar.setVisibility(View.GONE);
        mTableTitleLl.setVisibility(View.VISIBLE);
    }


    @Override
    public void showNoMore() {
        // Adds the adapter's end-of-list marker, then clears loading state the same way as
        // showPage.
        mExceptionStoreAdapter.addNoMore();
        mResultRlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mResultRlv.onRefreshComplete();
        mFooterBar.setVisibility(View.GONE);
        mTableTitleLl.setVisibility(View.VISIBLE);
    }


    @Override
    public void refreshComplete() {
        mResultRlv.onRefreshComplete();
    }


    @Override
    public void openKeyboard() {
        // The field must be focusable and focused before showSoftInput will attach the keyboard to
        // it.
        mQueryEdt.setFocusable(true);
        mQueryEdt.setFocusableInTouchMode(true);
        mQueryEdt.requestFocus();
        // The keyboard is shown 500 ms later on the Timer's own thread; the timer cancels itself
        // after its single run, and isAdded skips the call if the dialog has already been removed.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                if (isAdded()) {
                    InputMethodManager inputManager = (InputMethodManager) mQueryEdt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(mQueryEdt, 0);
                }
            }

        }, 500);
    }

    @Override
    public String getQueryInput() {
        // Raw text, not trimmed; the presenter reads the query through this.
        return mQueryEdt.getText().toString();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_delete:
                // Clearing the text also fires onTextChanged, which hides the delete button too;
                // the keyboard is then reopened for a new query.
                mQueryEdt.setText("");
                mDeleteLl.setVisibility(View.GONE);
                openKeyboard();
                break;
            case R.id.tv_cancel:
                // Dismisses without throwing even if the activity state has already been saved.
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Redirects to the row's URL and then finishes the host activity.
        String targetUrl = (String) view.getTag(R.id.tag_target_url);
        RtUriHelper.redirectUri(targetUrl);
        getActivity().finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text made only of whitespace counts as blank, so the delete button stays hidden for it.
        if (StringUtil.isNotBlank(getQueryInput())) {
            mDeleteLl.setVisibility(View.VISIBLE);
        } else {
            mDeleteLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
