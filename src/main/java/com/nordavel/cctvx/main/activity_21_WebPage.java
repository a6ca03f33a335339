package com.nordavel.cctvx.main;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.nordavel.cctvx.R;

/**
 * Full-size viewer for a DVR picture: the "title" extra names the screen and the "image" extra,
 * a path inside assets, is shown in a zoomable WebView like the diagram screens do.
 */
public class activity_21_WebPage extends AppCompatActivity{
	
	@Override
		protected void onCreate(Bundle savedInstanceState) {
			
			super.onCreate(savedInstanceState);
			setContentView(R.layout.cctv_09_web_viwer);

			// getStringExtra returns null when the extra is absent. This screen reads both extras
			// without checking them.
			setTitle(this.getIntent().getStringExtra("title"));
			String imagename=this.getIntent().getStringExtra("image");	
			
			WebView myBrowser=(WebView)findViewById(R.id.webView1);
			
			 // Wide viewport with overview mode opens the picture zoomed out to the page width,
			 // and the zoom settings let the user enlarge it.
			 myBrowser.getSettings().setBuiltInZoomControls(true);
			 myBrowser.getSettings().setSupportZoom(true);
			 myBrowser.getSettings().setUseWideViewPort(true);
			 myBrowser.getSettings().setLoadWithOverviewMode(true);
			 myBrowser.loadUrl("file:///android_asset/"+imagename);
		}
}
