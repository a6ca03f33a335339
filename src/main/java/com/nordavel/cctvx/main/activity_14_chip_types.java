/*
 * Loads four pictures, chip1.png to chip4.png, from the app's assets into chip1 to chip4 of layout
 * cctv_14_chips, with portrait orientation requested first. The blocks run in order during
 * onCreate; each opens, decodes and closes one stream before setting the bitmap on its view.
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

public class activity_14_chip_types extends AppCompatActivity{

	
		
	@Override
		protected void onCreate(Bundle savedInstanceState) {
			
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT); 
			
			super.onCreate(savedInstanceState);
			setContentView(R.layout.cctv_14_chips);
			
			// Local names chip1 to chip4 hold the views with ids chip1img to chip4img; a missing
			// id gives null, and the later setImageBitmap call throws.
			ImageView chip1=(ImageView)findViewById(R.id.chip1img);
			ImageView chip2=(ImageView)findViewById(R.id.chip2img);
			ImageView chip3=(ImageView)findViewById(R.id.chip3img);
			ImageView chip4=(ImageView)findViewById(R.id.chip4img);
				
			// Reused by all four blocks; open failures are silent, and each block closes the stream
			// and sets it back to null.
			InputStream ims=null;
			try {
		            ims = getResources().getAssets().open("cctv_pics/chip1.png");
		        } catch (IOException ex) {
		        }
			 	// If the open failed, the decode gets null, so the view stays empty.
			 	Bitmap bitmap = BitmapFactory.decodeStream(ims);
			 	// Close errors are ignored because the bitmap is already decoded; the reset to
			 	// null keeps a failed open of chip2.png from passing the closed chip1 stream on.
			 	if (ims != null) { try { ims.close(); } catch (IOException ex) {} ims = null; }
			 	chip1.setImageBitmap(bitmap);
			 	
			 //------------------------------------------------------------------------------------------
			 	try {
		            ims = getResources().getAssets().open("cctv_pics/chip2.png");
		        } catch (IOException ex) {
		        }
			 	bitmap = BitmapFactory.decodeStream(ims);
			 	if (ims != null) { try { ims.close(); } catch (IOException ex) {} ims = null; }
			 	chip2.setImageBitmap(bitmap);	 	
			  //------------------------------------------------------------------------------------------  	
			 	try {
		            // A file that opens but is not a decodable image also yields a null bitmap
		            // from decodeStream, giving the same empty view as a missing file.
		            ims = getResources().getAssets().open("cctv_pics/chip3.png");
		        } catch (IOException ex) {
		        }

			 	bitmap = BitmapFactory.decodeStream(ims);
			 	if (ims != null) { try { ims.close(); } catch (IOException ex) {} ims = null; }
			 	chip3.setImageBitmap(bitmap);	
			 	
			 	//------------------------------------------------------------------------------------------
			 	try {
		            // The pairing of chip4.png with chip4 lives only here, so the two must be
		            // changed together.
		            ims = getResources().getAssets().open("cctv_pics/chip4.png");
		        } catch (IOException ex) {
		        }
			 	bitmap = BitmapFactory.decodeStream(ims);
			 	if (ims != null) { try { ims.close(); } catch (IOException ex) {} ims = null; }
			 	// Each stream is closed once its picture is decoded.
			 	chip4.setImageBitmap(bitmap);	
			 	
			 	//------------------------------------------------------------------------------------------
				
		}
}
