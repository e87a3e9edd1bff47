/*
 * Shows the stored MQTT command log, newest first, with an icon for each command's direction.
 * onCreate reads the log through MQTTCommandsLogger and walks it backward. That fills two parallel
 * lists, command types and descriptions, where the same index always means the same command. The
 * adapter is backed directly by the descriptions list, and getView reads the type at the same
 * position to choose the icon. The clear button deletes the stored log, empties all three lists
 * and notifies the adapter, so the list view ends up empty.
 */
package com.selnenia.ccm.ui;

import android.app.ListActivity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnenia.ccm.logs.MQTTCommand;
import com.selnenia.ccm.logs.MQTTCommandsLogger;
import com.selnenia.ccm.logs.SLog;
import com.welletro.ccm.android.R;

import java.util.ArrayList;
import java.util.ListIterator;

public class MQTTCommandsLogListView extends ListActivity {
	
	private static final SLog Log = new SLog("-- MQTTCommandsLogListView --");
	
    // UI views.
    private Button btnSaveLog;
    private Button btnClearLog;

	// Log data
	private ArrayList<MQTTCommand> commandsLog;
	/**
	 * Index-aligned with commandType_ and in reverse log order; it is the adapter's backing list,
	 * so its size sets the row count.
	 */
	private ArrayList<String> commandDescription_;
	/**
	 * Read by getView at the row position, so it must hold at least as many entries as
	 * commandDescription_.
	 */
	private ArrayList<MQTTCommand.commandType> commandType_;

    // Widget adapters.
    private MQTTCommandsLogListViewItemsAdaptor mqttCommandsLogListViewItemsAdaptor;
                
    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i("onCreate() called.");
		// Called with this activity before the log is read or cleared below.
		MQTTCommandsLogger.Instance(this);
		
		setContentView(R.layout.mqtt_commands_history_log_listview);
                 		
       	btnSaveLog = (Button) findViewById(R.id.btnSaveLog);
		btnClearLog = (Button) findViewById(R.id.btnClearLog); 
		
		// Hook up on click event handlers.
		setupViewWidgets();	
		
		// Retrieve log elements.
		try {
			commandsLog = MQTTCommandsLogger.getLogs(this);
			
			if ( commandsLog == null) {
				Log.w("CommandsLog is null.");
			} else {
				Log.w("Size of CommandsLog is " + commandsLog.size());
			}
			
			commandType_ = new ArrayList<MQTTCommand.commandType>();
			commandDescription_ = new ArrayList<String>();

			
			int count = 0;
			
			// Iterate the command logs in reverse order, beginning with the last item.
			ListIterator<MQTTCommand> li = commandsLog.listIterator(commandsLog.size());
	        while(li.hasPrevious()){ 
				MQTTCommand it = li.previous();
				
				commandType_.add(it.getCommandType());
				commandDescription_.add(it.getCommandDescription());
				
				count++;
			} 
	        
	        Log.i("Number of command log items retrieved from share: " + count);


		} catch(Exception e) {
			Log.i("Exception: " + e.getMessage());
			e.printStackTrace();
		}		

		// Instantiate item adaptors and bind listviewitems to them.
		mqttCommandsLogListViewItemsAdaptor = new MQTTCommandsLogListViewItemsAdaptor();		
		// Created only after the lists are filled, because the constructor hands
		// commandDescription_ to the adapter as its data.
		setListAdapter(mqttCommandsLogListViewItemsAdaptor);	
    }
    
    /* (non-Javadoc)
     * @see android.app.Activity#onDestroy()
     */
    @Override
    public void onDestroy(){
		super.onDestroy();

		Log.i("onDestroy() called.");
           
    }
    
    /**
     * Hook up on click event handlers for the UI widgets.
     */
    private void setupViewWidgets(){    	
		Log.i("setupViewWidgets() called.");

		this.btnSaveLog.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
		    	Log.i("Save log button clicked.");
		    }
		});		
   
        this.btnClearLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	Log.i("Clear log button clicked.");
            	
            	try {
                	// Clear saved log data.
            		MQTTCommandsLogger.ClearLogs(MQTTCommandsLogListView.this);

            		// Clear log UI elements.
            		if ( commandsLog == null) {
        				Log.w("commandsLog object is null. Unable to clear log.");
        			} else {
        				Log.w("Size of commandsLog object is " + commandsLog.size());
        				commandsLog.clear();
        				Log.w("Log history cleared. Size of commandsLog object is " + commandsLog.size() + ".");

            			// Clear UI log elements.
            			commandType_.clear();            			
            			commandDescription_.clear();
            			
            			// The adapter's backing list is now empty, so this refresh leaves the view
            			// with zero rows.
            			mqttCommandsLogListViewItemsAdaptor.notifyDataSetChanged();
        			}            		
            		
            	} catch(Exception e) {
					Log.i("Exception: " + e.getMessage());
					e.printStackTrace();
				}
            }
        });		
    }
    
    /**
     * Custom command log list item adaptor class. 
     */     
    private class MQTTCommandsLogListViewItemsAdaptor extends ArrayAdapter<String> {

		public MQTTCommandsLogListViewItemsAdaptor() {
            // Passes commandDescription_ as the data, so the adapter sees later changes to that
            // list after notifyDataSetChanged.
            super(MQTTCommandsLogListView.this.getBaseContext(), R.layout.mqtt_commands_history_log_listview_item, commandDescription_);		
            Log.i("MQTTCommandsLogListViewItemsAdaptor() called.");
		}
     
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) MQTTCommandsLogListView.this.getSystemService(
			      Context.LAYOUT_INFLATER_SERVICE);
			// A new row is inflated on every call, and convertView is never reused.
			View rowView = inflater.inflate(R.layout.mqtt_commands_history_log_listview_item, parent, false);
			
			ImageView imageView = (ImageView) rowView.findViewById(R.id.imvMQTTCommandsLog_CommandType);
						
			TextView textView = (TextView) rowView.findViewById(R.id.txvMQTTComamandsLog_CommandDescription);
			
			
			// This local hides the field of the same name; it is the type at this row's position.
			MQTTCommand.commandType commandType_ = MQTTCommandsLogListView.this.commandType_.get(position);
			
			
			// received shows the download icon and sent shows the upload icon. noIcon hides the
			// image but keeps its space. Any other value leaves the image as the layout defines
			// it.
			if ( commandType_.equals(MQTTCommand.commandType.received) ) {
				imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.cloud_download);              
			} else if ( commandType_.equals(MQTTCommand.commandType.sent) ) {
				imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.cloud_upload);              
			} else if ( commandType_.equals(MQTTCommand.commandType.noIcon) ) {
				imageView.setVisibility(View.INVISIBLE);
			} 
			
			textView.setText(MQTTCommandsLogListView.this.commandDescription_.get(position));
			
			return rowView;
		}		
    }	
}
