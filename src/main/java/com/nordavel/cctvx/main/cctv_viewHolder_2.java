/*
 * Public fields holding one text view and one image view.
 */
package com.nordavel.cctvx.main;

import android.widget.ImageView;
import android.widget.TextView;

public class cctv_viewHolder_2 {
    public TextView itemText;
    public ImageView itemImage;
}
