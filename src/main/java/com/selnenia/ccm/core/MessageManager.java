/*
 * Posts status-bar notifications for pushed server messages, password and certificate prompts, and
 * encryption or work-profile setup prompts, through one shared instance bound to the first Context
 * given to getInstance. Server commands come in through SendMessage, which turns each message
 * parameter into a plain notification; the sound variant posts an alarm-stream alert instead. The
 * prompt methods also start their target activity at once. The encryption and work-profile prompts
 * use the static Notif set as a registry of fixed notification ids, so each prompt is posted once
 * until its id is removed again.
 */
package com.selnenia.ccm.core;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;

import com.selnenia.ccm.logs.CCMLog;
import com.selnenia.ccm.ui.AFWSetupProfileActivity;
import com.welletro.ccm.android.R;
import com.welletro.stratus.common.service.DeviceCommand;
import com.welletro.stratus.common.service.Parameter;

import java.util.HashSet;
import java.util.Set;

public class MessageManager {

    /**
     * Shared instance, created on the first getInstance call and reused afterwards, so the Context
     * passed then is the one every later notification uses.
     */
    private static MessageManager _inst;
    private Context mCtx;
    /**
     * Ids of the fixed-id prompts that are currently posted, shared by all callers; every access
     * goes through addNotif or removeNotif under a lock on the set itself.
     */
    private static final Set<Integer> Notif = new HashSet<Integer>();

    private MessageManager(Context ctx) {

        mCtx = ctx;
    }

    public static MessageManager getInstance(Context ctx) {

        if (_inst == null) _inst = new MessageManager(ctx);
        return _inst;
    }

    /**
     * Static entry point for callers that hold only a Context; it goes through getInstance, so the
     * shared instance is created on first use.
     */
    public static void SendMessage(Context ctx, DeviceCommand deviceCommand) {

        MessageManager mp = MessageManager.getInstance(ctx);
        mp.SendMessage(deviceCommand);
    }

    /**
     * Posts one notification for each parameter whose name contains the substring message, with
     * the parameter's value as its text; a command with no such parameter posts nothing, and one
     * with two such parameters posts two.
     */
    public void SendMessage(DeviceCommand deviceCommand) {

        for (Parameter param : deviceCommand.getParameters()) {
            if (param.getName().contains("message")) {
                AddNotification(param.getValue(), 0, "");
            }
        }
    }

