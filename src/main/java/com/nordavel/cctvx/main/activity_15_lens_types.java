/*
 * Loads five lens pictures, lens1.png to lens5.png, from the app's assets into img1 to img5 of
 * layout cctv_15_lens, in a screen held to portrait. Each block opens one asset, decodes it with
 * BitmapFactory, closes the stream and sets the result on its view, in sequence on the main
 * thread. An asset that cannot be opened or decoded leaves its view without a picture, and no
 * message is shown.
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

public class activity_15_lens_types extends AppCompatActivity{

	
		
	@Override
		protected void onCreate(Bundle savedInstanceState) {
			
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT); 
			
			super.onCreate(savedInstanceState);
			setContentView(R.layout.cctv_15_lens);
			
			
			// img1 to img5 hold the views with ids lens1img to lens5img; all five ids must exist
			// in cctv_15_lens, or findViewById returns null and the matching setImageBitmap call
			// throws.
			ImageView img1=(ImageView)findViewById(R.id.lens1img);
			ImageView img2=(ImageView)findViewById(R.id.lens2img);
			ImageView img3=(ImageView)findViewById(R.id.lens3img);
			ImageView img4=(ImageView)findViewById(R.id.lens4img);
			ImageView img5=(ImageView)findViewById(R.id.lens5img);
			
		
			// Shared by every block; the catches are empty, and each block closes the stream and
			// sets it back to null, so a missing file leaves it null.
			InputStream ims=null;
			 try {
		            ims = getResources().getAssets().open("cctv_pics/lens1.png");
		        } catch (IOException ex) {
		        }
			 	// decodeStream also returns null for a file that opens but is not a decodable
			 	// image, giving the same empty view.
			 	Bitmap bitmap = BitmapFactory.decodeStream(ims);
			 	// Close errors are ignored since the bitmap is already built.
			 	if (ims != null) { try { ims.close(); } catch (IOException ex) {} ims = null; }
			 	img1.setImageBitmap(bitmap);
			 	
			 //------------------------------------------------------------------------------------------
			 	try {
		            ims = getResources().getAssets().open("cctv_pics/lens2.png");
		        } catch (IOException ex) {
		        }

			 	// The stream of the earlier block is closed and cleared, so a missing lens2 leaves
			 	// img2 blank.
			 	bitmap = BitmapFactory.decodeStream(ims);
			 	if (ims != null) { try { ims.close(); } catch (IOException ex) {} ims = null; }
			 	img2.setImageBitmap(bitmap);	 	
			  //------------------------------------------------------------------------------------------  	
			 	try {
		            ims = getResources().getAssets().open("cctv_pics/lens3.png");
		        } catch (IOException ex) {
		        }
			 	bitmap = BitmapFactory.decodeStream(ims);
			 	if (ims != null) { try { ims.close(); } catch (IOException ex) {} ims = null; }
			 	img3.setImageBitmap(bitmap);	
			 	
			 	//------------------------------------------------------------------------------------------
			 	try {
		            // Asset names and views are paired only by this code, so lens4.png and img4
		            // must be changed together.
		            ims = getResources().getAssets().open("cctv_pics/lens4.png");
		        } catch (IOException ex) {
		        }
			 	bitmap = BitmapFactory.decodeStream(ims);
			 	if (ims != null) { try { ims.close(); } catch (IOException ex) {} ims = null; }
			 	img4.setImageBitmap(bitmap);	
			 	
			 	//------------------------------------------------------------------------------------------
			 	try {
		            // The bitmap variable ends up holding only this fifth bitmap; the earlier ones
		            // stay referenced by their views.
		            ims = getResources().getAssets().open("cctv_pics/lens5.png");
		        } catch (IOException ex) {
		        }
			 	bitmap = BitmapFactory.decodeStream(ims);
			 	if (ims != null) { try { ims.close(); } catch (IOException ex) {} ims = null; }
			 	// Each of the five streams is closed once its picture is decoded.
			 	img5.setImageBitmap(bitmap);	
			 	
			 	//------------------------------------------------------------------------------------------
		
		}
}
