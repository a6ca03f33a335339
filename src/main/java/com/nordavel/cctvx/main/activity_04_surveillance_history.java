/*
 * Shows the layout cctv_04_survilliance_histrory in a portrait-held screen; nothing beyond setting
 * that layout is done here.
 */
package com.nordavel.cctvx.main;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.nordavel.cctvx.R;

public class activity_04_surveillance_history extends AppCompatActivity{

	
		
		@Override
			protected void onCreate(Bundle savedInstanceState) {
				
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT); 
				
				super.onCreate(savedInstanceState);
				setContentView(R.layout.cctv_04_survilliance_histrory);
						
			}
	 
}
