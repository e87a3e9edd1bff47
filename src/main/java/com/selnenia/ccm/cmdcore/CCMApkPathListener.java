package com.selnenia.ccm.cmdcore;

import com.selnenia.ccm.ccmutils.CCMStatusCode;

public interface CCMApkPathListener extends CommandListener {
	public void onGetApkPath(CCMStatusCode status, String apkPath);

}
