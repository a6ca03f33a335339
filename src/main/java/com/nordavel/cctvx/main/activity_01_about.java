/*
 * Shows the app's version, read from the build configuration, under the about layout in a portrait
 * orientation that follows the sensor. A click on the more-apps view starts activity_02_apps.
 */
package com.nordavel.cctvx.main;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.nordavel.cctvx.BuildConfig;
import com.nordavel.cctvx.R;

/**
 * About screen: the app's name and version, and a button to the related apps screen.
 */
public class activity_01_about extends AppCompatActivity{

	@Override
		protected void onCreate(Bundle savedInstanceState) {
			
			// Requested before the layout is inflated; the screen may still turn between the two
			// portrait directions.
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT); 
			
			super.onCreate(savedInstanceState);
			setContentView(R.layout.cctv_01_about);
			
			TextView version=(TextView)findViewById(R.id.about_version);
			version.setText("Version "+BuildConfig.VERSION_NAME);
			
			findViewById(R.id.about_more_apps).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					startActivity(new Intent(activity_01_about.this, activity_02_apps.class));
				}
			});
		}
}
