/*
 * Fills eleven image views on a portrait-locked screen with pictures read from the cctv_pics
 * folder of the app's assets. onCreate looks up all eleven views first. It then opens, decodes and
 * closes each asset in turn through one shared stream variable, and only at the end hands the
 * eleven bitmaps to their views. The number in each view id matches the number in its asset name,
 * so attach3img shows attach3.png. All decoding runs inside onCreate, so the screen appears only
 * after every picture has been read.
 */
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
 * Holds no fields; all state lives in local variables of onCreate and, once set, in the views
 * themselves.
 */
public class activity_16_cctv_attaches extends AppCompatActivity {
    /**
     * Loading happens here, so it runs again each time the activity is created; no bitmap is kept
     * between instances.
     */
    @Override
    protected void onCreate(Bundle icicle) {
        //lock to portrait mode
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        super.onCreate(icicle);
        // The layout must be set before the findViewById calls below, or each lookup returns null
        // and the later setImageBitmap calls throw.
        setContentView(R.layout.cctv_16_attaches);

        ImageView img_1 = (ImageView)findViewById(R.id.attach1img);
        ImageView img_2 = (ImageView)findViewById(R.id.attach2img);
        ImageView img_3 = (ImageView)findViewById(R.id.attach3img);
        ImageView img_4 = (ImageView)findViewById(R.id.attach4img);
        ImageView img_5 = (ImageView)findViewById(R.id.attach5img);
        ImageView img_6 = (ImageView)findViewById(R.id.attach6img);
        ImageView img_7 = (ImageView)findViewById(R.id.attach7img);
        ImageView img_8 = (ImageView)findViewById(R.id.attach8img);
        ImageView img_9 = (ImageView)findViewById(R.id.attach9img);
        ImageView img_10 = (ImageView)findViewById(R.id.attach10img);
        ImageView img_11 = (ImageView)findViewById(R.id.attach11img);

        // One stream variable is reused for every picture. Each stream is closed and the variable
        // set back to null once its picture is decoded.
        InputStream istr = null;
        // Every picture uses the same open, decode and close group; to add one, copy a group with
        // the next asset name and add a matching view lookup and setImageBitmap call.
        try
        {
            // If an open fails, istr is still null, so the next decode yields null and the
            // missing picture's view stays empty.
            istr = getResources().getAssets().open("cctv_pics/attach1.png");
        }
        catch (IOException e1) {}
        // The stream is read here while it is still open, so the close on the next line must come
        // after this decode.
        Bitmap bitmap_1 = BitmapFactory.decodeStream(istr);
        // Resetting istr to null matters: without it, a failed open of the next asset would leave
        // this already closed stream in istr, and the next decode would be handed it.
        if (istr != null) { try { istr.close(); } catch (IOException e1) {} istr = null; }

        try
        {
            istr = getResources().getAssets().open("cctv_pics/attach2.png");
        }
        catch (IOException e1) {}
        Bitmap bitmap_2 = BitmapFactory.decodeStream(istr);
        if (istr != null) { try { istr.close(); } catch (IOException e1) {} istr = null; }

        try
        {
            istr = getResources().getAssets().open("cctv_pics/attach3.png");
        }
        catch (IOException e1) {}
        Bitmap bitmap_3 = BitmapFactory.decodeStream(istr);
        if (istr != null) { try { istr.close(); } catch (IOException e1) {} istr = null; }

        try
        {
            istr = getResources().getAssets().open("cctv_pics/attach4.png");
        }
        catch (IOException e1) {}
        Bitmap bitmap_4 = BitmapFactory.decodeStream(istr);
        if (istr != null) { try { istr.close(); } catch (IOException e1) {} istr = null; }

        try
        {
            istr = getResources().getAssets().open("cctv_pics/attach5.png");
        }
        catch (IOException e1) {}
        Bitmap bitmap_5 = BitmapFactory.decodeStream(istr);
        if (istr != null) { try { istr.close(); } catch (IOException e1) {} istr = null; }

        try
        {
            istr = getResources().getAssets().open("cctv_pics/attach6.png");
        }
        catch (IOException e1) {}
        Bitmap bitmap_6 = BitmapFactory.decodeStream(istr);
        if (istr != null) { try { istr.close(); } catch (IOException e1) {} istr = null; }

        try
        {
            // This asset is a JPEG while the others are PNG; BitmapFactory works out the format
            // from the file's bytes, so only the name here has to match the asset.
            istr = getResources().getAssets().open("cctv_pics/attach7.jpg");
        }
        catch (IOException e1) {}
        Bitmap bitmap_7 = BitmapFactory.decodeStream(istr);
        if (istr != null) { try { istr.close(); } catch (IOException e1) {} istr = null; }

        try
        {
            istr = getResources().getAssets().open("cctv_pics/attach8.png");
        }
        catch (IOException e1) {}
        Bitmap bitmap_8 = BitmapFactory.decodeStream(istr);
        if (istr != null) { try { istr.close(); } catch (IOException e1) {} istr = null; }

        try
        {
            istr = getResources().getAssets().open("cctv_pics/attach9.png");
        }
        catch (IOException e1) {}
        Bitmap bitmap_9 = BitmapFactory.decodeStream(istr);
        if (istr != null) { try { istr.close(); } catch (IOException e1) {} istr = null; }

        try
        {
            istr = getResources().getAssets().open("cctv_pics/attach10.png");
        }
        catch (IOException e1) {}
        Bitmap bitmap_10 = BitmapFactory.decodeStream(istr);
        if (istr != null) { try { istr.close(); } catch (IOException e1) {} istr = null; }

        try
        {
            istr = getResources().getAssets().open("cctv_pics/attach11.png");
        }
        catch (IOException e1) {}
        Bitmap bitmap_11 = BitmapFactory.decodeStream(istr);
        if (istr != null) { try { istr.close(); } catch (IOException e1) {} istr = null; }


        // set image to ImageView
        img_1.setImageBitmap(bitmap_1);
        // Each view gets the bitmap with its own number; a null bitmap, as from a failed open,
        // leaves that view without a picture.
        img_2.setImageBitmap(bitmap_2);
        img_3.setImageBitmap(bitmap_3);
        img_4.setImageBitmap(bitmap_4);
        img_5.setImageBitmap(bitmap_5);
        img_6.setImageBitmap(bitmap_6);
        img_7.setImageBitmap(bitmap_7);
        img_8.setImageBitmap(bitmap_8);
        img_9.setImageBitmap(bitmap_9);
        img_10.setImageBitmap(bitmap_10);
        img_11.setImageBitmap(bitmap_11);

    }
}
