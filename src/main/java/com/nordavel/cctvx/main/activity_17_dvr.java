/*
 * Shows the DVR screen in portrait and turns four thumbnails into links to a larger view. Each
 * click listener passes an asset path under cctv_pics and a title string from resources to
 * openimage, which starts activity_21_WebPage with both as extras. View ids and asset numbers
 * differ: dvr22 opens dvr2.png and dvr33 opens dvr3.png, while dvr4 and dvr5 open the assets of
 * the same number.
 */
package com.nordavel.cctvx.main;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.nordavel.cctvx.R;

public class activity_17_dvr extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle icicle) {
        //lock to portrait mode
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        super.onCreate(icicle);
        setContentView(R.layout.cctv_17_dvr);

        ImageView img1 = (ImageView)findViewById(R.id.dvr22);
        ImageView img2 = (ImageView)findViewById(R.id.dvr33);
        ImageView img3 = (ImageView)findViewById(R.id.dvr4);
        ImageView img4 = (ImageView)findViewById(R.id.dvr5);


        // open the full image when a thumbnail is clicked
        img1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The title is looked up at tap time, from the resources in effect when the
                // thumbnail is tapped.
                openimage("cctv_pics/dvr2.png", getResources().getString(R.string.dvr_1));
            }
        });

        img2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                openimage("cctv_pics/dvr3.png", getResources().getString(R.string.dvr_2));
            }
        });

        img3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                openimage("cctv_pics/dvr4.png", getResources().getString(R.string.dvr_3));
            }
        });
        img4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                openimage("cctv_pics/dvr5.png", getResources().getString(R.string.dvr_4));
            }
        });
    }

    /**
     * Only builds and sends the intent; the asset path is not opened or checked here.
     */
    public void openimage(String imagepath,String title)
    {
        Intent intent = new Intent(this, activity_21_WebPage.class);
        intent.putExtra("title", title);
        intent.putExtra("image",imagepath);
        startActivity(intent);
    }
}
