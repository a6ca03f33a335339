/*
 * Builds a feature list from five parallel string arrays in resources and reacts to row taps. For
 * each entry of feature_array it makes one cctv_feature_item. That item holds the header, plus the
 * name and the two description strings at the same index, and the list goes to cctv_adapter_1.
 * Rows 1 to 4 get a drawable named from the image array, and every other row gets icon1. Tapping
 * rows 1 to 4 opens activity_19_features_show for that row, while any other row shows an upgrade
 * dialog, so the two index checks must stay the same.
 */
package com.nordavel.cctvx.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.nordavel.cctvx.R;

import java.util.ArrayList;

public class activity_18_features extends AppCompatActivity {
    //Array
    private String[] feature_array;
    /**
     * The name, image and two description arrays are read by the same index as feature_array, so
     * each needs at least as many entries.
     */
    private String[] feature_name_array;
    private String[] feature_image_array;
    private String[] feature_desc_1_array;
    private String[] feature_desc_2_array;

    //Initialized View
    private ListView lv1;
    /**
     * Reassigned on each loop pass, so every entry added to results is a separate object.
     */
    private cctv_feature_item newItem;

    private int resId;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle icicle) {
        //lock to portrait mode
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        super.onCreate(icicle);
        setContentView(R.layout.cctv_18_features);
        lv1 = (ListView) findViewById(R.id.con_cctv_feature_lstview);

        // Reading all arrays
        feature_array = getResources().getStringArray(R.array.feature_array);
        feature_name_array = getResources().getStringArray(R.array.feature_name_array);
        feature_image_array = getResources().getStringArray(R.array.feature_image_array);
        feature_desc_1_array = getResources().getStringArray(R.array.feature_desc_1_array);
        feature_desc_2_array = getResources().getStringArray(R.array.feature_desc_2_array);

        //Initialized List Array
        ArrayList<cctv_feature_item> results = new ArrayList<cctv_feature_item>();

        // If any array is shorter than feature_array, the indexing throws, this catch swallows it
        // and no adapter is set, leaving the list empty.
        try {
            // Adding items to list array; n chooses the image and indexes the arrays.
            int n = 0;
            for (String header : feature_array)
            {
                newItem = new cctv_feature_item();        //Create object
                //Set values to object
                newItem.set_header(header);

                newItem.set_desc(feature_name_array[n]);
                newItem.set_info(feature_desc_1_array[n]);
                newItem.set_info2(feature_desc_2_array[n]);

                // Example: at n = 2 the drawable is looked up as cctv_ plus
                // feature_image_array[2]; at n = 0 or n = 5 the row gets icon1 instead.
                if (n == 1 || n ==2 || n ==3 ||n ==4  )
                {
                    // getIdentifier returns 0 when no drawable has that name, and the adapter then
                    // sets background resource 0, which shows no image.
                    resId = getResources().getIdentifier("cctv_" + feature_image_array[n],"drawable",getPackageName());
                    newItem.set_imagebmp(resId);
                }

                else
                {
                    resId = getResources().getIdentifier("icon1", "drawable", getPackageName());
                    newItem.set_imagebmp(resId);
                }

                results.add(newItem);
                n++;
            }

            //Create the adapter and set it to the main list view
            final cctv_adapter_1 adapter = new cctv_adapter_1(this, results);
            lv1.setAdapter(adapter);
        } catch (Exception e) {}

        // Registered outside the try, so taps are still handled when building the list failed.
        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,int position, long arg3) {
                if (position == 1 || position ==2 || position ==3 || position ==4)
                 showfeature(position);
                else
                    openFullEditiondialog();

            }
        });
    }

    /**
     * The position is sent as a string, and activity_19_features_show parses it back with
     * Integer.valueOf.
     */
    public void showfeature(int pos)
    {
        Intent intent = new Intent(this, activity_19_features_show.class);
        intent.putExtra("position", String.valueOf(pos));
        startActivity(intent);
    }

    /**
     * Cancel has an empty listener, so it only closes the dialog; the positive button opens the
     * full edition's store page through an ACTION_VIEW intent.
     */
    public void openFullEditiondialog(){
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setMessage("This is a premium feature,upgrade to unlock all features.");
        alert.setPositiveButton("Get full edition",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                Intent intRate = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.nordavel.procctv"));
                startActivity(intRate);
            }
        });
        alert.setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Canceled.
            }
        });
        alert.setIcon(R.drawable.cctv);
        alert.setTitle("CCTV Pro-Edition");
        alert.create().show();
    }
}
