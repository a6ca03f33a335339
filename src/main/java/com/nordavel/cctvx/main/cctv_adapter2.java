/*
 * Feeds a ListView from a list of cctv_list_item. The count and items come straight from the list,
 * and each item id is its position. getView puts the item's header in the row text and its
 * get_image resource as the image background.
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

/**
 * Adapter for rows of cctv_list_item items using the cctv_lst_row_1 layout. It recycles
 * views through a cctv_viewHolder_2 kept in the view tag.
 */
public class cctv_adapter2 extends BaseAdapter {
    /**
     * Holds the caller's list itself rather than a copy, so the adapter always reads whatever that
     * list contains.
     */
    private ArrayList<cctv_list_item> listData;
    private LayoutInflater layoutInflater;

    public cctv_adapter2(Context context, ArrayList<cctv_list_item> listData) {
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

    /**
     * Any exception while binding is caught and convertView returned as it stands: null if
     * inflating failed, or a recycled row still showing an earlier item.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            cctv_viewHolder_2 holder;
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.cctv_lst_row_1, null);
                holder = new cctv_viewHolder_2();
                holder.itemText = (TextView) convertView.findViewById(R.id.lst1_txt);
                holder.itemImage = (ImageView) convertView.findViewById(R.id.lst1_img);
                convertView.setTag(holder);
            } else {
                holder = (cctv_viewHolder_2) convertView.getTag();
            }

            holder.itemText.setText(listData.get(position).get_header());
            holder.itemImage.setBackgroundResource(listData.get(position).get_image());
        } catch (Exception e) {
            return convertView;
        }
        return convertView;
    }
}
