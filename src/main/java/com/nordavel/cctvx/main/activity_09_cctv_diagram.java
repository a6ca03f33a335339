/*
 * Shows one picture from the app's assets in a WebView with zoom enabled, using the asset path
 * from the image extra; without that extra, the URL ends in null and names no asset.
 */
package com.nordavel.cctvx.main;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.nordavel.cctvx.R;

public class activity_09_cctv_diagram extends AppCompatActivity{
	
	@Override
		protected void onCreate(Bundle savedInstanceState) {
			
			super.onCreate(savedInstanceState);
			setContentView(R.layout.cctv_09_web_viwer);

		
			String imagename=this.getIntent().getStringExtra("image");	
			
			String html = "file:///android_asset/"+imagename;
			
			
			
			WebView myBrowser=(WebView)findViewById(R.id.webView1);
			
			 myBrowser.getSettings().setBuiltInZoomControls(true);
			 myBrowser.getSettings().setUseWideViewPort(true);
			 myBrowser.getSettings().setJavaScriptEnabled(true);
			 // A wide viewport with overview mode starts the picture zoomed out to fit the screen
			 // width.
			 myBrowser.getSettings().setLoadWithOverviewMode(true);
			 myBrowser.loadUrl(html);
		        
			 myBrowser.getSettings().setBuiltInZoomControls(true);
			 myBrowser.getSettings().setSupportZoom(true);
				
		}
}
