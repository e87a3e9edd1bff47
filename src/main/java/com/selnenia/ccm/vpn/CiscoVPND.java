/*
 * Concrete AnyConnect installer kept as a lazily created singleton. It reports a missing app by
 * launching AlertDialogActivity with a message extra, using the application context and NEW_TASK.
 */
package com.selnenia.ccm.vpn;

import android.content.Context;
import android.content.Intent;

import com.selnenia.ccm.ui.AlertDialogActivity;

public class CiscoVPND extends CiscoVPNBase {

	private Context mCtx = null;
	private static CiscoVPND _inst;

	/**
	 * Later calls return the first instance and ignore ctx.
	 */
	public static CiscoVPND getInstance(Context ctx){
		if (_inst==null)
			_inst = new CiscoVPND(ctx);
		return _inst;
	}
	
	public CiscoVPND(Context ctx) {
		mCtx = ctx;
		SetContext(ctx);
	}

	@Override
	protected void showAlertDialog(String strMsg) {
		Intent dialog = new Intent(mCtx.getApplicationContext(), AlertDialogActivity.class);
		dialog.putExtra("message", strMsg);
		dialog.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		mCtx.getApplicationContext().startActivity(dialog);
	}
}
