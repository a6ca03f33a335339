/*
 * Fills nine image views with pictures from the app's assets, pairing mon1.png with mon1img
 * through mon9.png with mon9img. Each block opens one asset, decodes it to a bitmap, closes the
 * stream and sets the bitmap on its view, all in sequence on the main thread during onCreate. An
 * asset that cannot be opened or decoded leaves its view without a picture, and no error is shown.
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

public class activity_11_cctv_monitoring extends AppCompatActivity{

	
	@Override
		protected void onCreate(Bundle savedInstanceState) {
			
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT); 
			
			super.onCreate(savedInstanceState);
			setContentView(R.layout.cctv_11_monitor);
			
			// All nine ids must be present in cctv_11_monitor; a missing id yields null, and the
			// matching setImageBitmap call throws.
			ImageView mon1img=(ImageView)findViewById(R.id.mon1img);
			ImageView mon2img=(ImageView)findViewById(R.id.mon2img);
			ImageView mon3img=(ImageView)findViewById(R.id.mon3img);
			ImageView mon4img=(ImageView)findViewById(R.id.mon4img);
			ImageView mon5img=(ImageView)findViewById(R.id.mon5img);
			ImageView mon6img=(ImageView)findViewById(R.id.mon6img);
			ImageView mon7img=(ImageView)findViewById(R.id.mon7img);
			ImageView mon8img=(ImageView)findViewById(R.id.mon8img);
			ImageView mon9img=(ImageView)findViewById(R.id.mon9img);
			
			// One stream variable is reused by every block; each block closes it and sets it back
			// to null.
			InputStream ims=null;
			 try {
		            // Asset paths are relative to the assets folder; an IOException, such as for a
		            // missing file, is swallowed and leaves ims null.
		            ims = getResources().getAssets().open("cctv_pics/mon1.png");
		        } catch (IOException ex) {
		        }
			 	// decodeStream gives null when the data is not a decodable image, so a corrupt
			 	// file also ends as an empty view.
			 	Bitmap bitmap = BitmapFactory.decodeStream(ims);
			 	// Resetting ims to null keeps a later failed open from handing the already closed
			 	// mon1 stream to the next decode; close errors are ignored because the bitmap is
			 	// already built.
			 	if (ims != null) { try { ims.close(); } catch (IOException ex) {} ims = null; }
			 	mon1img.setImageBitmap(bitmap);
			 	
			 //------------------------------------------------------------------------------------------
			 	try {
		            ims = getResources().getAssets().open("cctv_pics/mon2.png");
		        } catch (IOException ex) {
		        }
			 	// After a failed open, ims is null, so the decode returns null and the view stays
			 	// blank.
			 	bitmap = BitmapFactory.decodeStream(ims);
			 	if (ims != null) { try { ims.close(); } catch (IOException ex) {} ims = null; }
			 	mon2img.setImageBitmap(bitmap);	 	
			  //------------------------------------------------------------------------------------------  	
			 	try {
		            ims = getResources().getAssets().open("cctv_pics/mon3.png");
		        } catch (IOException ex) {
		        }
			 	bitmap = BitmapFactory.decodeStream(ims);
			 	if (ims != null) { try { ims.close(); } catch (IOException ex) {} ims = null; }
			 	mon3img.setImageBitmap(bitmap);	
			 	
			 	//------------------------------------------------------------------------------------------
			 	  	
			 	try {
		            // Every block repeats the same open, decode, close and set steps; the asset
		            // name and the view must be changed together, since only this code ties
		            // mon4.png to mon4img.
		            ims = getResources().getAssets().open("cctv_pics/mon4.png");
		        } catch (IOException ex) {
		        }
			 	bitmap = BitmapFactory.decodeStream(ims);
			 	if (ims != null) { try { ims.close(); } catch (IOException ex) {} ims = null; }
			 	mon4img.setImageBitmap(bitmap);	
			 	
			 	//------------------------------------------------------------------------------------------
			 	 	
			 	try {
		            ims = getResources().getAssets().open("cctv_pics/mon5.png");
		        } catch (IOException ex) {
		        }
			 	bitmap = BitmapFactory.decodeStream(ims);
			 	if (ims != null) { try { ims.close(); } catch (IOException ex) {} ims = null; }
			 	mon5img.setImageBitmap(bitmap);
			 	
			 	//------------------------------------------------------------------------------------------
			 	  	
			 	try {
		            ims = getResources().getAssets().open("cctv_pics/mon6.png");
		        } catch (IOException ex) {
		        }
			 	bitmap = BitmapFactory.decodeStream(ims);
			 	if (ims != null) { try { ims.close(); } catch (IOException ex) {} ims = null; }
			 	mon6img.setImageBitmap(bitmap);
			 	
			 	//------------------------------------------------------------------------------------------
			 	
			 	   	
			 	try {
		            // Blocks run strictly one after another, so a slow decode of an earlier
		            // picture delays every later one and the first display of the screen.
		            ims = getResources().getAssets().open("cctv_pics/mon7.png");
		        } catch (IOException ex) {
		        }
			 	bitmap = BitmapFactory.decodeStream(ims);
			 	if (ims != null) { try { ims.close(); } catch (IOException ex) {} ims = null; }
			 	mon7img.setImageBitmap(bitmap);
			 	
			 	//------------------------------------------------------------------------------------------
			 	  	
			 	try {
		            ims = getResources().getAssets().open("cctv_pics/mon8.png");
		        } catch (IOException ex) {
		        }
			 	bitmap = BitmapFactory.decodeStream(ims);
			 	if (ims != null) { try { ims.close(); } catch (IOException ex) {} ims = null; }
			 	mon8img.setImageBitmap(bitmap);
			 	
			 	//------------------------------------------------------------------------------------------
			 	  	
			 	try {
		            // After this block, the bitmap variable holds only the ninth bitmap; the
		            // earlier ones stay referenced by their views.
		            ims = getResources().getAssets().open("cctv_pics/mon9.png");
		        } catch (IOException ex) {
		        }
			 	bitmap = BitmapFactory.decodeStream(ims);
			 	if (ims != null) { try { ims.close(); } catch (IOException ex) {} ims = null; }
			 	// Each stream is closed once its picture is decoded.
			 	mon9img.setImageBitmap(bitmap);
			 	
			 	//------------------------------------------------------------------------------------------
			
		}
}
