/*
 * Shows the registration-success layout as an activity that its OK button closes.
 */
package com.selnenia.ccm.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.selnenia.ccm.logs.SLog;
import com.welletro.ccm.android.R;

public class RegisterSuccessConfDialog extends Activity {
	public static final SLog Log = new SLog("RegisterSuccessConfDialog");
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i("onCreate() called.");
		
		setContentView(R.layout.register_success_confirmation);
		Button btnOK = (Button)findViewById(R.id.btnOK);
		// Being focusable in touch mode lets requestFocus work while the device is in touch mode,
		// so the button starts focused.
		btnOK.setFocusableInTouchMode(true);
        btnOK.requestFocus();
		btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
    			Log.i("OK button clicked.");
    			// Closes this activity and returns to the one below it.
    			finish();
            }
        });
	}	
	
}
