/*
 * Shows a non-cancellable alert each time the screen starts. The alert names the package passed in
 * the "PkName" extra, and the screen sends the user to the device home screen when they leave.
 * onCreate reads the name and wires the layout's submit button, onStart builds and shows the
 * dialog, and onStop dismisses it. Each exit path (layout button, dialog button, back key) starts
 * the home screen and then finishes the activity. The static _inst is set in onStart and cleared
 * in onStop, so isPrompt reports whether an instance is between those two calls.
 */
package com.selnenia.ccm.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.selnenia.ccm.logs.SLog;
import com.welletro.ccm.android.R;

public class SMDMRestrictions extends Activity {

    private static final SLog Log           = new SLog("SMDMRestrictions");
    private Button            mSubmitButton;
    /**
     * Static, so every instance shares it: it holds the last instance to pass onStart, and any
     * instance's onStop clears it.
     */
    private static SMDMRestrictions _inst   = null;
    private AlertDialog       alert         = null;
    private String            mName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.restriction_prompt);

        Bundle extras = getIntent().getExtras();
        if ( extras != null ) {
            // If the extra is absent, mName stays null and StringBuilder.append writes the text
            // null between the quotes in onStart.
            mName = extras.getString("PkName");
        }

        mSubmitButton = (Button) findViewById(R.id.submit);
        if ( mSubmitButton != null ) {
            mSubmitButton.setOnClickListener( new View.OnClickListener() {

                @Override
                public void onClick( View v ) {

                    // Go to Home Activity screen
                    StartHomeActivity();
                    finish();
                }
            } );
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        _inst = this;

        AlertDialog.Builder msgDlg = new AlertDialog.Builder( this );
        msgDlg.setIcon( R.drawable.ccmagent_48x48 );

        // An exception while reading the string resources is logged and the dialog is still
        // created and shown, lacking whichever of title or message had not been set yet.
        try {
            msgDlg.setTitle( getText(R.string.msg_restriction_title) );

            msgDlg.setInverseBackgroundForced(true);

            // The message is built as hint1, a space, the quoted name and a space, then hint2;
            // with name X this gives hint1 "X" hint2.
            StringBuilder message = new StringBuilder(250);
            message.append(getText(R.string.msg_password_hint1)).append(" ");
            message.append("\"").append(mName).append("\" ");
            message.append(getText(R.string.msg_password_hint2));
            msgDlg.setMessage(message.toString());
        } catch (Exception ex) {
            Log.e( "SRestrictions err1", ex);
        }

        msgDlg.setPositiveButton(R.string.col_submit, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                //must close dialog
                dialog.dismiss();
                // Cleared so that onStop finds no dialog to dismiss once the user has already
                // closed it here.
                alert = null;

                // Start Home Activity and finish
                StartHomeActivity();
                finish();
            }
        });

        // Show alert dialog
        alert = msgDlg.create();

        // The dialog cannot be cancelled
        alert.setCancelable( false );
        // With cancelable false, the back key and touches outside do not close the dialog, so its
        // single button is the way out.
        alert.show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        _inst = null;

        if (alert != null)
            alert.dismiss();
            alert = null;
    }

    public boolean isPrompt() {
        return _inst != null;
    }

    public void StartHomeActivity() {
        Intent in = new Intent(Intent.ACTION_MAIN);
        in.addCategory(Intent.CATEGORY_HOME);
        // NEW_TASK lets the home activity start in its own task instead of on top of this one.
        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(in);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)  {
        boolean result = false;

        //listen for the 'back key' button so we can pass the event to Home
        if ( keyCode == KeyEvent.KEYCODE_BACK ) {

            // Start Home Activity
            StartHomeActivity();
            finish();

            // Returning true marks the back key as handled, so the framework does not process it
            // further after the home screen is started.
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }
}
