/*
 * Feedback screen where the user picks a feedback type, writes content and a contact number, adds
 * pictures and submits. The presenter supplies the type list through showData, receives the
 * request through submitFeedBack, and answers through submitSuccess or submitFail, both of which
 * make the button clickable again. checkBtnStatus enables the OK button when a type is selected
 * and there is either more than one grid entry or non-blank content. When the grid has more than
 * one entry, a click first starts the picture upload. The request is then sent only when an
 * EventBus event of type 2 with message "1" arrives, unless the grid already reports no upload in
 * progress.
 */
package com.rt.gmaid.main.personal.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BaseActivity;
import com.rt.gmaid.data.api.entity.SubmitOpinionFeedbackReqEntity;
import com.rt.gmaid.data.api.entity.SubmitOpinionFeedbackRespEntity;
import com.rt.gmaid.data.api.entity.getOptionFeedbackRespEntity.FeedBackOptionItem;
import com.rt.gmaid.main.personal.contract.IFeedBackContract;
import com.rt.gmaid.main.personal.dialog.FeedBackOptionDialog;
import com.rt.gmaid.main.personal.presenter.FeedBackPresenter;
import com.rt.gmaid.util.LoadingHelper;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.widget.ClearEditTextWidget;
import com.rt.gmaid.widget.HeadTitleWidget;
import com.rt.gmaid.widget.ImageUploadGridViewWidget;
import com.rt.gmaid.widget.vo.EventCenterVo;
import com.rt.gmaid.widget.vo.HeadTitleVo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * <p>描述：意见反馈页面</p>
 **/
public class FeedBackActivity extends BaseActivity<IFeedBackContract.IPresenter> implements IFeedBackContract.IView {

    @BindView(R.id.wdg_head_title)
    protected HeadTitleWidget mHeadTitleWdg;
    @BindView(R.id.tv_type_name)
    protected TextView mTypeNameTv;
    @BindView(R.id.edt_content)
    protected EditText mContentEdt;
    @BindView(R.id.tv_left_word_count)
    protected TextView mLeftWordCountTv;
    @BindView(R.id.edt_tel)
    protected ClearEditTextWidget mTelEdt;
    @BindView(R.id.gridview)
    protected ImageUploadGridViewWidget imageUploadGridView;
    @BindView(R.id.btn_ok)
    protected Button mOkBtn;

    /**
     * Type list from the presenter, handed to each new option dialog.
     */
    private List<FeedBackOptionItem> mItems;
    /**
     * Currently chosen type. It stays null until showData gets a non-empty list, and both the
     * enable rule and okBtnEvent check it before submit dereferences it.
     */
    private FeedBackOptionItem mSelectItem;
    private FeedBackOptionDialog mDialog = null;

    /**
     * Receives the choice from the option dialog, stores it as the selection and shows its name.
     */
    private FeedBackOptionDialog.OptionDialogListener listener = new FeedBackOptionDialog.OptionDialogListener() {
        @Override
        public void onClick(FeedBackOptionItem item) {
            mSelectItem = item;
            mTypeNameTv.setText(mSelectItem.getFeedbackName());
        }
    };

    @Override
    public int getRootViewResId() {
        return R.layout.personal_feedback_activity;
    }

    @Override
    public void initView(@Nullable final Bundle savedInstanceState) {

        mHeadTitleWdg.init(new HeadTitleVo(false, true, false, "意见反馈"));
        // The button starts unclickable; checkBtnStatus turns it on once the entry rules are met.
        mOkBtn.setClickable(false);
        mContentEdt.addTextChangedListener(contentTextWatcher);
        mTelEdt.addTextChangedListener(telTextWatcher);

        // clickCallBack re-runs checkBtnStatus whenever the grid calls back, so changes to the
        // pictures update the button.
        imageUploadGridView.setParams(5, 2, clickCallBack);

    }

    /**
     * Any dialog still showing is dismissed first, and errors from that are ignored. The field is
     * cleared either way, so each click builds a fresh dialog with the current list and selection.
     */
    @OnClick(R.id.ll_type)
    protected void typeLlOnClick(View view) {
        try {
            if (mDialog != null) {
                mDialog.dismissAllowingStateLoss();
            }
        } catch (Exception e) {
        } finally {
            mDialog = null;
        }
        mDialog = new FeedBackOptionDialog();
        mDialog.setListener(listener);
        mDialog.setItems(mItems);
        mDialog.setSelectItem(mSelectItem);
        mDialog.show(getSupportFragmentManager(), "FeedBackOptionDialog");
    }

    @OnClick(R.id.btn_ok)
    protected void okBtnOnClick(View view) {
        okBtnEvent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so upload events reach the activity only
        // between the two.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public IFeedBackContract.IPresenter getPresenter() {
        return new FeedBackPresenter();
    }

