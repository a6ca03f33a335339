/*
 * Builds the main menu list from the string array cctv_array and routes each tap by its position.
 * onCreate pairs every name with an icon, hands the items to cctv_adapter2 and installs a click
 * listener. Positions 6, 11, 14 and 15 get icon1 and open the upgrade dialog, while every other
 * position goes to ExecutCCTVItem, which starts the screen for that index. Screens are bound to
 * fixed positions, so the order of cctv_array decides which entry opens which screen.
 */
package com.nordavel.cctvx.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.nordavel.cctvx.R;

import java.util.ArrayList;

public class activity_03_MainList extends AppCompatActivity{
	
		// list1 view object
	    private ListView lv1;
	    
	    // list 1 contents Array
	    private String[] itemNames;
	    
	    // List1 array list of item objects
	    private ArrayList<cctv_list_item>itemsArray=new ArrayList<cctv_list_item>();
	    
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT); 
			
			super.onCreate(savedInstanceState);
			setContentView(R.layout.cctv_03_mainlist);
			
			// A tap reports a position from 0 up to the array length minus one, so rows past the
			// last branch in ExecutCCTVItem start nothing.
			itemNames=this.getResources().getStringArray(R.array.cctv_array);
			
			// to load list 1 With Source
			  
			                itemsArray = new ArrayList<cctv_list_item>();
			     
				 
				                for(int i=0; i<itemNames.length;i++){
			         
				                    cctv_list_item item = new cctv_list_item();
			                
				                    item.set_header(itemNames[i]);
				                        
				                        
				                    
				                    
				                    // This index set must match the one in the click listener
				                    // below, so that every row showing icon1 also opens the
				                    // dialog; for example, i = 14 gets icon1, and a tap on row 14
				                    // goes to openFullEditiondialog.
				                    if(i==6 || i==11 || i==14 ||i==15){
				                    	item.set_image(R.drawable.icon1);
				                    }else{
				                    	item.set_image(R.drawable.icon);
				                    }
				                                        
				                    itemsArray.add(item);

				                }
			    
			                lv1=(ListView)findViewById(R.id.homemainlist);
			    
			                // The adapter receives the list built above, so rows appear in
			                // cctv_array order.
			                lv1.setAdapter(new cctv_adapter2(this,itemsArray));
			                lv1.setOnItemClickListener(new OnItemClickListener() {

								@Override
								public void onItemClick(AdapterView<?> arg0,View v, int position, long id) {
									
									/*position is the index number of each item*/
									if(position==6 || position==11 || position==14 || position==15){
										   
									   //premium item: offer the full edition
										   openFullEditiondialog();
									   
									}else{
										// position equals the index used when the list was built,
										// since no header view is added to this list.
										ExecutCCTVItem(position);
									}
								}
							});

			
		}
			
			// to handle list user select option
	  public void ExecutCCTVItem(int position){
		    // The branches below are separate ifs rather than else-ifs; since position holds one
		    // value, at most one of them matches, and any value outside 0 to 17 starts nothing.
		    Intent load;
		    if(0==position){
			    	
			   load =new Intent(this, activity_04_surveillance_history.class);
			   // Screens started with a title send it under the key "title"; positions 8, 9, 16
			   // and 17 start their screens with no extras.
			   load.putExtra("title", this.getResources().getString(R.string.cctv_1));
			   this.startActivity(load);	
			    		
			    }
			    if(1==position){
			    
			    	load =new Intent(this, activity_05_cctv_purposes.class);
			    	load.putExtra("title", this.getResources().getString(R.string.cctv_2));
				    this.startActivity(load);
			    
			    }
			    
			    if(2==position){
			    		
		    		load =new Intent(this, activity_06_cctv_strengths.class);
		    		load.putExtra("title", this.getResources().getString(R.string.cctv_3));
			    	this.startActivity(load);
			    }
			    
			    if(3==position){
			    
			    	load =new Intent(this, activity_07_cctv_limitations.class);
			    	load.putExtra("title", this.getResources().getString(R.string.cctv_4));
			    	this.startActivity(load);  
			    }
			    
			    if(4==position){
			    	
			    	load =new Intent(this, activity_08_cctv_operation.class);
			    	load.putExtra("title", this.getResources().getString(R.string.cctv_5));
			    	this.startActivity(load);
			    
			    }
			    
			    if(5==position){
			    		        			    		
			    	load =new Intent(this, activity_09_cctv_diagram.class);
			    	load.putExtra("title", this.getResources().getString(R.string.cctv_6));
			    	load.putExtra("image", "cctv_pics/cctvsys.png");
				    this.startActivity(load);
		    
				}
			    
			    if(6==position){
			    		//full edition
		        			    		
			    	load =new Intent(this, activity_10_ip_diagram.class);
			    	load.putExtra("title", this.getResources().getString(R.string.cctv_7));
			    	// Same extra key as position 5, read the same way by the IP diagram screen.
			    	load.putExtra("image", "cctv_pics/cctvip.png");
				    this.startActivity(load);
		    
				}
			    
			    if(7==position){
			    		        			    		
			    	load =new Intent(this, activity_12_cctv_types.class);
			    	load.putExtra("title", this.getResources().getString(R.string.cctv_8));
			    	this.startActivity(load);
		    
				}
			    
			    if(8==position){
			    		        			    		
			    	this.startActivity(new Intent(this, activity_18_features.class));
		    
				}
			    
			    if(9==position){
			    		        			    		
			    	this.startActivity(new Intent(this, activity_17_dvr.class));
		    
				}
			    if(10==position){
			    	load =new Intent(this, activity_11_cctv_monitoring.class);
			    	load.putExtra("title", this.getResources().getString(R.string.cctv_9));
			    	this.startActivity(load);
			    }
			    
			    if(11==position){
			    	//full edition
			    	load =new Intent(this, activity_13_cctv_resolution.class);
			    	load.putExtra("title", this.getResources().getString(R.string.cctv_10));
			    	this.startActivity(load);
			    }
			    
			    if(12==position){
			    	load =new Intent(this, activity_14_chip_types.class);
			    	load.putExtra("title", this.getResources().getString(R.string.cctv_11));
			    	this.startActivity(load);
			    }
			    if(13==position){
			    	load =new Intent(this, activity_15_lens_types.class);
			    	load.putExtra("title", this.getResources().getString(R.string.cctv_12));
			    	this.startActivity(load);
			    }
			    
			    if(14==position){
			    	//full edition
			    	
			    	load =new Intent(this, activity_16_lux.class);
			    	load.putExtra("title", this.getResources().getString(R.string.cctv_13));
			    	this.startActivity(load);
			    }
			    
			    if(15==position){
			    	
			    	load =new Intent(this, activity_16_cctv_attaches.class);
			    	load.putExtra("title", this.getResources().getString(R.string.cctv_14));
			    	this.startActivity(load);
			    }
			    
			    
			    if(16==position){
			    	
			    	this.startActivity(new Intent(this, activity_20_calc.class));
			    }
			    if(17==position){
			    	// This intent is built from the application context rather than the activity;
			    	// the target is still named explicitly by class.
			    	this.startActivity(new Intent(getApplicationContext(), activity_01_about.class));
			    }
		    
	  }
	
	  /**
	   * Shows a modal prompt with two buttons: the positive one opens the full edition's store
	   * page, and the negative one runs an empty handler, so tapping it only closes the dialog.
	   */
	  public void openFullEditiondialog(){
	    	
	    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
		 	    builder.setMessage("This is a premium feature,upgrade to unlock all features.");
		 	    builder.setPositiveButton("Get full edition", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						//open app store
						
						Intent browser = new Intent(Intent.ACTION_VIEW,	Uri.parse("https://play.google.com/store/apps/details?id=com.nordavel.procctv"));
				    	// Started without a try/catch, unlike activity_02_apps.openUrl, so a missing
				    	// handler for the link is not caught here.
				    	startActivity(browser);
					}
				});
		 	    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						
						
					}
				});

		 	    // Icon, title and buttons are all set on the builder before create(), so the
		 	    // dialog that show() displays carries every one of them.
		 	    builder.setIcon(R.drawable.cctv);
		 	    builder.setTitle("CCTV Pro-Edition");
		 	    builder.create().show();
	 	   
	    }
	



}
