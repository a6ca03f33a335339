/*
 * Public fields holding four text views and one image view.
 */
package com.nordavel.cctvx.main;

import android.widget.ImageView;
import android.widget.TextView;

public class cctv_view_holder {
    public TextView header, desc, info, info2;
    public ImageView image;
}
