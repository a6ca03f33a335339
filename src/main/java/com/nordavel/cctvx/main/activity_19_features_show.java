/*
 * Shows the detail view for one feature. The position arrives as a string extra from
 * activity_18_features, and the same five resource arrays are read again. The header, name, joined
 * descriptions and drawable all come from that index.
 */
package com.nordavel.cctvx.main;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordavel.cctvx.R;

public class activity_19_features_show extends AppCompatActivity {
    //Array
    private String[] feature_array;
    private String[] feature_name_array;
    private String[] feature_image_array;
    private String[] feature_desc_1_array;
    private String[] feature_desc_2_array;

    private int position;

    @Override
    protected void onCreate(Bundle icicle) {
        //lock to portrait mode
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        super.onCreate(icicle);
        setContentView(R.layout.cctv_19_features_show);

        Intent intent = getIntent();
        // Integer.valueOf throws on a missing or non-numeric extra; the caller sends
        // String.valueOf of the tapped row, so "3" becomes index 3.
        position = Integer.valueOf(intent.getStringExtra("position"));

        // Reading all arrays
        feature_array = getResources().getStringArray(R.array.feature_array);
        feature_name_array = getResources().getStringArray(R.array.feature_name_array);
        feature_image_array = getResources().getStringArray(R.array.feature_image_array);
        feature_desc_1_array = getResources().getStringArray(R.array.feature_desc_1_array);
        feature_desc_2_array = getResources().getStringArray(R.array.feature_desc_2_array);

        // Follows the same cctv_ prefix rule as list rows 1 to 4; an unknown name gives 0, and
        // setImageResource(0) shows no image.
        int resId = this.getResources().getIdentifier("cctv_" + feature_image_array[position],"drawable",getPackageName());

        TextView lbl1 = (TextView)findViewById(R.id.tabitem2_id2);
        TextView lbl2 = (TextView)findViewById(R.id.tabitem2_desc2);
        TextView lbl3 = (TextView)findViewById(R.id.tabitem2_info2);
        ImageView imgv3 = (ImageView)findViewById(R.id.tabitem2_image2);

        lbl1.setText(feature_array[position]);
        lbl2.setText(feature_name_array[position]);
        // The two description strings are joined with no separator, so any space between them must
        // be in the strings themselves.
        lbl3.setText(feature_desc_1_array[position]+ feature_desc_2_array[position]);
        imgv3.setImageResource(resId);
    }
}
