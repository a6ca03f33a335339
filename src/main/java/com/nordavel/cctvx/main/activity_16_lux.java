package com.nordavel.cctvx.main;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.nordavel.cctvx.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the two lux pictures from the assets folder, using the same open-then-decode pattern as
 * the attachments screen.
 */
public class activity_16_lux extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle icicle) {
        //lock to portrait mode
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        super.onCreate(icicle);
        setContentView(R.layout.cctv_16_lux);

        ImageView img_lux1 = (ImageView)findViewById(R.id.lux1img);
        ImageView img_lux2 = (ImageView)findViewById(R.id.lux2img);

        // The stream is reused for the second picture and closed after each decode. A failed open
        // leaves it null for the decode that follows.
        InputStream istr = null;
        try
        {
            istr = getResources().getAssets().open("cctv_pics/lux1.png");
        }
        catch (IOException e1) {}
        Bitmap lux1 = BitmapFactory.decodeStream(istr);
        if (istr != null) { try { istr.close(); } catch (IOException e1) {} istr = null; }

        try
        {
            istr = getResources().getAssets().open("cctv_pics/lux2.png");
        }
        catch (IOException e1) {}
        Bitmap lux2 = BitmapFactory.decodeStream(istr);
        if (istr != null) { try { istr.close(); } catch (IOException e1) {} istr = null; }

        // set image to ImageView
        img_lux1.setImageBitmap(lux1);
        // A bitmap that failed to decode is null, and this just leaves the view blank.
        img_lux2.setImageBitmap(lux2);

    }
}
