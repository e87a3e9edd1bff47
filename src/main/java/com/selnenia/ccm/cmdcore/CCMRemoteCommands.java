/*
 * Polls the server for device commands and hands them to the command service. When a stored flag
 * asks for it, in-progress commands are fetched first, then pending ones. Both lists are merged,
 * sorted by action priority and processed together. A failed pending fetch sets the flag so
 * in-progress commands are fetched again on the next run. If no list was obtained and the device
 * is flagged unregistered, a locally built Unenroll command is processed instead.
 */
package com.selnenia.ccm.cmdcore;

import com.selnenia.ccm.cmdservice.CommandService;
import com.selnenia.ccm.cmdutil.LocalStorage;
import com.selnenia.ccm.common.ADeviceAction;
import com.selnenia.ccm.common.ADeviceCommand;
import com.selnenia.ccm.httputils.CCMHttpClient;
import com.selnenia.ccm.httputils.CcmHttpDataRet;
import com.selnenia.ccm.httputils.IWebLocalStorage;
import com.selnenia.ccm.logs.SLog;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class fetches the pending and in progress commands from the server
 * and hands them to the command service.
 */
public class CCMRemoteCommands extends CCMHttpClient {

    private static final SLog Log = new SLog(CCMRemoteCommands.class.toString());

    public CCMRemoteCommands(IWebLocalStorage ctx) {
        super(ctx);

    }

    public void execute() {
        Log.v("execute Commands");

        // execute pending and in progress commands
        List<ADeviceCommand> deviceCommands = null;
        if (LocalStorage.isInProgressCheckNeeded()) {
            List<ADeviceCommand> deviceInProgressCommands = getInProgressCommands();
            if (deviceInProgressCommands != null) {
                deviceCommands = deviceInProgressCommands;
                // The flag is cleared only after a successful fetch, so a failed one is retried on
                // the next call.
                LocalStorage.setInProgressCheckNeeded(false);
            }
        }
        List<ADeviceCommand> devicePendingCommands = getPendingCommands();
        if (devicePendingCommands == null) {
            // This sets the flag again even when the in-progress fetch just succeeded; that
            // in-progress list is still processed below.
            LocalStorage.setInProgressCheckNeeded(true);
        } else if (deviceCommands != null) {
            // In-progress commands come first in the merged list, which matters for equal
            // priorities because Collections.sort is stable.
            deviceCommands.addAll(devicePendingCommands);
        } else {
            deviceCommands = devicePendingCommands;
        }

        // An empty list from the server is non-null, so it is still processed and clears the
        // unregistered flag. The Unenroll fallback runs only when no fetch produced a list.
        if (deviceCommands != null) {
            Collections.sort(deviceCommands, new ADeviceCommandComparator());
            CommandService.ProcessCommands(deviceCommands);
            LocalStorage.getInstance().setErrorDeviceUnregistered(false);
        } else if (LocalStorage.getInstance().IsErrorDeviceUnregistered()) {
            CommandService.ProcessCommands(getUenrollCommands());
        }
    }

    public List<ADeviceCommand> getPendingCommands() {
        Log.v("getPendingCommands");
        // The wyseId is appended to the query string as is.
        return getCommands(LocalStorage.getCOMMAND_URL() + "?wyseId=" + mCtx.getWyseId());
    }

    public List<ADeviceCommand> getInProgressCommands() {
        Log.v("getInProgressCommands");
        return getCommands(LocalStorage.getINPROGRESSCOMMANDS_URL() + "?wyseId=" + mCtx.getWyseId());
    }

    public List<ADeviceCommand> getCommands(String url) {
        CcmHttpDataRet msgRet = getDataFromServer(url);

        // Only HTTP 200 counts. Other statuses go to the error handler and give null, as does a
        // parse error. So null means failure, while an empty list means no commands.
        if (msgRet.statusCode == HttpURLConnection.HTTP_OK) {
            Log.v("getPendingCommands success");
            try {
                List<ADeviceCommand> list = new ArrayList<ADeviceCommand>();
                JSONArray ja = new JSONArray(msgRet.mStrData);
                // Each array element must be an object; otherwise getJSONObject throws, and the
                // whole list is discarded.
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject jo = ja.getJSONObject(i);
                    ADeviceCommand adc = new ADeviceCommand();
                    adc.fromJSON(jo);
                    list.add(adc);
                }
                return list;
            } catch (JSONException e) {
                Log.e("Exception parsing JSON.", e);
            }
        } else {
            LocalStorage.getInstance().HandleErrorMessage(msgRet);
        }

        return null;
    }

    /**
     * Builds a one-element list holding a command that is not fetched from the server: id -1, with
     * an action named Unenroll.
     */
    public List<ADeviceCommand> getUenrollCommands() {
        List<ADeviceCommand> listCmd = new ArrayList<ADeviceCommand>();
        ADeviceCommand adc = new ADeviceCommand();
        adc.setId(-1L);
        ADeviceAction da = new ADeviceAction();
        da.setType(3);
        da.setName("Unenroll");
        adc.setDeviceAction(da);
        listCmd.add(adc);
        return listCmd;
    }

    // Orders commands by descending action priority.
    public class ADeviceCommandComparator implements Comparator<ADeviceCommand> {
        @Override
        public int compare(ADeviceCommand o1, ADeviceCommand o2) {
            // i stays 0 when both actions are null or their priorities are equal.
            int i = 0;
            // A command with a null action sorts after every command that has one. Higher priority
            // sorts first: priorities 5 and 2 give -1, so 5 comes first.
            if ((o1.getDeviceAction() != null) && (o2.getDeviceAction() != null)) {
                if (o1.getDeviceAction().getPriority() > o2.getDeviceAction().getPriority()) {
                    i = -1;
                } else if (o1.getDeviceAction().getPriority() != o2.getDeviceAction().getPriority()) {
                    i = 1;
                }
            } else if ((o1.getDeviceAction() == null) != (o2.getDeviceAction() == null)) {
                i = (o1.getDeviceAction() == null) ? 1 : -1;
            }
            return i;
        }

    }
}
