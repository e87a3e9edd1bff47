/*
 * Runs one queued command prompt at a time from the shared CommandPromptManager queue. The static
 * prompt and pulse methods decide from outside the activity whether to launch it. Once created,
 * the activity reads the head command and either opens the system certificate-install screen or
 * asks in a dialog whether to open the store page for a missing app. The static _inst (set in
 * onStart, cleared in onStop) and PromptActivityCall together tell alreadyPrompting whether a
 * prompt is showing or awaiting a result. crtId holds the Id of the command the activity took on,
 * so result callbacks only dequeue that command.
 */
package com.selnenia.ccm.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.security.KeyChain;
import android.view.KeyEvent;
import android.widget.Toast;

import com.selnenia.ccm.appmgmt.AppUtils;
import com.selnenia.ccm.appmgmt.InstallingAppPackageInfo;
import com.selnenia.ccm.ccmutils.IOUtil;
import com.selnenia.ccm.core.MQTTService;
import com.selnenia.ccm.logs.SLog;
import com.welletro.ccm.android.CertificateManager;
import com.welletro.ccm.android.CmdPrompt;
import com.welletro.ccm.android.CommandPromptManager;
import com.welletro.ccm.android.CommandPromptManagerFactory;
import com.welletro.ccm.android.GlobalConstants;
import com.welletro.ccm.android.OpheliaManager;
import com.welletro.ccm.android.R;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

public class CommandPromptActivity extends Activity  {

	/**
	 * Request codes that onActivityResult matches to pick which flow returned.
	 */
	private static final int RESULT_CERTPROMPT  = 1;
	private static final int RESULT_PLAYSTORE  	= 0;
	private static final SLog Log = new SLog( "--CommandPromptActivity--" );
	/**
	 * Static, so it outlives the instance; set in onPostExecute and compared with the queue head
	 * before any dequeue, so a head that changed in between is left in the queue.
	 */
	private static int crtId = 0;
	
