/*
 * Shows images full screen in a swipeable pager so the user can tick or untick each one, then
 * returns the merged selection to the caller. exInitBundle reads the image list, start index,
 * earlier picks, limit and current count from the intent, and exInitView wires the checkbox, back
 * and OK controls. The pager is built only in showPics, which runs when a sticky EventBus event of
 * type 1 supplies the image list. Page changes keep position in step so checkbox clicks act on the
 * visible image. Back and OK both finish through sendIntent, differing only in result code.
 */
package com.rt.gmaid.widget.multipleimageselect.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.rt.gmaid.R;
import com.rt.gmaid.util.StringUtil;
import com.rt.gmaid.widget.multipleimageselect.adapters.HackyViewPager;
import com.rt.gmaid.widget.multipleimageselect.adapters.ViewPageAdapter;
import com.rt.gmaid.widget.multipleimageselect.helpers.Constants;
import com.rt.gmaid.widget.multipleimageselect.models.Image;
import com.rt.gmaid.widget.vo.EventCenterVo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PicsViewActivity extends AlbumBaseActivity implements
		ViewPager.OnPageChangeListener {

	private ViewPageAdapter adapter;
	private LinearLayout picViewLocationView;
	private ImageView[] locationIcons;
	private List<Image> pics;
	private HackyViewPager picsViewPager;
	private int position;
	private CheckBox image_checkBox;
	private LinearLayout backLayout;
	private TextView okBtn;
	private TextView bottom_title;
	private int countSelected = 0;
 
	private ArrayList<Image> allPickedImages;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A sticky event that was already posted is delivered during register, so showPics may run
		// from inside this call.
		EventBus.getDefault().register(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Override
	protected int exInitLayout() {
		return R.layout.multipleimageselect_activity_pics_view;
	}

	@Override
	protected void exInitBundle() {

		pics = getIntent().getParcelableArrayListExtra("pics");
		position = getIntent().getIntExtra("position", 0);
		allPickedImages = getIntent().getParcelableArrayListExtra("selected_images");

		// Drops the camera tile from the head of the list and shifts position down by one so it
		// still names the same image, e.g. tapped index 3 becomes 2.
		if(pics!=null && pics.get(0).isCamera){
			pics.remove(0);
			position--;
		}
        // Constants.limit is static, so this value is also seen by other classes that read it.
        Constants.limit = getIntent().getIntExtra("limit", 1);
        countSelected = getIntent().getIntExtra("countSelected", 0);
	}

	@Override
	protected void exInitView() {
		picsViewPager = (HackyViewPager) findViewById(R.id.pics);
		picViewLocationView = (LinearLayout) findViewById(R.id.picViewLocation);
		image_checkBox = (CheckBox) findViewById(R.id.image_checkBox);
		bottom_title = (TextView) findViewById(R.id.bottom_title);
		bottom_title.setText(countSelected+"/"+Constants.limit);

		backLayout = (LinearLayout) findViewById(R.id.backLayout);
		backLayout.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				sendIntent(0);
			}
		});

		// The checkbox has already flipped when onClick runs. With limit 3 and count 3, a tick
		// raises the count to 4, which is over the limit, so the tick, the count and the flag are
		// all rolled back.
		image_checkBox.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Image img = pics.get(position);
				if(image_checkBox.isChecked()){
                    img.isSelected = true;
                    countSelected++;
                    if(countSelected>Constants.limit){
                        Toast.makeText(getApplicationContext(), "最多只能选择" + Constants.limit + "张图片", Toast.LENGTH_SHORT).show();
                        image_checkBox.setChecked(false);
                        countSelected--;
                        img.isSelected=false;
                    }
                } else {
                    img.isSelected = false;
                    countSelected--;
                }
				bottom_title.setText(countSelected+"/"+Constants.limit);
				setOkBtnType();
			}
		});

		okBtn = (TextView) findViewById(R.id.okBtn);
		okBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// OK does nothing until at least one image is selected.
				if(countSelected>0){
					sendIntent(-1);
				}
			}
		});
	}

	/**
	 * Despite the name, POSTING runs this on the poster's thread. Only type 1 events carry the
	 * image list, and they replace the one read from the intent.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
	public void onEventMainThread(EventCenterVo event) {
		if(event!=null && event.getType() == 1){
			pics = (List<Image>) event.getData();
			showPics();
		}
	}


	/**
	 * -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED; both return the current selection under
	 * "images".
	 */
	private void sendIntent(int result_code) {
		Intent intent = new Intent();
		intent.putParcelableArrayListExtra("images", getSelected());
		setResult(result_code, intent);
		finish();
	}

	/**
	 * Merges this screen's picks with earlier ones, keyed by path. An image left unticked here
	 * also drops every matching entry from allPickedImages, which is edited in place. With pics A
	 * (ticked), B (unticked) and earlier picks A, B, C all selected, B is removed and the result
	 * is A then C.
	 */
	private ArrayList<Image> getSelected(){
		HashSet<String> selectPath = new HashSet<>();
		ArrayList<Image> selectedImages = new ArrayList<Image>();
		for (int i = 0; pics!=null && i < pics.size(); i++) {
			if (pics.get(i).isSelected) {
				selectedImages.add(pics.get(i));
				selectPath.add(pics.get(i).path);
			}else if(allPickedImages!=null){
				// Walks backwards so removing an entry does not skip the next one.
				for(int j=allPickedImages.size()-1;j>=0;j--){
					if(StringUtil.equals(allPickedImages.get(j).path,pics.get(i).path)){ //重图
						allPickedImages.remove(j);
					}
				}
			}
		}
		// Earlier picks are added only if still selected and not already added by path.
		for (int i = 0; allPickedImages!=null && i < allPickedImages.size(); i++) {
			if (allPickedImages.get(i).isSelected && !selectPath.contains(allPickedImages.get(i).path)) {
				selectedImages.add(allPickedImages.get(i));
				selectPath.add(allPickedImages.get(i).path);
			}
		}
		return selectedImages;
	}



	private void showPics() {
		if(pics!=null && pics.size()>0){
			adapter = new ViewPageAdapter(this, pics);
			picsViewPager.setAdapter(adapter);
			picsViewPager.setCurrentItem(position);
			picsViewPager.addOnPageChangeListener(this);
			Image img = pics.get(position);
			if (img != null) {
				image_checkBox.setChecked(img.isSelected);
			}
			setPicLocation(position);
		}
	}

	/**
	 * Dims OK to 30% alpha while nothing is selected.
	 */
	private void setOkBtnType(){
		if(countSelected>0){
			okBtn.setAlpha(1);
		}else{
			okBtn.setAlpha((float) 0.3);
		}
	}
	/**
	 * Sets the checkbox to match the image at this index and refreshes the OK button.
	 */
	private void setPicLocation(int selectItems) {

		Image img = pics.get(selectItems);
		if (img != null) {
			image_checkBox.setChecked(img.isSelected);
		}
		setOkBtnType();
	}

	@Override
	public void onPageScrolled(int i, float v, int i1) {

	}

	@Override
	public void onPageSelected(int position) {
		// Stores the new index so the checkbox listener reads the image now on screen.
		this.position = position;
		setPicLocation(position);
	}

	@Override
	public void onPageScrollStateChanged(int i) {

	}

	@Override
	protected void exInitAfter() {

	}

	@Override
	public void onBackPressed() {
		sendIntent(0);
	}
}
