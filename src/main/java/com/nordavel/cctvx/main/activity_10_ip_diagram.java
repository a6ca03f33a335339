/*
 * Shows one asset picture, named by the image extra, in the WebView of the shared layout
 * cctv_09_web_viwer; a missing extra turns the URL's tail into null.
 */
package com.nordavel.cctvx.main;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.nordavel.cctvx.R;

public class activity_10_ip_diagram extends AppCompatActivity{
	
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
			 // Overview mode with a wide viewport opens the picture zoomed out to the screen
			 // width.
			 myBrowser.getSettings().setLoadWithOverviewMode(true);
			 myBrowser.loadUrl(html);
		        
			 myBrowser.getSettings().setBuiltInZoomControls(true);
			 myBrowser.getSettings().setSupportZoom(true);
				
		}


}
