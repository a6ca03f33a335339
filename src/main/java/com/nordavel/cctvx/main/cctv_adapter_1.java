/*
 * Feeds the feature ListView in activity_18_features from a list of cctv_feature_item. Count and
 * items come from that list and each id is its position. getView fills the header, the name and
 * the image for one row.
 */
package com.nordavel.cctvx.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordavel.cctvx.R;

import java.util.ArrayList;

public class cctv_adapter_1 extends BaseAdapter {
    /**
     * The list activity_18_features built, in feature_array order, so a row position equals its
     * array index.
     */
    private ArrayList<cctv_feature_item> listData;
    private LayoutInflater layoutInflater;

    public cctv_adapter_1(Context context, ArrayList<cctv_feature_item> listData) {
        this.listData = listData;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            cctv_view_holder holder;
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.cctv_lst_tab_item_row, null);
                holder = new cctv_view_holder();
                holder.header = (TextView) convertView.findViewById(R.id.tabitem_header);
                holder.desc = (TextView) convertView.findViewById(R.id.tabitem_desc);
                holder.image = (ImageView) convertView.findViewById(R.id.tabitem_imgview);
                convertView.setTag(holder);
            } else {
                // A recycled row keeps its holder in the tag, so the three findViewById lookups
                // run only when a row is first inflated.
                holder = (cctv_view_holder) convertView.getTag();
            }

            holder.header.setText(listData.get(position).get_header());
            holder.desc.setText(listData.get(position).get_desc());
            // get_imagebmp holds a drawable id from getIdentifier; a value of 0 clears the
            // background.
            holder.image.setBackgroundResource(listData.get(position).get_imagebmp());
        } catch (Exception e) {
            return convertView;
        }
        return convertView;
    }
}