    /**
     * Posts a notification that alerts on the alarm stream with vibration and lights and is not
     * cancelled automatically when tapped; failures are logged, never thrown.
     */
    public void AddSoundNotification(String msgBody) {

        try {

            // The cast keeps only the low 32 bits of the millisecond clock, so the id can be
            // negative; the same value is also the PendingIntent request code below, which keeps
            // each notification's intent and its extras apart.
            int msgId = (int) System.currentTimeMillis(); // time(ish) unique so we can have multiple notifications...

            // Tapping opens the apps manager screen, which gets the text under PushMessage and the
            // notification id under MessageId.
            Intent msgIntent = new Intent(mCtx, com.selnenia.ccm.ui.AppsManagerActivity.class);
            msgIntent.putExtra("PushMessage", msgBody);
            msgIntent.putExtra("MessageId", msgId);

            PendingIntent contentIntent = PendingIntent.getActivity(mCtx, msgId, msgIntent,
                    Intent.FLAG_ACTIVITY_NEW_TASK);

            NotificationManager mNM = (NotificationManager) mCtx
                    .getSystemService(Context.NOTIFICATION_SERVICE);

            // Below API 16 the support builder is used, since Notification.Builder.build() exists
            // only from API 16; this branch plays the default ringtone and uses the icon drawable.
            if (android.os.Build.VERSION.SDK_INT < 16) {
                NotificationCompat.Builder builder = new NotificationCompat.Builder(
                        mCtx)
                        .setContentIntent(contentIntent)
                        .setSmallIcon(R.drawable.icon)
                        .setAutoCancel(false)
                        .setContentTitle(mCtx.getString(R.string.send_message_title))
                        .setContentText(msgBody)
                        .setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS)
                        .setSound(Settings.System.DEFAULT_RINGTONE_URI,
                                AudioManager.STREAM_ALARM);

                try {

                    // A failure while posting is logged here, separately from a failure while
                    // building, which reaches the outer handler.
                    mNM.notify(msgId, builder.build());
                } catch (Exception ex) {

                    CCMLog.e("AddSoundNotification Err", ex);
                }
            } else {

                Notification notification = new Notification.Builder(mCtx)
                        .setContentTitle(mCtx.getString(R.string.send_message_title))
                        .setContentText(msgBody)
                        .setSmallIcon(R.drawable.appstore)
                        .setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS)
                        .setAutoCancel(false)
                        .setLights(Color.RED, 200, 2000)
                        .setContentIntent(contentIntent)
                        .setSound(Settings.System.DEFAULT_ALARM_ALERT_URI,
                                AudioManager.STREAM_ALARM).build();
                // FLAG_INSISTENT makes the sound repeat until the notification is cancelled or
                // opened; it is set only in this API 16+ branch.
                notification.flags |= Notification.FLAG_INSISTENT;

                try {

                    mNM.notify(msgId, notification);
                } catch (Exception ex) {

                    CCMLog.e("AddSoundNotification Err", ex);
                }
            }
        } catch (Exception ex) {

            CCMLog.e("AddSoundNotification Gen Err", ex);
        }
    }

    /**
     * Posts a plain message notification with the default sound, vibration and lights; each call
     * gets a new clock-based id, so repeated messages appear side by side. Errors are logged,
     * never thrown.
     */
    public void AddNotification(String mBody, int badge, String sound) {

        try {

            int msgId = (int) System.currentTimeMillis(); // time(ish) unique so we can have multiple notifications...

            Intent msgIntent = new Intent(mCtx, com.selnenia.ccm.ui.AppsManagerActivity.class);
            msgIntent.putExtra("PushMessage", mBody);
            msgIntent.putExtra("MessageId", msgId);

            PendingIntent contentIntent = PendingIntent.getActivity(mCtx, msgId, msgIntent,
                    Intent.FLAG_ACTIVITY_NEW_TASK);

            NotificationManager mNM = (NotificationManager) mCtx
                    .getSystemService(Context.NOTIFICATION_SERVICE);

            // The support builder covers devices below API 16; the newer branch also sets
            // onlyAlertOnce and a red light that is on for 200 ms and off for 2000 ms.
            if (android.os.Build.VERSION.SDK_INT < 16) {
                NotificationCompat.Builder builder = new NotificationCompat.Builder(
                        mCtx)
                        .setContentIntent(contentIntent)
                        .setSmallIcon(R.drawable.icon)
                        .setContentTitle(mCtx.getString(R.string.send_message_title))
                        .setContentText(mBody)
                        .setDefaults(
                                Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE
                                        | Notification.DEFAULT_LIGHTS);

                try {

                    mNM.notify(msgId, builder.build());
                } catch (Exception ex) {

                    CCMLog.e("Notification Alert Err", ex);
                }
            } else {
                Notification notification = new Notification.Builder(mCtx)
                        .setContentTitle(mCtx.getString(R.string.send_message_title))
                        .setContentText(mBody).setSmallIcon(R.drawable.appstore)
                        .setDefaults(
                                Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE
                                        | Notification.DEFAULT_LIGHTS)
                        .setOnlyAlertOnce(true).setLights(Color.RED, 200, 2000)
                        .setContentIntent(contentIntent).build();

                try {

                    mNM.notify(msgId, notification);
                } catch (Exception ex) {

                    CCMLog.e("Notification Alert Err", ex);
                }
            }
        } catch (Exception ex) {

            CCMLog.e("Notification Alert Gen Err", ex);
        }
    }

    /**
     * Fixed notification and request ids. ENCRYPTION_START and ENABLEAFW_START are also the keys
     * kept in Notif, and KEYSTORE_NEED_PASSWORD is passed as msgId by PolicyManager's passcode
     * prompt.
     */
    public final static int WIFI_CA_CERT_PASSWORD = 1;
    public final static int WIFI_USER_CERT_PASSWORD = 2;
    public final static int KEYSTORE_NEED_PASSWORD = 3;
    public final static int ENCRYPTION_START = 4;
    public final static int ENABLEAFW_START = 5;

    /**
     * Same as the four-argument form with showNotification set to true.
     */
    public void AddPasswordNotificationAndPrompt(String mBody, String profileID, int msgId) {

        AddPasswordNotificationAndPrompt(mBody, profileID, msgId, true);
    }

    /**
     * On API 11 or later, optionally posts a password notification under msgId, then always opens
     * the apps manager screen with mBody as PasswordNeed, msgId as MessageId and profileID as
     * Data; below API 11 it does nothing. A fixed msgId means a second call with the same id
     * replaces the earlier notification.
     */
    public void AddPasswordNotificationAndPrompt(String mBody, String profileID, int msgId,
            boolean showNotification) {

        if (android.os.Build.VERSION.SDK_INT >= 11) {

            try {

                Intent msgIntent = new Intent(mCtx, com.selnenia.ccm.ui.AppsManagerActivity.class);
                msgIntent.putExtra("PasswordNeed", mBody);
                msgIntent.putExtra("MessageId", msgId);
                msgIntent.putExtra("Data", profileID);

                PendingIntent contentIntent = PendingIntent.getActivity(mCtx, msgId, msgIntent,
                        Intent.FLAG_ACTIVITY_NEW_TASK);

                if (showNotification == true) {
                    NotificationManager mNM = (NotificationManager) mCtx
                            .getSystemService(Context.NOTIFICATION_SERVICE);

                    Notification notification = new Notification.Builder(mCtx)
                            .setContentTitle(
                                    mCtx.getString(R.string.password_certificate_title) + " "
                                            + mBody)
                            .setContentText("Type the password to extract the certificates.")
                            .setSmallIcon(R.drawable.appstore)
                            .setDefaults(
                                    Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE
                                            | Notification.DEFAULT_LIGHTS).setOnlyAlertOnce(true)
                            .setLights(Color.RED, 200, 2000).setContentIntent(contentIntent).build();

                    try {

                        mNM.notify(msgId, notification);
                    } catch (Exception ex) {

                        CCMLog.e("Notification Alert Err", ex);
                    }
                }

                // NEW_TASK is required because mCtx need not be an Activity; the activity opens
                // whether or not the notification was shown.
                msgIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mCtx.startActivity(msgIntent);
            } catch (Exception ex) {

                CCMLog.e("Notification Alert Gen Err", ex);
            }
        }
    }

    /**
     * Returns true only when id was not yet present, which is what lets callers post a prompt
     * once.
     */
    private static boolean addNotif(int id) {

        synchronized (Notif) {
            return Notif.add(id);
        }
    }

    /**
     * Returns true only when id was present; public so other code can clear a prompt id and allow
     * that prompt to be posted again.
     */
    public static boolean removeNotif(final int id) {

        synchronized (Notif) {
            return Notif.remove(id);
        }
    }

    /**
     * Cancels the encryption notification only when its id was registered, which lets the next
     * AddStartEncriptionNotificationAndPrompt post it again; the result is always true.
     */
    public boolean RemoveEncriptionNotification() {

        if (removeNotif(ENCRYPTION_START) == true) {
            NotificationManager mNM = (NotificationManager) mCtx
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            if (mNM != null) mNM.cancel(ENCRYPTION_START);
        }

        return true;
    }

    /**
     * Registers ENCRYPTION_START, posts a notification that opens the system encryption screen,
     * and starts that screen at once. Returns true only when this call posted the prompt; it
     * returns false below API 11, when the id is already registered, or when building or starting
     * throws.
     */
    public boolean AddStartEncriptionNotificationAndPrompt() {

        boolean bOk = false;
        if (android.os.Build.VERSION.SDK_INT >= 11) {

            try {

                if (addNotif(ENCRYPTION_START) == true) // prompt only once until the notification is removed
                {
                    Intent msgIntent = new Intent(DevicePolicyManager.ACTION_START_ENCRYPTION);
                    msgIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                    // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent for this
                    // prompt and refreshes its contents on each post.
                    PendingIntent contentIntent = PendingIntent.getActivity(mCtx, 0, msgIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT);

                    NotificationManager mNM = (NotificationManager) mCtx
                            .getSystemService(Context.NOTIFICATION_SERVICE);

                    Notification notification = new Notification.Builder(mCtx)
                            .setContentTitle(
                                    mCtx.getString(R.string.encryption_message_title))
                            .setContentText(
                                    mCtx.getString(R.string.encryption_message_body))
                            .setSmallIcon(R.drawable.appstore)
                            .setDefaults(
                                    Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE
                                            | Notification.DEFAULT_LIGHTS).setOnlyAlertOnce(true)
                            .setLights(Color.RED, 200, 2000).setContentIntent(contentIntent).build();

                    try {
                        // FLAG_NO_CLEAR keeps clear-all from dismissing it, so it stays until
                        // RemoveEncriptionNotification cancels it.
                        notification.flags |= Notification.FLAG_NO_CLEAR;

                        mNM.notify(ENCRYPTION_START, notification);
                    } catch (Exception ex) {

                        CCMLog.e("Encription Alert Err", ex);
                    }

                    msgIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mCtx.startActivity(msgIntent);
                    bOk = true;
                }
            } catch (Exception ex) {

                CCMLog.e("Encription Err", ex);
            }
        }

        return bOk;
    }

    /**
     * Same flow as the encryption prompt, but for the work-profile setup screen and only from API
     * 21. ENABLEAFW_START stays registered in Notif until removeNotif is called with it, so later
     * calls return false until then.
     */
    public boolean AddStartAFWNotificationAndPrompt() // send AFW activity
    {

        boolean bOk = false;
        if (android.os.Build.VERSION.SDK_INT >= 21) {

            try {

                if (addNotif(ENABLEAFW_START) == true) {
                    Intent msgIntent = new Intent(mCtx, AFWSetupProfileActivity.class);
                    msgIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                    PendingIntent contentIntent = PendingIntent.getActivity(mCtx, 0, msgIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT);

                    NotificationManager mNM = (NotificationManager) mCtx
                            .getSystemService(Context.NOTIFICATION_SERVICE);

                    Notification notification = new Notification.Builder(mCtx)
                            .setContentTitle(mCtx.getString(R.string.afw_message_title))
                            .setContentText(mCtx.getString(R.string.afw_message_body))
                            .setSmallIcon(R.drawable.appstore)
                            .setDefaults(
                                    Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE
                                            | Notification.DEFAULT_LIGHTS).setOnlyAlertOnce(true)
                            .setLights(Color.RED, 200, 2000).setContentIntent(contentIntent).build();

                    try {
                        notification.flags |= Notification.FLAG_NO_CLEAR;

                        mNM.notify(ENABLEAFW_START, notification);
                    } catch (Exception ex) {

                        CCMLog.e("AFW Alert Err", ex);
                    }

                    msgIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mCtx.startActivity(msgIntent);
                    bOk = true;
                }
            } catch (Exception ex) {

                CCMLog.e("AFW Err", ex);
            }
        }

        return bOk;
    }
}
