/*
 * A dialog fragment whose setters only store values in fields. The view is built from those fields
 * once, in onCreateView, so a setter called after the view exists changes nothing on screen. Taps
 * on either button arrive at the one onClick, which routes them to the stored listener by view id.
 */
package com.rt.gmaid.widget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rt.gmaid.R;
import com.rt.gmaid.util.StringUtil;

/**
 * Notice dialog with a title, an optional content line and one or two buttons. Everything is set
 * through the setters before show(); a button runs its listener and then closes the dialog. The
 * negative button appears only after setNegative(true) and reads "取消" unless
 * setNegativeListener gives another text.
 */
public class NoticeDialogWidget extends DialogFragment implements View.OnClickListener {

    private String mTitle;
    private String mContent;
    private boolean mNegative = false;
    private String mNegativeText = "取消";
    private String mPositiveText = "确定";
    private DialogListener mNegativeListener;
    private DialogListener mPositiveListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE drops the platform title bar, so tv_title from the layout is the only
        // title. Theme 0 lets the fragment pick the default theme for that style.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.widget_notice_dialog, container, false);
        TextView titleTv = (TextView) view.findViewById(R.id.tv_title);
        TextView contentTv = (TextView) view.findViewById(R.id.tv_content);
        TextView negativeTv = (TextView) view.findViewById(R.id.tv_negative);
        TextView positiveTv = (TextView) view.findViewById(R.id.tv_positive);

        // Null, empty or whitespace-only text hides the view with GONE, so the layout closes the
        // gap instead of leaving an empty line.
        if (StringUtil.isNotBlank(mTitle)) {
            titleTv.setText(mTitle);
            titleTv.setVisibility(View.VISIBLE);
        } else {
            titleTv.setVisibility(View.GONE);
        }
        if (StringUtil.isNotBlank(mContent)) {
            contentTv.setText(mContent);
            contentTv.setVisibility(View.VISIBLE);
        } else {
            contentTv.setVisibility(View.GONE);
        }
        // The click listener is attached only when the button is visible. Without
        // setNegative(true) the negative listener can never run.
        if (mNegative) {
            negativeTv.setText(mNegativeText);
            negativeTv.setVisibility(View.VISIBLE);
            negativeTv.setOnClickListener(this);
        } else {
            negativeTv.setVisibility(View.GONE);
        }
        // The positive button is always shown, reading "确定" unless setPositiveListener gave
        // non-blank text.
        positiveTv.setText(mPositiveText);
        positiveTv.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        // When the matching listener is null, the tap only closes the dialog.
        switch (view.getId()) {
            case R.id.tv_negative:
                if (mNegativeListener != null) {
                    mNegativeListener.onClick();
                }
                break;
            case R.id.tv_positive:
                if (mPositiveListener != null) {
                    mPositiveListener.onClick();
                }
                break;
            default:
                break;
        }
        // A listener may already have dismissed the dialog; a second dismiss is ignored.
        dismissAllowingStateLoss();
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setContent(String content) {
        mContent = content;
    }

    /**
     * Whether the negative (left) button is shown.
     */
    public void setNegative(boolean negative) {
        mNegative = negative;
    }

    /**
     * Blank text keeps the current text, so setNegativeListener("", l) still reads "取消". This does
     * not show the button; that needs setNegative(true).
     */
    public void setNegativeListener(String text, DialogListener listener) {
        if (StringUtil.isNotBlank(text)) {
            mNegativeText = text;
        }
        mNegativeListener = listener;
    }

    public void setPositiveListener(String text, DialogListener listener) {
        if (StringUtil.isNotBlank(text)) {
            mPositiveText = text;
        }
        mPositiveListener = listener;
    }

    /**
     * Called on the main thread before the dialog dismisses itself.
     */
    public interface DialogListener {
        void onClick();
    }
}
