/*
 * Shows six tappable labels, each tied to a fixed store page address, and opens the tapped address
 * in whatever app handles web links. Every click handler first writes its address into the shared
 * url field and then calls openUrl, which reads that field, so the write must come first. The
 * screen is held to portrait.
 */
package com.nordavel.cctvx.main;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;
import android.widget.Toast;

import com.nordavel.cctvx.R;

public class activity_02_apps extends AppCompatActivity{

	private TextView nordavel;
	private TextView power;
	private TextView lighting;
	private TextView cctv;
	private TextView cables;
	private TextView trans;
	
	/**
	 * Set by each click handler just before openUrl runs, which reads it; the last
	 * tapped label wins.
	 */
	private String url;
		
	@Override
		protected void onCreate(Bundle savedInstanceState) {
			
			// Requested before super.onCreate and setContentView, so the portrait lock is in place
			// before the layout is set.
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT); 
			
			super.onCreate(savedInstanceState);
			setContentView(R.layout.cctv_02_apps);
			
			// Each id must exist in cctv_02_apps; a missing one makes findViewById return null,
			// and the setOnClickListener call below then throws.
			nordavel=(TextView)findViewById(R.id.nordavel);
			power=(TextView)findViewById(R.id.power);
			lighting=(TextView)findViewById(R.id.lighting);
			cctv=(TextView)findViewById(R.id.cctv);
			cables=(TextView)findViewById(R.id.cables);
			trans=(TextView)findViewById(R.id.trans);
			
			nordavel.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					url="https://play.google.com/store/apps/details?id=com.nordavel.mycirlcle";
					openUrl();	
				}
			});
			
			power.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					url="https://play.google.com/store/apps/details?id=com.nordavel.ampwatt";
					openUrl();	
				}
			});
			
			lighting.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					url="https://play.google.com/store/apps/details?id=com.nordavel.lighting";
					openUrl();	
				}
			});
			
			cctv.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					url="https://play.google.com/store/apps/details?id=com.nordavel.cctvx";
					openUrl();	
				}
			});
			
			cables.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					url="https://play.google.com/store/apps/details?id=com.nordavel.cable";
					openUrl();	
				}
			});
			
			trans.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					url="https://play.google.com/store/apps/details?id=com.nordavel.transformers";
					openUrl();	
				}
			});
			
		
		}
		
	
	/**
	 * Builds an ACTION_VIEW intent from url, which stays null until a label has been tapped. If no
	 * installed app can handle the link, startActivity throws, and the error text is shown as a
	 * short toast instead of crashing the activity.
	 */
	public void openUrl(){
    	
    	Intent browser = new Intent(Intent.ACTION_VIEW,	Uri.parse(url));
    	 try {
    		 startActivity(browser);
         } catch (Exception e) {
             Toast  msg= Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_SHORT);
             msg.show();
         }
     }

}
