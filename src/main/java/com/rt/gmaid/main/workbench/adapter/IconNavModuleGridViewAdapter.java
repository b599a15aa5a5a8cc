package com.rt.gmaid.main.workbench.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.rt.gmaid.R;
import com.rt.gmaid.config.Constant;
import com.rt.gmaid.data.api.entity.workbenchQueryRespEntity.iconNavModule.IconNav;
import com.rt.gmaid.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Icon navigation grid of the workbench (module type "4"): one icon and label per report. Each
 * cell stores its target url, buried point type and tracking title as view tags, which
 * IconNavModuleItem reads on click.
 */
public class IconNavModuleGridViewAdapter extends BaseAdapter {

    private Context mContext;
    private List<IconNav> mDatas = new ArrayList<>();

    public IconNavModuleGridViewAdapter(Context context) {
        mContext = context;
    }

    /**
     * A null list empties the grid; otherwise the caller's list is shown.
     */
    public void setDatas(List<IconNav> datas) {
        if (datas != null) {
            mDatas = datas;
        } else {
            mDatas = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.workbench_icon_nav_module_grid_item, parent, false);
            holder = new ViewHolder();
            holder.mIconIv = (ImageView) convertView.findViewById(R.id.iv_icon);
            holder.mNameTv = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        IconNav iconNav = (IconNav) getItem(position);
        holder.mNameTv.setText(iconNav.getReportName());
        GlideUtil.show(mContext, iconNav.getReportImgUrl(), holder.mIconIv, R.drawable.icon_placeholder);

        convertView.setTag(R.id.tag_target_url, iconNav.getTargetUrl());
        // All icon navigation cells share the workbench navigation point.
        convertView.setTag(R.id.tag_target_buriedPointType, Constant.BuryingPoints.GZTDH);
        // Same tracking title form as the other grids, for example {"data_name":"Reports"}.
        convertView.setTag(R.id.tag_target_title, "{\"data_name\":\"" + iconNav.getReportName() + "\"}");
        return convertView;
    }

    class ViewHolder {
        ImageView mIconIv;
        TextView mNameTv;
    }
}
