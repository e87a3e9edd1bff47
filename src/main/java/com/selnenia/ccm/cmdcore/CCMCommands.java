/*
 * Static entry points for device-management server commands, in two forms. The synchronous Perform
 * methods build a CCM* HTTP client on the shared LocalStorage instance, run one request, and most
 * report the outcome through broadcastResult as a status broadcast carrying a numeric command
 * type, the caller's transaction id and a CCMStatusCode code. The methods ending in Th instead
 * register a listener, or null, with CmdManager to obtain a command id and pass a type number and
 * a string parameter list to BCommandService.startWorker. Each Th method except the GPS,
 * real-time-events and token ones uses the same number as the TYPE_KEY broadcast by its
 * synchronous counterpart, for example 0 for check-in, 5 for checkout, 11 for download and 16 for
 * ack.
 */
package com.selnenia.ccm.cmdcore;

import android.content.Context;
import android.content.Intent;

import com.selnenia.ccm.ccmutils.CCMStatusCode;
import com.selnenia.ccm.cmdservice.LocationMonitor;
import com.selnenia.ccm.cmdutil.LocalStorage;
import com.selnenia.ccm.common.ADeviceCommand;
import com.selnenia.ccm.common.APerson;
import com.selnenia.ccm.httputils.CcmConnectionInfo;
import com.selnenia.ccm.httputils.CcmHttpDataRet;
import com.selnenia.ccm.logs.SLog;
import com.selnenia.cmd.exceptions.CCMPermisionsNeeded;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class CCMCommands {

	// logger
	private static final SLog Log = new SLog("-- CCMCommands --");

	/** CCMCommands : Status Key **/
	public static final String CCMCOMMAND_STATUS_INTENT = "com.selnenia.ccm.core.CCMCommands";

	/** Signature permission that the status broadcast is sent and received with, so only this app's own code takes part. */
	public static final String CCMCOMMAND_STATUS_PERMISSION = "com.welletro.ccm.android.permission.CCM_COMMAND_STATUS";

	/**
	 * Extra keys: TYPE_KEY holds the command type number, TRID_KEY the transaction id passed in by
	 * the caller, and ERR_KEY the int code of a CCMStatusCode; the message keys are present only
	 * when the chosen overload supplies them.
	 */
	public static final String TYPE_KEY = "TYPE_KEY";
	public static final String TRID_KEY = "TRID_KEY";
	public static final String ERR_KEY = "ERR_KEY";
	public static final String MSG_KEY = "MSG_KEY";
	public static final String MSG_KEY2 = "MSG_KEY2";
	public static final String ERRMSG_KEY = "ERRMSG_KEY";
	public static final String HTTPERR_KEY = "HTTPERR_KEY";


	/**
	 * Runs the heartbeat on the calling thread; its status is not returned and no broadcast is
	 * sent, so context and the result go unused here.
	 */
	public static void PerformHeartBeat(Context context, int trId) {
		CCMHeartBeat heartBeat = new CCMHeartBeat(LocalStorage.getInstance());
		heartBeat.performHeartBeat(false, trId);
	}

	/**
	 * Broadcasts type 0 with the response body as MSG_KEY; a CCMPermisionsNeeded from the check-in
	 * propagates to the caller without any broadcast.
	 */
	public static void PerformCheckIn(Context context, int trId)
			throws CCMPermisionsNeeded {

		CCMCheckin checkin = new CCMCheckin(LocalStorage.getInstance());
		CcmHttpDataRet ret = checkin.checkInToServer(trId);

		String res = ret.mStrData;
		broadcastResult(context, 0, trId,
				ret.mResult.code, res);
	}

	public static void PerformGetApplPolicies(Context context, int trId)
			throws CCMPermisionsNeeded {

		CCMGetApplPolicies getpolicies = new CCMGetApplPolicies(
				LocalStorage.getInstance());
		// The first argument is always false on this path.
		CcmHttpDataRet ret = getpolicies.getApp(false, trId);

		String res = ret.mStrData;
		broadcastResult(context,
				9, trId,
				ret.mResult.code, res);
	}

	public static void PerformGetFullConfig(Context context, int trId) {

		CCMGetFullConfig getfullconfig = new CCMGetFullConfig(
				LocalStorage.getInstance());
		CcmHttpDataRet ret = getfullconfig.getFullConfig(trId);

		String res = ret.mStrData;
		broadcastResult(context, 4, trId,
				ret.mResult.code, res);
	}

	/**
	 * retriesCount arrives as text and is parsed first, so a non-numeric value throws
	 * NumberFormatException before any download or broadcast; PerformDownloadTh produces it with
	 * Integer.toString. The result is both broadcast as type 11, with the file as MSG_KEY, an
	 * empty ERRMSG_KEY and appID as MSG_KEY2, and returned.
	 */
	public static CCMStatusCode PerformDownload(Context context,
			String urlEnterprise, String file, int trId, String retriesCount, String appID) {

		CCMDownload http = new CCMDownload(LocalStorage.getInstance());
		CcmHttpDataRet ret = http.execute(urlEnterprise, file,
					Integer.parseInt(retriesCount));
		broadcastResult(context, 11, trId,
					ret.mResult.code, file, "", appID);
		return ret.mResult;
	}

	/**
	 * Refreshes the location only when a LocationMonitor instance exists and LocalStorage allows
	 * location; trId is unused and nothing is broadcast.
	 */
	public static void PerformGPSUpdate(Context context, int trId) {

		LocationMonitor gps = LocationMonitor.Instance(context);
		if (gps != null && LocalStorage.getAllowLocation()) {
			gps.refreshGPSLocationToLastLocation();
		}
	}

	/**
	 * Returns the send status directly; no broadcast is made for real-time events.
	 */
	public static CCMStatusCode PerformRealTimeEvents(Context context, String realTimeEvents) {
		CCMRealTimeEvents http = new CCMRealTimeEvents(LocalStorage.getInstance());
		return http.sendRealTimeEventServer(realTimeEvents);
	}

	/**
	 * Broadcasts type 12 with only the status code, no message extras.
	 */
	public static void PerformUploadPhoto(Context context, int trId) {
		CCMUploadPhoto http = new CCMUploadPhoto(LocalStorage.getInstance());
		CcmHttpDataRet ret = http.uploadPhoto();
		broadcastResult(context, 12, trId,ret.mResult.code);
	}

	/**
	 * Broadcasts type 15; dtoId, index and total go straight to the uploader.
	 */
	public static void PerformUploadScreenshot(Context context, int trId, String dtoId, int index, int total) {
		CCMUploadScreenshot http = new CCMUploadScreenshot(LocalStorage.getInstance());
		CcmHttpDataRet ret = http.uploadScreenshot(dtoId, index, total);
		broadcastResult(context, 15, trId, ret.mResult.code);
	}

	/**
	 * Returns false only when the user name is null or empty (StringUtils.isEmpty covers both);
	 * the password argument does not affect the result.
	 */
	private static boolean ValidateUserAndPassword(String strUser,
			String strPwd) {

		if (StringUtils.isEmpty(strUser)) {
			return false;
		}

		return true;
	}

	/**
	 * Chooses an authenticator and returns its result; when validation fails it returns an ERROR
	 * result without any network call.
	 */
	private static CcmHttpDataRet userLogin(Context context,
			String strUsername, String strPwd, boolean isSso, int trId)
			throws CCMPermisionsNeeded, IOException {
		Log.i("userLogin() called.");
		CcmHttpDataRet msgRet = null;
		// Clears the tenant-disabled flag before each login attempt; CCMHeartBeat.performHeartBeat
		// checks this flag and skips the server while it is set.
		LocalStorage.getInstance().setServerTenantDisabled(false);

		if (!ValidateUserAndPassword(strUsername, strPwd)) {
			msgRet = new CcmHttpDataRet();
			msgRet.mResult = CCMStatusCode.CCMStatus_ERROR;
			msgRet.mStrData = "ValidateUserAndPassword error";
		} else {
			// A fresh empty APerson is handed to whichever login runs.
			APerson user = new APerson();

			// With SSO requested, the server is first asked for the login mode of this email: mode
			// 0 uses local-account login, 1 uses SAML, any other value uses SSO, and a failed mode
			// lookup also falls back to SSO. Without SSO, local-account login is always used.
			if (isSso) {
				CCMModeAuthentication cmdModeAuth = new CCMModeAuthentication(
						LocalStorage.getInstance());
				CcmHttpDataRet ret = cmdModeAuth
						.getModeFromServerByEmail(strUsername);
				if (ret.mResult == CCMStatusCode.CCMStatus_SUCCESS) {
					switch (cmdModeAuth.getLoginMode()) {
					case 0:
						CCMLocalAccountAuthentication authLocal = new CCMLocalAccountAuthentication(
								LocalStorage.getInstance());
						msgRet = authLocal.login(strUsername, strPwd, user, trId);
						break;
					case 1:
						CCMSAMLAuthentication authSaml = new CCMSAMLAuthentication(
								LocalStorage.getInstance());
						msgRet = authSaml.login(strUsername, strPwd, user, trId);
						break;
					default:
						CCMSSOAuthentication authSSO = new CCMSSOAuthentication(
								LocalStorage.getInstance());
						msgRet = authSSO.login(strUsername, strPwd, user, trId);
						break;
					}
				} else {
					CCMSSOAuthentication authSSO = new CCMSSOAuthentication(
							LocalStorage.getInstance());
					msgRet = authSSO.login(strUsername, strPwd, user, trId);
				}
			} else {
				CCMLocalAccountAuthentication auth = new CCMLocalAccountAuthentication(
						LocalStorage.getInstance());
				msgRet = auth.login(strUsername, strPwd, user, trId);
			}
		}
		return msgRet;
	}

	/**
	 * Resets local registration state, then logs in; each path that returns sends exactly one type
	 * 3 broadcast, so listeners get one answer per attempt.
	 */
	public static CcmHttpDataRet PerformAuthenticate(Context context,
			String strUsername, String strPwd, boolean isSso, int trId) {

		CcmHttpDataRet ret;
		try {
			LocalStorage.resetRegister(context);
			ret = CCMCommands.userLogin(context, strUsername, strPwd, isSso, trId);
		} catch (CCMPermisionsNeeded pe) {
			ret = new CcmHttpDataRet();
			ret.mResult = CCMStatusCode.CCMStatus_FAIL_RESTRICTION_NEED;
			broadcastResult(context, 3, trId,
					ret.mResult.code, pe.getType());
			return ret;
		} catch (IOException e) {
			ret = new CcmHttpDataRet();
			ret.mResult = CCMStatusCode.CCMStatus_ERROR;
			broadcastResult(context, 3, trId,
					ret.mResult.code, "Error");
			return ret;
		}

		// Success sends an empty MSG_KEY; failure sends a fixed message plus the authenticator's
		// mStrData as ERRMSG_KEY.
		if (ret.mResult == CCMStatusCode.CCMStatus_SUCCESS) {
			broadcastResult(context, 3, trId,
					ret.mResult.code, "");
		} else {
			Log.e("User login failed.");
			broadcastResult(context, 3, trId,
					ret.mResult.code, "User login failed.", ret.mStrData);
		}
		return ret;
	}

	/**
	 * Broadcasts type 17 with the response body; any Throwable is logged and null is returned with
	 * no broadcast, so callers must handle null.
	 */
	public static CcmHttpDataRet PerformGetUrlApk(Context context, int trId) {
		CcmHttpDataRet ret = null;
		try {
			CCMGetUrlApk urlApkCmd = new CCMGetUrlApk(LocalStorage.getInstance());
			ret = urlApkCmd.getUrlApkFromServer();
			broadcastResult(context, 17, trId,
					ret.mResult.code, ret.mStrData);
		} catch (Throwable t) {
			Log.e("Throwable: ", t);
			ret = null;
		}
		return ret;
	}

	public static CcmHttpDataRet PerformGetTokenGMS(Context context, String SID, int trId){

		return null;
	}

	/**
	 * Four overloads differ only in how many message extras they attach; each sends with
	 * CCMCOMMAND_STATUS_PERMISSION, so only receivers holding that permission get it.
	 */
	private static void broadcastResult(Context context, int type, int trId,
			int err) {
		context.sendBroadcast(new Intent()
				.setAction(CCMCommands.CCMCOMMAND_STATUS_INTENT)
				.putExtra(CCMCommands.TYPE_KEY, type)
				.putExtra(CCMCommands.TRID_KEY, trId)
				.putExtra(CCMCommands.ERR_KEY, err), CCMCOMMAND_STATUS_PERMISSION);
	}

	private static void broadcastResult(Context context, int type, int trId,
			int err, String msg) {
		context.sendBroadcast(new Intent()
				.setAction(CCMCommands.CCMCOMMAND_STATUS_INTENT)
				.putExtra(CCMCommands.TYPE_KEY, type)
				.putExtra(CCMCommands.TRID_KEY, trId)
				.putExtra(CCMCommands.ERR_KEY, err)
				.putExtra(CCMCommands.MSG_KEY, msg), CCMCOMMAND_STATUS_PERMISSION);
	}

	private static void broadcastResult(Context context, int type, int trId,
			int err, String msg, String errMsg) {
		context.sendBroadcast(new Intent()
				.setAction(CCMCommands.CCMCOMMAND_STATUS_INTENT)
				.putExtra(CCMCommands.TYPE_KEY, type)
				.putExtra(CCMCommands.TRID_KEY, trId)
				.putExtra(CCMCommands.ERR_KEY, err)
				.putExtra(CCMCommands.MSG_KEY, msg)
				.putExtra(CCMCommands.ERRMSG_KEY, errMsg), CCMCOMMAND_STATUS_PERMISSION);
	}

	/**
	 * Note the argument order: errMsg comes before msg2, while the download call passes an empty
	 * errMsg and appID as msg2.
	 */
	private static void broadcastResult(Context context, int type, int trId,
			int err, String msg, String errMsg, String msg2) {
		context.sendBroadcast(new Intent()
				.setAction(CCMCommands.CCMCOMMAND_STATUS_INTENT)
				.putExtra(CCMCommands.TYPE_KEY, type)
				.putExtra(CCMCommands.TRID_KEY, trId)
				.putExtra(CCMCommands.ERR_KEY, err)
				.putExtra(CCMCommands.MSG_KEY, msg)
				.putExtra(CCMCommands.MSG_KEY2, msg2)
				.putExtra(CCMCommands.ERRMSG_KEY, errMsg), CCMCOMMAND_STATUS_PERMISSION);
	}

	/**
	 * Gets an id and then registers the listener under it, unlike the one-argument addCommand,
	 * which returns the id itself. Parameters are, in order, user, password, isSSO as "true" or
	 * "false", and a null fourth entry, started as type 3.
	 */
	public static CCMStatusCode registerWithServerTh(Context context,
			String user, String password, boolean isSSO, CommandListener cmd) {
		int cmdId = CmdManager.getNextID();
		CmdManager.addCommand(cmdId, cmd);
		List<String> parameters = new ArrayList<String>();
		parameters.add(user);
		parameters.add(password);
		parameters.add(String.valueOf(isSSO));
		parameters.add(null);
		CCMStatusCode status = BCommandService.startWorker(context,
				3, parameters, cmdId);
		return status;
	}

	public static CCMStatusCode PerformCheckInTh(Context context, CCMCheckinListener cmd) {
		int cmdId = CmdManager.addCommand(cmd);
		return BCommandService.startWorker(context, 0, null, cmdId);
	}

	public static CCMStatusCode PerformGetApplPoliciesFromServerTh(Context context, CCMAppPolicyListener cmd) {
		int cmdId = CmdManager.addCommand(cmd);
		return BCommandService.startWorker(context, 9, null, cmdId);
	}

	/**
	 * Reserves an id but registers no listener, so no callback is tied to this GPS command.
	 */
	public static CCMStatusCode PerformGPSUpdateTh(Context context) {
		int cmdId = CmdManager.getNextID();
		return BCommandService.startWorker(context, 2, null, cmdId);
	}

	/**
	 * Mutates the caller's cmdServer by setting its status before sending; the type 16 broadcast
	 * is sent only when sendBroadcast is true.
	 */
	public static CCMStatusCode PerformAck(Context context,
			ADeviceCommand cmdServer, int status, int trId, boolean sendBroadcast) {
		cmdServer.setStatus(status);
		CCMStatusCode ret = CCMCommands.PerformAck(context, cmdServer);
		if (sendBroadcast)
			broadcastResult(context, 16,
					trId,ret.code);
		return ret;
	}

	public static CCMStatusCode PerformAck(Context context,
			ADeviceCommand cmdServer, int status) {
		cmdServer.setStatus(status);
		return CCMCommands.PerformAck(context, cmdServer);
	}

	public static CCMStatusCode PerformSuccessAck(Context context,
			ADeviceCommand cmdServer) {
			// A success ack is the plain ack with status 1 written into the command.
			cmdServer.setStatus(1);
		return CCMCommands.PerformAck(context, cmdServer);
	}

	/**
	 * Starts from ERROR and keeps it if anything throws, so this never throws and never
	 * broadcasts; otherwise it returns the ack's own result.
	 */
	public static CCMStatusCode PerformAck(Context context,
			ADeviceCommand cmdServer) {
		CCMStatusCode status = CCMStatusCode.CCMStatus_ERROR;
		try {
			CCMAck ack = new CCMAck(LocalStorage.getInstance());
			CcmHttpDataRet ret = ack.execute(cmdServer);
			status = ret.mResult;
		} catch (Throwable t) {
			Log.e("Throwable: ", t);
		}
		return status;
	}

	/**
	 * Type 5 is broadcast only when the delete completes without throwing; on any Throwable,
	 * including one from the broadcast, the status is reset to ERROR.
	 */
	public static CCMStatusCode PerformCheckout(Context context, int trId) {
		CCMStatusCode status = CCMStatusCode.CCMStatus_ERROR;
		try {
			CCMCheckout checkout = new CCMCheckout(LocalStorage.getInstance());
			CcmHttpDataRet ret = checkout.deleteFromServer();
			status = ret.mResult;
			broadcastResult(context, 5, trId,
					ret.mResult.code, "");
		} catch (Throwable t) {
			Log.e("Throwable: ", t);
			status = CCMStatusCode.CCMStatus_ERROR;
		}
		return status;
	}
	
	/**
	 * Instance variant that uses the given connection info and returns the whole response, or null
	 * after a Throwable; it sends no broadcast, and HTTP 200 only adds a log line.
	 */
	public CcmHttpDataRet performCheckout(Context context, CcmConnectionInfo connectionInfo) {
		CcmHttpDataRet status = null;
		try {
			Log.v("performCheckout");

			CCMCheckout checkout = new CCMCheckout(LocalStorage.getInstance());
			CcmHttpDataRet ret = checkout.deleteFromServer(connectionInfo);
			status = ret;
			
			if( ret.statusCode == HttpURLConnection.HTTP_OK )
			{
				 Log.v("performCheckout success");


			}
				
		} catch (Throwable t) {
			Log.e("Throwable: ", t);
			status = null;
		}
		return status;
	}

	public static CCMStatusCode PerformCheckOutTh(Context context, CCMCheckoutListener cmd) {
		// This overload also passes the type number to CmdManager, as the url-APK and token
		// methods do.
		int cmdId = CmdManager.addCommand(5, cmd);
		return BCommandService.startWorker(context, 5, null, cmdId);
	}
	
	public static CCMStatusCode PerformGetCommandsTh(Context context) {
		int cmdId = CmdManager.addCommand(null);
		return BCommandService.startWorker(context, 10, null, cmdId);
	}

	/**
	 * trId is unused; the command fetch runs without a broadcast and its result is discarded.
	 */
	public static void PerformGetCommands(Context context, int trId) {
		CCMRemoteCommands gproactions = new CCMRemoteCommands(LocalStorage.getInstance());
		gproactions.execute();
	}

	public static CCMStatusCode PerformDownloadTh(Context context, String urlEnterprise, String file,
									   int retriesCount, String appID, CCMDownloadListener cmd) {

		// The list order, URL, file, retry count and app id, must match how the worker reads them
		// back; the retry count is stored as decimal text.
		List<String> parameters = new ArrayList<String>();
		parameters.add(urlEnterprise);
		parameters.add(file);
		parameters.add(Integer.toString(retriesCount));
		parameters.add(appID);
		int cmdId = CmdManager.addCommand(cmd);
		return BCommandService.startWorker(context, 11, parameters, cmdId);
	}

	public static CCMStatusCode PerformUploadPhotoTh(Context context) {
		int cmdId = CmdManager.addCommand(null);
		return BCommandService.startWorker(context, 12, null, cmdId);
	}

	public static CCMStatusCode PerformUploadScreenshotTh(Context context, String dtoId, int index, int total){
		 // index and total travel as decimal strings alongside dtoId.
		 List<String> parameters = new ArrayList<>();
		 parameters.add(dtoId);
		 parameters.add(String.valueOf(index));
		 parameters.add(String.valueOf(total));
		 int cmdId = CmdManager.addCommand(null);
		 return  BCommandService.startWorker(context, 15, parameters, cmdId);
	}

	public static CCMStatusCode PerformRealTimeEventsTh(Context context, String realTimeEvents) {

		List<String> parameters = new ArrayList<>();
		parameters.add(realTimeEvents);
		int cmdId = CmdManager.addCommand(null);
		return BCommandService.startWorker(context, 14, parameters, cmdId);
	}

	public static CCMStatusCode PerformAckTh(Context context, ADeviceCommand cmdServer, int status, CCMCommandAckListener cmd) {
		List<String> parameters = new ArrayList<String>();
		// The command is serialized with toJSON and the status stringified; unlike PerformAck,
		// this does not call setStatus on cmdServer.
		parameters.add(cmdServer.toJSON());
		parameters.add(String.valueOf(status));
		int cmdId = CmdManager.addCommand(cmd);
		return BCommandService.startWorker(context, 16, parameters, cmdId);
	}

	public static CCMStatusCode PerformGetUrlApkTh(Context context, CommandListener cmd) {
		int cmdId = CmdManager.addCommand(17, cmd);
		return BCommandService.startWorker(context, 17, null, cmdId);
	}

	public static CCMStatusCode PerformGetTokenGMSTh(Context context, String srcID, CommandListener cmd) {
		List<String> parameters = new ArrayList<String>();
		parameters.add(srcID);
		int cmdId = CmdManager.addCommand(21, cmd);
		return BCommandService.startWorker(context, 21, parameters, cmdId);
	}

}
