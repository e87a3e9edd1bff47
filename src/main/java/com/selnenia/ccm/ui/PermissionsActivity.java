/*
 * Asks for either a list of runtime permissions or usage access, then opens the credentials
 * dialog. Callers start it through PromptPermissions or PromptAppPermissions, which set
 * PROMPT_TYPE and, for permissions, the list. onCreate routes on that type. The answer comes back
 * through onRequestPermissionsResult, onActivityResult or the dialog's cancel listener, and each
 * of these starts CredentialsLoginDialog.
 */
package com.selnenia.ccm.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;

import com.welletro.ccm.android.R;

import java.util.ArrayList;

public class PermissionsActivity extends Activity
{
	/**
	 * Request codes that tie each result back to its request: one for the runtime permission
	 * request, one for the usage-access settings screen.
	 */
	public static final int		CCM_PERMISSIONS_REQUEST = 321;
	public static final int		CCM_APP_PERMISSIONS_REQUEST = 322;
	public static final String	kPROMPT_TYPE = "PROMPT_TYPE";
	public static final String	kPERMISSIONS_LIST = "PERMISSIONS_LIST";
	public static final int		PERMISSIONS_TYPE = 0;
	public static final int		APPACCESS_TYPE = 1;

	
	@Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_permission);

        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
        	// getInt returns 0 when the key is missing, and 0 is PERMISSIONS_TYPE. So a bundle
        	// without a type takes the permission path, and with no list there it falls through to
        	// the credentials dialog.
        	int promptType = extras.getInt(kPROMPT_TYPE);
        	switch (promptType)
        	{
	        	case PERMISSIONS_TYPE:	
	        		ArrayList<String> pl = extras.getStringArrayList(kPERMISSIONS_LIST);
	            	if (pl != null)
	            	{
	            		// The answer arrives in onRequestPermissionsResult under
	            		// CCM_PERMISSIONS_REQUEST.
	            		ActivityCompat.requestPermissions(this, pl.toArray(new String[0]),CCM_PERMISSIONS_REQUEST);
	                }
	            	else
	            	{
	            		PromptCredentialDialog();
	            	}
	        		break;
	        		
	        	case APPACCESS_TYPE:
	    			PromptForAppPermision();
	            	break;
	            	
	        	default:
	        		PromptCredentialDialog();
	        }
        }
        else
        {
        	PromptCredentialDialog();
        }
    }
	
	private void PromptCredentialDialog()
	{
		// CLEAR_TOP brings an existing credentials activity forward and clears those above it.
		// NO_HISTORY keeps it out of the back stack once the user leaves it.
		startActivity(new Intent(this, CredentialsLoginDialog.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY));
	}
	
	/**
	 * Starts this activity from ctxParent to request the given permissions. A null list leads
	 * straight to the credentials dialog instead.
	 */
	public static void PromptPermissions(Context ctxParent, ArrayList<String> pl)
	{
        Intent i = new Intent(ctxParent, PermissionsActivity.class);
        i.putExtra(kPROMPT_TYPE, PERMISSIONS_TYPE);
        i.putStringArrayListExtra(kPERMISSIONS_LIST, pl);
        ctxParent.startActivity(i);
	}
	
	public static void PromptAppPermissions(Context ctxParent)
	{
        Intent i = new Intent(ctxParent, PermissionsActivity.class);
        i.putExtra(kPROMPT_TYPE, APPACCESS_TYPE);
        ctxParent.startActivity(i);
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		switch (requestCode) 
		{
		    case CCM_PERMISSIONS_REQUEST: 
		    {
		        // The credentials dialog follows whatever the grant results are, so denied
		        // permissions do not stop it.
		        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) 
		        {
		        }            
		    	PromptCredentialDialog();
		    }
			break;
		}
	}
	
	@Override 
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Any return from the usage-access settings screen opens the credentials dialog, whatever
		// resultCode is.
		if (requestCode == CCM_APP_PERMISSIONS_REQUEST)
			PromptCredentialDialog();
	}
	
	private void PromptForAppPermision()
	{
		AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setTitle("CCM Agent");
		alertDialog.setMessage("In Android M or above, you must permit usage access for CCM Agent so that you can use CCM Agent feature.");
		// Only PERMIT leads on to the settings screen; cancelling goes straight to the credentials dialog.
		alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener()
											{
												public void onCancel(DialogInterface dialog)
												{
													PromptCredentialDialog();
												}
											});
		// PERMIT opens the system usage-access settings for a result, so its return reaches
		// onActivityResult under CCM_APP_PERMISSIONS_REQUEST.
		alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "PERMIT", new DialogInterface.OnClickListener()
											{
												public void onClick(DialogInterface dialog, int which) 
												{
													Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
													startActivityForResult(intent, CCM_APP_PERMISSIONS_REQUEST);
													dialog.dismiss();
												}
											});
		alertDialog.show();
	}
}
