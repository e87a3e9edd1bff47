/*
 * Shows the text from the intent's "message" extra as a modal dialog under the app's custom title
 * bar. Confirming the dialog closes the activity and opens the store page for a fixed package. The
 * title size follows the screen-width resource flags, except when OpheliaManager reports its
 * platform present, in which case it is always 40sp.
 */
package com.selnenia.ccm.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selnenia.ccm.logs.SLog;
import com.selnenia.ccm.utils.DellFonts;
import com.welletro.ccm.android.OpheliaManager;
import com.welletro.ccm.android.R;

public class AlertDialogActivity extends Activity {

    private static final SLog Log = new SLog("-- AlertDialogActivity --");


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.app_fullname);
        // requestWindowFeature must run before setContentView for the custom title layout set on
        // the next lines to take effect.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.apps_installation_main_view);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.custom_action_bar);

        TextView tv = (TextView) findViewById(R.id.app_title);
        tv.setText(getTitle());
        tv.setTypeface(DellFonts.Museo300);

        if (!OpheliaManager.isOpheliaPlatformPresent(this))
        {
            // sw600 is checked first and wins with 30sp. Either sw800 or sw1080 gives 40sp, and
            // otherwise the size is 20sp.
            final boolean tabletSize600 = getResources().getBoolean(R.bool.is_sw600dp);
            final boolean tabletSize800 = getResources().getBoolean(R.bool.is_sw800dp);
            final boolean tabletSize1080 = getResources().getBoolean(R.bool.is_sw1080dp);
            // Are we on a tablet device?
            if (tabletSize600)
            {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
            }
            else if (tabletSize800 || tabletSize1080)
            {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
            }
            else
            {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            }

        }
        else
        {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
        }

        // A missing bar view is replaced by a new unattached layout so setVisibility does not
        // throw; only an error is logged.
        LinearLayout lyt_custom_actionbar = (LinearLayout) findViewById(R.id.custom_actionbar);
        if (null == lyt_custom_actionbar) {
            lyt_custom_actionbar = new LinearLayout(this);
            Log.e("CreateView - findViewById(R.id.custom_actionbar) error");
        }
        lyt_custom_actionbar.setVisibility(View.VISIBLE);


        // No extras, a missing message or an empty one leave the activity showing just the title
        // bar, with no dialog.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null ) {
            String msg = bundle.getString("message");
            if(   msg != null  && !msg.isEmpty() ) {
                ShowDialog(msg);
            }
        }
    }

    private boolean promptPlayStore(String pkg) {
        boolean retVal = false;
        try {
            String installation_URI_MarketPlace = "market://details?id=" + pkg;
            startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(installation_URI_MarketPlace)));
            retVal = true;
        } catch (Exception e) {
            Log.e("promptPlayStore - unable to open store for " + pkg + ": " + e);
            Toast.makeText(getApplicationContext(), "Unable to open the store. Please install " + pkg + " manually.", Toast.LENGTH_LONG).show();
        }

        return retVal;
    }

    /**
     * The dialog cannot be cancelled, so OK is the only way out. OK finishes the activity and then
     * starts the store page from this same context.
     */
    private void ShowDialog(String strMsg)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage( strMsg)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                        promptPlayStore("com.cisco.anyconnect.vpn.android.avf");
                    }
                });
        builder.create();
        builder.show();
    }

}
