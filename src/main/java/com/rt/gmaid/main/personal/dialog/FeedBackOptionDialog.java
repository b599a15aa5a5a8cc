/*
 * Shows feedback options in a dialog with one of them marked, and gives the chosen option to a
 * listener when OK is pressed. Callers set the items and the starting selection before the dialog
 * is shown, and onCreateView fills the adapter from them. Each row tap redraws the list with the
 * tapped type id marked and records that item. OK dismisses the dialog and then passes the latest
 * selection to the listener, while the close icon only dismisses it.
 */
package com.rt.gmaid.main.personal.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import com.rt.gmaid.R;
import com.rt.gmaid.base.BaseShowDialogFragment;
import com.rt.gmaid.data.api.entity.getOptionFeedbackRespEntity.FeedBackOptionItem;
import com.rt.gmaid.main.personal.adapter.FeedBackOptionDialogAdapter;

import java.util.List;

public class FeedBackOptionDialog extends BaseShowDialogFragment implements View.OnClickListener{
    private OptionDialogListener mListener;
    private ListView mListView;
    private FeedBackOptionDialogAdapter mAdapter;
    /**
     * Current selection. It starts as the caller's item and is replaced on every row tap, so OK
     * reports the last row tapped.
     */
    private FeedBackOptionItem mSelectItem;
    private List<FeedBackOptionItem> mItems;

    public FeedBackOptionDialog() {
        //设置可以点击外面区域取消
        setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //去掉标题项
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置背景为透明色
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View rootView = inflater.inflate(R.layout.personal_feedback_type_dialog,container,false);

        mListView = (ListView) rootView.findViewById(R.id.lv_dialog_items);

        Button okButton = (Button) rootView.findViewById(R.id.btn_dialog_ok);
        ImageView closeBtn = (ImageView) rootView.findViewById(R.id.iv_dialog_close);
        okButton.setOnClickListener(this);
        closeBtn.setOnClickListener(this);

        mAdapter = new FeedBackOptionDialogAdapter(getContext());

        mListView.setAdapter(mAdapter);
        // setItems and setSelectItem must both be called before the dialog is shown; a dialog
        // recreated by the system without them is closed.
        if (mItems == null || mSelectItem == null) {
            dismissAllowingStateLoss();
            return rootView;
        }
        // The adapter gets the whole list plus the selected type id, and uses the id to decide
        // which row is marked.
        mAdapter.addData(mItems,mSelectItem.getTypeId());

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows carry their FeedBackOptionItem as the view tag, so the tapped item is read
                // from the tag, not looked up by position.
                FeedBackOptionItem entity = (FeedBackOptionItem) view.getTag();
                // Refills the adapter with the same list and the tapped id so the mark moves to
                // the new row. The listener is not told until OK is pressed.
                mAdapter.addData(mItems,entity.getTypeId());
                mSelectItem = entity;
            }
        });
        return rootView;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_dialog_ok:
                // Dismisses before the callback. The listener receives mSelectItem, which is still
                // the caller's initial item if no row was tapped.
                dismissAllowingStateLoss();
                if(mListener != null){
                    mListener.onClick(mSelectItem);
                }
                break;
            case R.id.iv_dialog_close:
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    public void setListener(OptionDialogListener listener){
        mListener = listener;
    }
    public void setSelectItem(FeedBackOptionItem item){
        mSelectItem = item;
    }

    public void setItems(List<FeedBackOptionItem> list){
        mItems = list;
    }

    public interface OptionDialogListener{
        void onClick(FeedBackOptionItem entity);
    }
}
