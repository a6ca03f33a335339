/*
 * Shows the layout cctv_06_stengths in a portrait-held screen; the orientation is requested before
 * super.onCreate, and nothing else is set up.
 */
package com.nordavel.cctvx.main;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.nordavel.cctvx.R;

public class activity_06_cctv_strengths extends AppCompatActivity{

	
		
	@Override
		protected void onCreate(Bundle savedInstanceState) {
			
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT); 
			
			super.onCreate(savedInstanceState);
			setContentView(R.layout.cctv_06_stengths);
					
		}
}