    /**
     * With CLEAR_TOP, if this screen is already in the task, the activities above it are removed
     * instead of stacking a second copy.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * The first type becomes the default selection. A null or empty list is still stored but
     * leaves mSelectItem as it was.
     */
    @Override
    public void showData(List<FeedBackOptionItem> items) {
        mItems = items;
        if (items != null && items.size() > 0) {
            mSelectItem = items.get(0);
            mTypeNameTv.setText(mSelectItem.getFeedbackName());
        }
    }

    private TextWatcher contentTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Remaining count is 500 minus the current length; for example, 120 characters shows
            // 380.
            mLeftWordCountTv.setText("还可输入" + (500 - mContentEdt.getText().toString().length()) + "字");
            checkBtnStatus();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
    private TextWatcher telTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            checkBtnStatus();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 200 with RESULT_OK passes true to addPic. Any other result is still
        // forwarded, with false.
        if (200 == requestCode && resultCode == RESULT_OK) {
            imageUploadGridView.addPic(data, true);
        } else {
            imageUploadGridView.addPic(data, false);
        }
    }

    private ImageUploadGridViewWidget.ClickCallBack clickCallBack = new ImageUploadGridViewWidget.ClickCallBack() {
        @Override
        public void call(Object result) {
            checkBtnStatus();
        }
    };

    // 图片上传EventBus事件
    @Subscribe
    public void onEventMainThread(EventCenterVo event) {
        // Only type 2 events are handled. Message "1" goes on to submit after the upload; "2"
        // hides the loading indicator and makes the button clickable again so it can be pressed
        // again.
        if (event != null && event.getType() == 2) {
            if (event.getMsg().equals("1")) {
                submit();
            } else if (event.getMsg().equals("2")) {
                LoadingHelper.getInstance().hideLoading();
                mOkBtn.setClickable(true);
            }
        }
    }

    /**
     * Uses the same rule as okBtnEvent. For example, a selected type with blank text and a single
     * grid entry disables the button. Clickability changes only when it differs, but the
     * background is set on every call.
     */
    @Override
    public void checkBtnStatus() {
        if (mSelectItem != null && (imageUploadGridView.getAdapter().getCount() > 1 || StringUtil.isNotBlank(mContentEdt.getText().toString()))) {
            if (!mOkBtn.isClickable()) {
                mOkBtn.setClickable(true);
            }
            mOkBtn.setBackgroundResource(R.drawable.bg_login_btn_enable);
        } else {
            if (mOkBtn.isClickable()) {
                mOkBtn.setClickable(false);
            }
            mOkBtn.setBackgroundResource(R.drawable.bg_login_btn_disable);
        }
    }

    /**
     * Closes the page, then shows the server's message using the application context, since the
     * activity is finishing.
     */
    @Override
    public void submitSuccess(SubmitOpinionFeedbackRespEntity tmp) {
        mOkBtn.setClickable(true);
        finish();
        // 成功提示
        Toast.makeText(getApplicationContext(), tmp.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void submitFail() {
        mOkBtn.setClickable(true);
    }

    /**
     * Re-tests the enable rule, then makes the button unclickable to block a second submit. With
     * pictures, it shows loading and starts the upload. If the grid still reports uploading,
     * submit is left to the EventBus event; otherwise it runs at once.
     */
    private void okBtnEvent() {
        if (mSelectItem != null && (imageUploadGridView.getAdapter().getCount() > 1 || StringUtil.isNotBlank(mContentEdt.getText().toString()))) {
            mOkBtn.setClickable(false);
            if (imageUploadGridView.getAdapter().getCount() > 1) {
                LoadingHelper.getInstance().showLoading();
                imageUploadGridView.imagesUpload();
                if (imageUploadGridView.isFileIsUploading()) {
                    return;
                }
            }
            submit();
        }
    }

    private void submit() {
        // Stops, hiding loading and re-enabling the button, when there are no uploaded URLs and
        // the content is blank. An example is pictures whose upload gave no URLs and no text.
        if (imageUploadGridView.getImageNetUrls().size() <= 0 && !StringUtil.isNotBlank(mContentEdt.getText().toString())) {
            LoadingHelper.getInstance().hideLoading();
            mOkBtn.setClickable(true);
            return;
        }
        // Builds the request from the selected type, the content, the contact field and the
        // uploaded URLs. The outcome returns through submitSuccess or submitFail.
        SubmitOpinionFeedbackReqEntity entity = new SubmitOpinionFeedbackReqEntity();
        entity.setTypeId(mSelectItem.getTypeId());
        entity.setFeedbackContent(mContentEdt.getText().toString());
        entity.setContactWay(mTelEdt.getText().toString());
        entity.setImgUrls(imageUploadGridView.getImageNetUrls());
        mPresenter.submitFeedBack(entity);
    }

}
