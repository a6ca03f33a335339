/*
 * Loads three pictures, ros1.png to ros3.png, from the app's assets into the views ros1img to
 * ros3img of layout cctv_13_resolution, in a portrait-held screen. Each block opens one asset,
 * decodes it, closes the stream and sets the bitmap. An open error is caught and ignored, which
 * leaves ims null, so the decode returns null and that view stays empty.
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

public class activity_13_cctv_resolution extends AppCompatActivity{

	
		
	@Override
		protected void onCreate(Bundle savedInstanceState) {
			
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT); 
			
			super.onCreate(savedInstanceState);
			setContentView(R.layout.cctv_13_resolution);
			
			// These ids must exist in cctv_13_resolution; a missing one gives null, and its
			// setImageBitmap call throws.
			ImageView ros1img=(ImageView)findViewById(R.id.ros1img);
			ImageView ros2img=(ImageView)findViewById(R.id.ros2img);
			ImageView ros3img=(ImageView)findViewById(R.id.ros3img);
					
			// Shared across the blocks; each block closes it and sets it back to null.
			InputStream ims=null;
			 try {
		            ims = getResources().getAssets().open("cctv_pics/ros1.png");
		        } catch (IOException ex) {
		        }
			 	Bitmap bitmap = BitmapFactory.decodeStream(ims);
			 	// Clearing ims here means a failed open of ros2.png cannot pass the closed ros1
			 	// stream on to the next decode.
			 	if (ims != null) { try { ims.close(); } catch (IOException ex) {} ims = null; }
			 	ros1img.setImageBitmap(bitmap);
			 	
			 //------------------------------------------------------------------------------------------
			 	try {
		            ims = getResources().getAssets().open("cctv_pics/ros2.png");
		        } catch (IOException ex) {
		        }
			 	bitmap = BitmapFactory.decodeStream(ims);
			 	if (ims != null) { try { ims.close(); } catch (IOException ex) {} ims = null; }
			 	ros2img.setImageBitmap(bitmap);	 	
			  //------------------------------------------------------------------------------------------  	
			 	try {
		            // Asset name and view are paired only by this code, so renaming one needs the
		            // other changed too.
		            ims = getResources().getAssets().open("cctv_pics/ros3.png");
		        } catch (IOException ex) {
		        }
			 	bitmap = BitmapFactory.decodeStream(ims);
			 	if (ims != null) { try { ims.close(); } catch (IOException ex) {} ims = null; }
			 	// Each stream is closed once its picture is decoded.
			 	ros3img.setImageBitmap(bitmap);	
			 	
			 	//------------------------------------------------------------------------------------------
			 	 
					
		}
}