	private CommandPromptManager m_commanddPromptMgr;
	/**
	 * Non-null only between onStart and onStop; prompt and the single-command pulse skip launching
	 * while it is set.
	 */
	private static CommandPromptActivity		_inst = null;
	private AlertDialog errorPromptDialog = null;
	/**
	 * Set when the certificate installer is launched, and cleared by its result, a read failure,
	 * the dialog's Cancel button or packageInstalled.
	 */
	private static boolean PromptActivityCall = false;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.apps_installation_main_view);		
		GlobalConstants.getInstance( this );
		
	
		// doInBackground does no work; the real handling is in onPostExecute, which runs on the
		// main thread after it returns.
		CommandPromptTask task = new CommandPromptTask();
        task.execute(
            new String[] {
                ""
            }
        );
	}
	
	@SuppressLint("InlinedApi")
	private void PromptInstallCert( CmdPrompt cmd )
	{
		// Param1 is both the file name read through IOUtil and the display name given to the key
		// chain installer.
		String certName = cmd.Param1;
		PromptActivityCall = true;
		
        try 
        {
            byte[] pData = IOUtil.readFile(this, certName );
   
            String extension = "";
            String rootName = certName;
            // The extension is whatever follows the last dot, but only when that dot is not the
            // first character: "corp.p12" gives "p12", while ".p12" (i == 0) or a name with no dot
            // gives "", which sends the bytes as a single certificate.
            int i = certName.lastIndexOf('.');
            if (i > 0)
            	extension = certName.substring(i+1);
            
            // The match ignores case; p12 and pfx go in as a PKCS#12 bundle and every other
            // extension as certificate bytes.
            if( extension.equalsIgnoreCase( "p12" ) ||
            		extension.equalsIgnoreCase("pfx"))
            {
            	startActivityForResult( KeyChain.createInstallIntent()
                        .putExtra( KeyChain.EXTRA_PKCS12,
                        		pData ).
                        		putExtra(KeyChain.EXTRA_NAME, rootName ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), RESULT_CERTPROMPT);	
            }
            else
            {
            	startActivityForResult(KeyChain.createInstallIntent()
                        .putExtra(KeyChain.EXTRA_CERTIFICATE, pData)
                        .putExtra(KeyChain.EXTRA_NAME, rootName).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), RESULT_CERTPROMPT);
            }
               
        } 
        catch( IOException e )
        {
        	// On a read failure the command is not dequeued, so it stays at the head of the queue
        	// for a later pulse.
        	Log.e( "onCreate", e );
        	PromptActivityCall = false;
        	finish();
        }
	}
	
	@Override
    public void onStart() 
	{
        super.onStart();
        _inst = this;
    }

    @Override
    protected void onStop() 
    {
        // Clearing the instance here lets prompt and pulse launch a fresh activity once this one
        // is off screen.
        _inst = null;
        MQTTService.NotifyKeepAliveTask();
        super.onStop();
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) 
    {
        super.onConfigurationChanged( newConfig );
        setContentView(R.layout.apps_installation_main_view);
    }
    
    @Override
	protected void onActivityResult(int requestcode, int resultcode, Intent data)
	{

    	if( requestcode == RESULT_PLAYSTORE )
		{
    		PromptActivityCall = false;
			finish();
		}
		else if( requestcode == RESULT_CERTPROMPT )
		{
			// m_commanddPromptMgr is set in onPostExecute, which ran before the installer was
			// launched. Result codes other than OK and CANCELED still dequeue the command, without
			// a report. Param2 must parse as an int or NumberFormatException is thrown here.
			CmdPrompt cmd =  m_commanddPromptMgr.get();
			if( cmd != null && crtId == cmd.Id )
			{
				if( resultcode == RESULT_OK )
				{
					CertificateManager.CertificateInstalledOK( this, cmd.Param1, Integer.parseInt( cmd.Param2 ) );
				}
				else if( resultcode == RESULT_CANCELED )
				{
					CertificateManager.CertificateInstalledCancel( this, cmd.Param1, Integer.parseInt( cmd.Param2 ) );
				}
				
				m_commanddPromptMgr.dequeue();
			}
						
			PromptActivityCall = false;
			finish();
			
			// The home screen is forced only after the last queued command has been handled.
			if( m_commanddPromptMgr.count() == 0 )
				OpheliaManager.forceShowHomeScreen(true);
			MQTTService.NotifyKeepAliveTask();
			
		}
		else
			super.onActivityResult(requestcode, resultcode, data);
	}
    
    
    /**
     * Returns true only when the target app of a store or enterprise command is already installed,
     * which tells pulse to dequeue it. Launching the activity or handing an enterprise install to
     * AppsManagerActivity returns false, so the command stays queued. It also returns false while
     * an instance is running, and when any exception is thrown, since the exception is swallowed.
     */
    public static synchronized boolean prompt(Context ctx, CmdPrompt cmd ) 
    {		
		 boolean result = false;
    	try 
    	{
        	if( _inst == null )
        	{
        		switch( cmd.CmdType )
        		{
        			case CmdPrompt.CMD_PROMPT_INSTALL_CERTIFICATE:
        				ctx.startActivity(new Intent(ctx, CommandPromptActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
		  					.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
		  					 .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        				break;
        			case CmdPrompt.CMD_PROMPT_PLAYSTORE_KIOSK:
        			case CmdPrompt.CMD_PROMPT_PLAYSTORE_LANCHPAD:
        				if( OpheliaManager.isAppAlreadyInstalledInDevice(ctx, cmd.Param1 ) )
        				{
        					return true;
        				}
        				
        				ctx.startActivity(new Intent(ctx, CommandPromptActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    		  					.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    		  					 .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        				break;
        			case CmdPrompt.CMD_PROMPT_ENTREPRISE_KIOSK:
        			case CmdPrompt.CMD_PROMPT_ENTREPRISE_LANCHPAD:
        				
        				if( OpheliaManager.isAppAlreadyInstalledInDevice(ctx, cmd.Param1 ) )
        					result = true;
        				else
        					AppsManagerActivity.ExecuteInstallOK( ctx, InstallingAppPackageInfo.appTypeEnum.Enterprise, cmd.Param1, cmd.Param1, cmd.Param2 );
        				break;
        			default :
        				break;
        		
        		}
        	} 
    	
		}catch( Exception ex )
		{
	  	
		}
		
		return result;
	}
    
    /**
     * Shows a non-cancelable dialog. OK opens the store for the head command if it is still crtId
     * and leaves it queued, to be removed later by packageInstalled or by a pulse that finds the
     * app installed. Cancel records the kiosk app as already prompted and dequeues it. Returns
     * false only if building or showing the dialog throws.
     */
    private boolean promptError( final String title, final String msg )
	{
		boolean result = true;
		try 
		{
		  
		  	/* Create an Alert Dialog */
		  	final AlertDialog.Builder alert = new AlertDialog.Builder(this);
		  
		  	alert.setIcon(R.drawable.appstore);
		  	alert.setInverseBackgroundForced(true);	  
		  	alert.setTitle(title);
		  	alert.setMessage(msg);
		  
		  	 alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
				public void onClick( DialogInterface dialog, int whichButton ) 
				{
					CmdPrompt cmd =  m_commanddPromptMgr.get();
					if( cmd == null )
					{
						finish();
						return;
					}
					if( crtId == cmd.Id )
					{
						switch( cmd.CmdType )
		        		{
		        			case CmdPrompt.CMD_PROMPT_PLAYSTORE_KIOSK:
		        			case CmdPrompt.CMD_PROMPT_PLAYSTORE_LANCHPAD:
		        				promptPlayStore( cmd.Param1 );
		        				break;
		        			
		        			default :
		        				break;
		        		
		        		}
					}
					
					// errorPromptDialog is assigned before show() at the end of promptError, so it
					// is set whenever a button can be pressed.
					errorPromptDialog.dismiss();
					finish();
				}
		  	});
		  
			alert.setNegativeButton("Cancel",
			new DialogInterface.OnClickListener() 
			{
				public void onClick(DialogInterface dialog,int whichButton) {
				  // Canceled.
					
					CmdPrompt cmd =  m_commanddPromptMgr.get();
					if( cmd == null )
					{
						finish();
						return;
					}
					if( crtId == cmd.Id )
					{
						
						switch( cmd.CmdType )
		        		{
		        			case CmdPrompt.CMD_PROMPT_PLAYSTORE_KIOSK:
		        			case CmdPrompt.CMD_PROMPT_PLAYSTORE_LANCHPAD:
		        				GlobalConstants.setKioskAppAlreadyPrompted(cmd.Param1);
		        				break;
		        			
		        			default :
		        				break;
		        		}
						m_commanddPromptMgr.dequeue();
					}
					errorPromptDialog.dismiss();
					finish();
					 
					// Checked after the dequeue above, so the home screen is forced only when the
					// queue is now empty.
					if( m_commanddPromptMgr.get() == null )
						OpheliaManager.forceShowHomeScreen(true);
					
					PromptActivityCall = false;	
					MQTTService.NotifyKeepAliveTask();
				}
			});
			
			alert.setOnKeyListener(new DialogInterface.OnKeyListener() {
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
					
					// Only the first Back event (repeat count 0) acts. Back neither dequeues nor
					// clears PromptActivityCall. Returning false leaves the event to the dialog's
					// own handling, which setCancelable(false) keeps from cancelling.
					if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) 
					{
						errorPromptDialog.dismiss();
						finish();
						MQTTService.NotifyKeepAliveTask();
					}
					return false;
				}
			});
			
			errorPromptDialog = alert.create();
			errorPromptDialog.setCancelable(false);
			errorPromptDialog.show();
			
		}
		catch( Exception ex )
		{
			Log.e( "Exception: ", ex );
			result = false;
		}
		
		return result;
	}
    
    private boolean promptPlayStore( String packageName )
    {
    	boolean result = false;
    	try 
		{
    		String installation_URI_MarketPlace = "market://details?id=" + packageName;
    		
    		startActivity( new Intent(Intent.ACTION_VIEW)
      			.setData(Uri.parse(installation_URI_MarketPlace)));
		
    		result = true;
		}
    	catch( Exception ex )
    	{
    		Log.e( "promptPlayStore - unable to open store for " + packageName, ex );
    		Toast.makeText( getApplicationContext(), "Unable to open the store. Please install " + packageName + " manually.", Toast.LENGTH_LONG ).show();
    	}
    	
    	return result;
    }
    
    private class CommandPromptTask  extends AsyncTask< String, Void, String > {

        @Override
        protected void onPreExecute()
        {
            
        }

        @Override
        protected String doInBackground(String... params )
        {
            return( "Prompt Task Done" );
        }

        @Override
        protected void onProgressUpdate(Void... values)
        {
            
        }

        @Override
        protected void onPostExecute(String result )
        {
            try 
            {
                // Blocks the main thread for 300 ms before the queue is read. The manager is
                // fetched only here, so it is null until this runs.
                Thread.sleep( 300 );
                m_commanddPromptMgr = CommandPromptManagerFactory.Instance().getCommandPromptManager();
                CmdPrompt cmd =  m_commanddPromptMgr.get();
                if( cmd == null )
				{
					finish();
					return;
				}
				// Recorded before dispatch, so the callbacks of the installer and the dialog can
				// check that they act on this same command.
				crtId = cmd.Id;
				switch( cmd.CmdType )
        		{
        			case CmdPrompt.CMD_PROMPT_INSTALL_CERTIFICATE:
        				PromptInstallCert( cmd );
        				break;
        			case CmdPrompt.CMD_PROMPT_PLAYSTORE_KIOSK:
        			case CmdPrompt.CMD_PROMPT_PLAYSTORE_LANCHPAD:
        				promptError( "CCM Policy Message", "The application:" + cmd.Param1 + " is not installed. Do you want to install it?" );
        				break;
        			// Enterprise and unknown types start nothing here; the activity stays open on
        			// its layout.
        			default :
        				break;
        		}
            } 
            catch (InterruptedException e) 
            {
                e.printStackTrace();
            }
        }

    }
    
    public static boolean alreadyPrompting()
    {
    	boolean prompting  = PromptActivityCall;
    	
    	// True while an instance is visible or a certificate result is still awaited.
    	return _inst != null || prompting;
    }
    
    /**
     * Handles commands from the head of the queue, dequeueing each one for which the
     * single-command pulse returns true and stopping at the first that returns false. An unknown
     * type at the head leaves bExec at its earlier true value, so it is dequeued too. Returns
     * false when the queue is or becomes empty, and true when it stops at a pending command. Each
     * handled command may sleep 1 to 2 s, blocking the calling thread.
     */
    public static boolean pulse( Context ctx )
	{	
		boolean result = false;
		boolean bExec  = true;
		do
		{
			CmdPrompt cmd =  CommandPromptManagerFactory.Instance().getCommandPromptManager().get();
			if( cmd == null )
			{
				return result;
			}
			
			switch( cmd.CmdType )
			{
				case CmdPrompt.CMD_PROMPT_INSTALL_CERTIFICATE:
				case CmdPrompt.CMD_PROMPT_PLAYSTORE_KIOSK:
				case CmdPrompt.CMD_PROMPT_ENTREPRISE_KIOSK:
				case CmdPrompt.CMD_PROMPT_PLAYSTORE_LANCHPAD:
				case CmdPrompt.CMD_PROMPT_ENTREPRISE_LANCHPAD:
					bExec = pulse( ctx, cmd );
					break;
				default : break;
			}
			
			if( bExec == true )
			{
				CommandPromptManagerFactory.Instance().getCommandPromptManager().dequeue();
			}
			
		}while( bExec );
		
		return true;
	}
    
    private static boolean pulse(Context ctx, CmdPrompt cmd )
	{
		boolean result = false;
			
		// A command already shown is prompted again only once StartOn plus TimeOut seconds has
		// passed while the store is not in front. For example, StartOn 10:00:00 with TimeOut 120
		// re-prompts after 10:02:00, and StartOn then becomes now.
		if( cmd.State == CmdPrompt.INPROGRESS ) 
		{
    		try 
    		{
    			Thread.sleep( 1000 );
    		}
    		catch (InterruptedException e) 
    		{
    			
    		}
    		
        	boolean bIsForeground = AppUtils.isAndroidMarketRunningInForeground( ctx );
        	if( bIsForeground == false )
        	{
    			Date now = new Date();
    			Calendar cal = Calendar.getInstance();
    			cal.setTime( cmd.StartOn );
    			cal.add( Calendar.SECOND, cmd.TimeOut );
    			if( now.after( cal.getTime() ) )
    			{
    				cmd.StartOn = now;
    				result = prompt( ctx, cmd );
    			}
        	}
		}
		else
		{
			// First prompt: only when no instance is running; after a 2 s wait and with the store
			// not in front, the command is marked INPROGRESS with a 120 s retry interval.
			if( _inst == null )
			{
				try 
				{
					Thread.sleep( 2000 );
				}
				catch (InterruptedException e) 
				{
					
				}
				
	        	boolean bIsForeground = AppUtils.isAndroidMarketRunningInForeground( ctx );
	        	if( bIsForeground == false )
	        	{
	        		cmd.State = CmdPrompt.INPROGRESS;
	        		cmd.TimeOut = 2 * 60;
	        		result = prompt( ctx, cmd );
	        	}
			}
		}
		
		return result;
	}
    
    public static void packageInstalled(Context ctx, String packageName)
    {
    	// dequeue1 removes the command matching the installed package; the flag is cleared only
    	// when such a command existed.
    	CmdPrompt cmd =  CommandPromptManagerFactory.Instance().getCommandPromptManager().dequeue1( packageName );
    	
    	if(cmd != null )
    	{
    		PromptActivityCall = false;
    	}
    }
    

}
