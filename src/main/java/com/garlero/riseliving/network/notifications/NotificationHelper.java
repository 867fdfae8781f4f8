/*
 * Builds and posts the app's push notifications. It keeps a per-category record of received
 * messages in NOTIFICATION_CHATS_MAP, which storeNotificationMap mirrors into pushNotificationData
 * and saves through dbHelper whenever the record changes. createNotification reloads the saved
 * record, appends the new message to its category and calls generatePushNotifications. That method
 * rebuilds every notification from the record: on Android N and later, one grouped notification
 * per category plus a summary; before N, one combined notification. Until setDBHelper is called,
 * the record lives only in memory. The single, call and sound helpers work outside the record.
 */
package com.garlero.riseliving.network.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.receiver.CallNotificationReceiver;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.utils.FlavorUtil;
import com.garlero.riseliving.utils.LocaleHelper;

import io.realm.RealmList;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationHelper {

    /**
     * Maps each category name to its PushNotificationModel. It is the source every grouped
     * notification is rebuilt from, and the only map that gets persisted.
     */
    public static final ConcurrentHashMap NOTIFICATION_CHATS_MAP = new ConcurrentHashMap();

    /**
     * Maps each category name to the Notification built in the current pass. Each N-and-later pass
     * of generatePushNotifications clears and refills it, and it is never saved.
     */
    public static final ConcurrentHashMap NOTIFICATION_MAP = new ConcurrentHashMap();

    /**
     * Shared system notification manager, fetched on the first generatePushNotifications call.
     * While it is still null, the clear methods skip cancelling.
     */
    public static NotificationManager notificationManager;

    /**
     * Badge number for the single and call notifications. Each post raises it by one, and nothing
     * in this class resets it.
     */
    public static int numMessages = 0;

    /**
     * Added to the time-based request codes so that each PendingIntent gets its own code.
     */
    private static int requestCodeCounter = 0;

    /**
     * Single holder whose entry list storeNotificationMap rewrites on every save, so the saved
     * copy matches the whole map at that moment.
     */
    public static final PushNotificationData pushNotificationData = new PushNotificationData();

    /**
     * While null, createNotification does not load the record and storeNotificationMap does not
     * save it.
     */
    public static DBHelper dbHelper;

    /**
     * Id of the call notification that this instance posted last, kept so removeCallNotification
     * can cancel it.
     */
    public int currentPushId = 0;

    /**
     * Cancels every notification the app has posted, empties both maps and saves the empty record,
     * so the next createNotification starts every category fresh.
     */
    public static void clearAllPushNotifications()
    {
        if(notificationManager != null) {
            notificationManager.cancelAll();
        }
        NOTIFICATION_CHATS_MAP.clear();
        NOTIFICATION_MAP.clear();
        storeNotificationMap();

    }

    /**
     * Drops one category and redraws the rest without sound; an unknown category changes nothing.
     * Everything is cancelled first because the redraw numbers ids from 1. With three categories
     * posted as 1 to 3, removing one reposts only 1 and 2, and id 3 would otherwise stay on
     * screen.
     */
    public static void clearCategoryNotification(Context context, String category)
    {
        if(NOTIFICATION_CHATS_MAP.containsKey(category)) {
            NOTIFICATION_CHATS_MAP.remove(category);
            storeNotificationMap();
            if(notificationManager != null) {
                notificationManager.cancelAll();
            }
            generatePushNotifications(context, false);
        }
    }

    /**
     * Adds the message and title to the category's lists, replaces the category's model with one
     * holding the newest title, message, room name, personal flag and payload, saves the record
     * and redraws with sound.
     */
    public static void createNotification(Context context, RemoteMessage remoteMessage, int newInt, String category, String message, String title, String roomName, boolean ispersonal) {

        // Reloads the saved record so messages from earlier process runs are kept. The in-memory
        // map is replaced only when the saved list has entries, so an empty save leaves the
        // current map untouched.
        if (dbHelper != null) {
            PushNotificationData notificationData = dbHelper.getPushNotificationData();
            if(notificationData != null) {
                if (notificationData.getPushMapEntries() != null && !notificationData.getPushMapEntries().isEmpty()) {
                    NOTIFICATION_CHATS_MAP.clear();
                    for (int i = 0; i < notificationData.getPushMapEntries().size(); i++) {
                        if (notificationData.getPushMapEntries().get(i) != null) {
                            NOTIFICATION_CHATS_MAP.put(notificationData.getPushMapEntries().get(i).getKey(), notificationData.getPushMapEntries().get(i).getValue());
                        }
                    }
                }
            }
        }

        RealmList<String> msgList = new RealmList<>();
        RealmList<String> titleList = new RealmList<>();

        // Starting from the existing model's lists lets a category build up its messages. A second
        // message in the same category yields lists of two entries each.
        if(!NOTIFICATION_CHATS_MAP.isEmpty() && NOTIFICATION_CHATS_MAP.get(category) != null) {
            PushNotificationModel model = (PushNotificationModel) NOTIFICATION_CHATS_MAP.get(category);
            msgList = model.getMsgList();
            titleList = model.getTitleList();
        }


        // A null message or title is stored as an empty string, so both lists keep exactly one
        // entry per message.
        msgList.add(message != null ? message : "");
        titleList.add(title != null ? title : "");
        try {
            // The payload stored with the model is the remote message's data as JSON. Without a
            // remote message, only the Reservations category gets a payload built from its fields;
            // any other category stores an empty JSON object.
            JSONObject jsonObject = new JSONObject();
            if (remoteMessage != null) {
                for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
                    jsonObject.put(entry.getKey(), entry.getValue());
                }
            } else if(category.equals("Reservations")) {
                jsonObject.put("category", "Reservations");
                jsonObject.put("message", message);
                jsonObject.put("title", title);
            }

            // The new model replaces the old one under the same key, carrying the latest title and
            // message along with the grown lists.
            NOTIFICATION_CHATS_MAP.put(category, new PushNotificationModel(category, title, message, roomName, ispersonal, msgList, titleList, jsonObject.toString()));
            storeNotificationMap();

            generatePushNotifications(context, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds all notifications from NOTIFICATION_CHATS_MAP; an empty map posts nothing and
     * cancels nothing. playSound sets sound and vibration for the whole pass, so silent redraws
     * after a removal do not alert the user again.
     */
    public static void generatePushNotifications(Context context, Boolean playSound) {
        if(!NOTIFICATION_CHATS_MAP.isEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Cleared so that categories removed since the last pass leave no built
                // notification behind.
                NOTIFICATION_MAP.clear();
                if(notificationManager == null) {
                    notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                }

                if(!NOTIFICATION_CHATS_MAP.isEmpty()) {
                    Iterator iterator = NOTIFICATION_CHATS_MAP.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        PushNotificationModel pushModel = (PushNotificationModel) entry.getValue();
                        String textMessage = "";
                        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
                        // Adds one inbox line per stored message, prefixed with the title unless
                        // the title equals the category, ignoring case. With title Front desk and
                        // message Arrived, the line reads Front desk- Arrived. textMessage ends as
                        // the last line and becomes the collapsed text.
                        for (String message : pushModel.getMsgList()) {
                            textMessage = message;
                            if(!pushModel.getCategory().equalsIgnoreCase(pushModel.getTitle())) {
                                textMessage = pushModel.getTitle() + "- " + message;
                            }
                            inboxStyle.addLine(textMessage);
                        }

                        Uri defaultSoundUri;
                        // The doorbell sound plays for a new-visitor flag only once. The flag is
                        // cleared and saved right away so the next redraw falls back to the
                        // default sound. Replacing the value of the current key is allowed while
                        // iterating a ConcurrentHashMap.
                        if(pushModel.isNewVisitor()){
                            defaultSoundUri = Uri.parse("android.resource://" + context.getApplicationContext().getPackageName() + "/" + R.raw.sound_main_quiet_door_bell);
                            pushModel.setNewVisitor(false);
                            NOTIFICATION_CHATS_MAP.put(entry.getKey(), pushModel);
                            storeNotificationMap();
                        } else {
                            defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                        }

                        String payload =  pushModel.getRemoteMessage();

                        Map<String, String> params = new HashMap<>();

                        try {
                            JSONObject jsonObj = new JSONObject(payload);
                            JSONArray iterArray = jsonObj.names();

                            // names() is null for an empty payload
                            for(int iter = 0; iterArray != null && iter < iterArray.length(); iter++) {
                                String key = iterArray.getString(iter);
                                params.put(key, jsonObj.getString(key));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // The stored payload and the category's message count go into the intent
                        // that opens the app when this notification is tapped.
                        Intent news_details_Intent = GettingIntentHelper.Companion.getLaunchScreenNotificationIntent(payload, context, pushModel.getMsgList().size());

                        // A time-based request code plus a rising counter keeps this intent from
                        // being matched to other intents of this or earlier passes. FLAG_ONE_SHOT lets it fire once.
                        PendingIntent pIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis() + requestCodeCounter++, news_details_Intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

                        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "rise_living_default_channel");
                        // From O on, a channel named after the model's title is registered in
                        // every pass with default importance. It gets the 300 ms vibration pattern
                        // only on sounding passes.
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            notificationBuilder.setChannelId("rise_living_default_channel");
                            NotificationChannelGroup group = new NotificationChannelGroup("rise_living_default_channel",
                                    "rise_living_default_channel");
                            NotificationChannel channel = new NotificationChannel(pushModel.getTitle(), pushModel.getTitle(), NotificationManager.IMPORTANCE_DEFAULT);
                            if(playSound) {
                                channel.setVibrationPattern(new long[]{300, 300});
                            }
                            if(notificationManager != null) {
                                notificationManager.createNotificationChannel(channel);
                            }
                        }

                        // Sound and vibration go on the builder only on sounding passes. From O
                        // on, the channel's own settings govern them instead.
                        if(playSound) {
                            notificationBuilder.setSound(defaultSoundUri);
                            notificationBuilder.setVibrate(new long[]{300, 300});
                        }

                        // The content title is the category and the text is its last message line.
                        // All notifications share one group key, so the system bundles them under
                        // the summary.
                        Notification notification = notificationBuilder.setSmallIcon(R.drawable.ic_push_notification)
                                .setContentTitle(pushModel.getCategory())
                                .setContentText(textMessage)
                                .setGroup("rise_living_group")
                                .setStyle(inboxStyle).setAutoCancel(true)
                                .setPriority(NotificationCompat.PRIORITY_MAX)
                                .setColor(FlavorUtil.INSTANCE.getNotificationIconColor( context))
                                .setContentIntent(pIntent).build();

                        NOTIFICATION_MAP.put(entry.getKey(), notification);
                    }
                }

                // Tapping the summary opens the app's general launch screen. Its request code is
                // fixed at 0, unlike the per-category intents.
                Intent summaryIntent = GettingIntentHelper.Companion.getLaunchScreenSummaryNotificationIntent(context);

                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, summaryIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

                NotificationCompat.InboxStyle summaryStyle = new NotificationCompat.InboxStyle();
                summaryStyle.setSummaryText("");

                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "rise_living_default_channel");

                // createChannel registers a channel named after the app; the builder's own channel
                // id is set separately.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    builder.setChannelId("rise_living_default_channel");
                    createChannel(context, playSound, notificationManager);
                }

                    Notification summaryNotification = builder
                            .setContentTitle(context.getString(R.string.vts_multifamily_app_name))
                            .setSmallIcon(R.drawable.ic_push_notification)
                            .setStyle(summaryStyle)
                            .setGroup("rise_living_group")
                            .setContentText("")
                            .setGroupSummary(true)
                            .setAutoCancel(true)
                            .setPriority(NotificationCompat.PRIORITY_MAX)
                            .setColor(FlavorUtil.INSTANCE.getNotificationIconColor( context))
                            .setContentIntent(pendingIntent)
                            .build();

                    // Ids are handed out in iteration order starting at 1, leaving 0 for the
                    // summary, and each model records its id. Two categories get ids 1 and 2, then
                    // the summary is posted as 0.
                    if(!NOTIFICATION_MAP.isEmpty()) {
                        int notificationID = 1;
                        Iterator iterator2 = NOTIFICATION_MAP.entrySet().iterator();
                        while (iterator2.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator2.next();
                            PushNotificationModel pushModel = (PushNotificationModel) NOTIFICATION_CHATS_MAP.get(entry.getKey());
                            pushModel.setNotificationId(notificationID);
                            notificationManager.notify(notificationID, (Notification) entry.getValue());
                            notificationID++;
                        }
                        notificationManager.notify(0, summaryNotification);
                    } else {
                        // With no built notifications, everything posted is cancelled and the
                        // record is emptied and saved.
                        if(notificationManager != null) {
                            notificationManager.cancelAll();
                        }
                        NOTIFICATION_CHATS_MAP.clear();
                        NOTIFICATION_MAP.clear();
                        storeNotificationMap();
                    }


            } else {

                // Before N, all categories are merged into one notification that replaces itself
                // under id 0 on every pass.
                if(notificationManager == null) {
                    notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                }

                Intent news_details_Intent = null;

                NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();

                String textMessage = "";
                // Totals the message lines across all categories. It decides the style, the tap
                // target and the count wording below.
                int count = 0;
                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                PushNotificationModel pushModel;

                // Every category's lines go into one inbox. textMessage, defaultSoundUri and
                // news_details_Intent keep the values from the last category iterated.
                if(!NOTIFICATION_CHATS_MAP.isEmpty()) {
                    Iterator iterator = NOTIFICATION_CHATS_MAP.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        pushModel = (PushNotificationModel) entry.getValue();
                        for (String message : pushModel.getMsgList()) {
                            inboxStyle.addLine(pushModel.getTitle() + ": " + message);
                            textMessage = pushModel.getTitle() + ": " + message;
                            count++;
                        }

                        Uri defaultSoundUri2;
                        if(pushModel.isNewVisitor()){
                            defaultSoundUri2 = Uri.parse("android.resource://" + context.getApplicationContext().getPackageName() + "/" + R.raw.sound_main_quiet_door_bell);
                            pushModel.setNewVisitor(false);
                            NOTIFICATION_CHATS_MAP.put(entry.getKey(), pushModel);
                            storeNotificationMap();
                        } else {
                            defaultSoundUri2 = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                        }
                        defaultSoundUri = defaultSoundUri2;

                        String payload =  pushModel.getRemoteMessage();

                        Map<String, String> params = new HashMap<>();

                        try {
                            JSONObject jsonObj = new JSONObject(payload);
                            JSONArray iterArray = jsonObj.names();

                            // names() is null for an empty payload
                            for(int iter = 0; iterArray != null && iter < iterArray.length(); iter++) {
                                String key = iterArray.getString(iter);
                                params.put(key, jsonObj.getString(key));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        news_details_Intent = GettingIntentHelper.Companion.getLaunchScreenNotificationIntent(payload, context, pushModel.getMsgList().size());
                    }

                    // With more than one message overall, a tap opens the summary screen instead
                    // of one category's target. One category holding two messages gives a count of
                    // 2, so the summary intent is used even though only one category exists.
                    if(count > 1) {
                        news_details_Intent = GettingIntentHelper.Companion.getLaunchScreenSummaryNotificationIntent(context);
                    }
                }

                // getQuantityString picks the plural form that matches count and formats count
                // into it.
                inboxStyle.setSummaryText(context.getResources().getQuantityString(R.plurals.notification_count, count, count));

                // Request code 0 with FLAG_UPDATE_CURRENT makes each pass reuse the same
                // PendingIntent and replace its extras.
                PendingIntent pIntent = PendingIntent.getActivity(context, 0, news_details_Intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "channel_id_123");

                if(playSound) {
                    notificationBuilder.setSound(defaultSoundUri);
                    notificationBuilder.setVibrate(new long[]{300, 300});
                }
                // The inbox style is applied only when there is more than one line; a single
                // message shows as plain text.
                Notification notification = notificationBuilder.setWhen(System.currentTimeMillis())
                        .setContentTitle(context.getString(R.string.vts_multifamily_app_name))
                        .setContentText(textMessage)
                        .setColor(FlavorUtil.INSTANCE.getNotificationIconColor( context))
                        .setSmallIcon(R.drawable.ic_push_notification).setContentIntent(pIntent).setAutoCancel(true)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setStyle(count > 1 ? inboxStyle : null).build();

                notificationManager.notify(0, notification);
            }

        }
        
    }

    /**
     * Registers the app-named channel with vibration on and no launcher badge; it can only be
     * called from O on. The pattern is set only when playSound is true: 300 ms of delay, then 300
     * ms of vibration.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
     public static void createChannel(Context context, boolean playSound,
                                      NotificationManager notificationManager) {
        NotificationChannel notificationChannel = new NotificationChannel(context.getString(R.string.vts_multifamily_app_name), context.getString(R.string.vts_multifamily_app_name), NotificationManager.IMPORTANCE_DEFAULT);
        notificationChannel.enableVibration(true);
        if(playSound) {
            notificationChannel.setVibrationPattern(new long[]{300, 300});
        }
        notificationChannel.setShowBadge(false);
        notificationManager.createNotificationChannel(notificationChannel);
    }

    /**
     * Posts one standalone notification outside the category record. Its post id comes from the
     * current time, so each call adds a new notification rather than replacing an earlier one.
     */
    public static void createSingleNotification(Context context, int notificationId, String message,
                                                String title, Intent resultIntent, String channelId) {
        Intent intent = resultIntent;

        int priority;
        // emergency_news plays its alert sound at once and gets maximum priority; every other
        // channel id gets low priority and no extra sound.
        if (channelId.equals("emergency_news")) {
            playMusic(context, false, channelId);
            priority = NotificationCompat.PRIORITY_MAX;
        } else {
            priority = NotificationCompat.PRIORITY_LOW;
        }
        // A fresh request code per post keeps this PendingIntent and its extras apart from earlier
        // ones.
        PendingIntent pIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis() + requestCodeCounter++, intent, PendingIntent.FLAG_IMMUTABLE);
        // Raised before building so this post shows the new count as its badge number.
        numMessages++;
        String NOTIFICATION_CHANNEL_ID = "rise_living_default_channel";

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.ic_push_notification)
                .setColor(FlavorUtil.INSTANCE.getNotificationIconColor( context))
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setPriority(priority)
                .setNumber(numMessages)
                .setContentIntent(pIntent);

        NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (mNotifyMgr != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createChannel(context, true, mNotifyMgr);
            }

            // The ddHHmmss format gives at most 8 digits, so the id fits an int: day 31 at
            // 23:59:59 gives 31235959. Two posts within the same second share an id, and the later
            // one replaces the earlier.
            SimpleDateFormat df = new SimpleDateFormat("ddHHmmss", LocaleHelper.INSTANCE.getAppLocale());
            Date dateobj = new Date();
            mNotifyMgr.notify(Integer.parseInt(df.format(dateobj)), builder.build());
        }
    }

    /**
     * Posts the call notification under the caller's id and stores that id for
     * removeCallNotification. The notification is always ongoing and never auto-cancels. The
     * ongoing parameter only decides whether the End Call action is added.
     */
    public void createCallNotification(Context context, int notificationId, String message, String title, Intent resultIntent, boolean ongoing) {

        currentPushId = notificationId;
        PendingIntent pIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis() + requestCodeCounter++, resultIntent, PendingIntent.FLAG_IMMUTABLE);
        numMessages++;
        String NOTIFICATION_CHANNEL_ID = "rise_living_default_channel";
        // The End Call action sends a broadcast to CallNotificationReceiver with this action
        // string. Request code 0 with FLAG_UPDATE_CURRENT reuses one broadcast PendingIntent
        // across calls.
        Intent intent = new Intent(context, CallNotificationReceiver.class);
        intent.setAction("End Call");
        PendingIntent endCallIntent = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_push_notification)
                .setColor(FlavorUtil.INSTANCE.getNotificationIconColor( context))
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(false)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setShowWhen(false)
                .setGroup(context.getString(R.string.default_notification_channel_id))
                .setNumber(numMessages)
                .setContentIntent(pIntent);
        if(ongoing) {
            NotificationCompat.Action answerAction = new NotificationCompat.Action(0, context.getResources().getString(R.string.common_end_call), endCallIntent);
            builder.addAction(answerAction);
        }
        builder.setOngoing(true);

        NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (mNotifyMgr != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Passes false, so the shared channel gets vibration without the custom pattern.
                createChannel(context, false, mNotifyMgr);
            }
            mNotifyMgr.notify(currentPushId, builder.build());
        }

    }

    /**
     * Cancels only the id stored by this same instance's last createCallNotification. Another
     * instance holds its own currentPushId, which starts at 0.
     */
    public void removeCallNotification(Context context) {
        NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotifyMgr.cancel(currentPushId);
    }

    /**
     * Plays a sound right away without posting anything. It uses the emergency alert for
     * emergency_news, otherwise the doorbell for a new visitor or the default notification sound.
     */
    public static void playMusic(Context context, boolean isNewVisitor, String category) {

        Uri notificationSound;
        if (category != null && category.equals("emergency_news")) {
            notificationSound = Uri.parse("android.resource://" + context.getApplicationContext().getPackageName() + "/" + R.raw.emergency_new_alert);
        } else {
            if(isNewVisitor){
                notificationSound = Uri.parse("android.resource://" + context.getApplicationContext().getPackageName() + "/" + R.raw.sound_main_quiet_door_bell);
            } else {
                notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            }
        }

        // Any failure while fetching or playing the ringtone, including a null ringtone, is
        // printed and then ignored.
        try {
            Ringtone ringtone = RingtoneManager.getRingtone(context, notificationSound);
            ringtone.play();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the entries of the shared pushNotificationData with one PushMapEntry per map entry,
     * then saves it when a dbHelper is set.
     */
    public static void storeNotificationMap() {
        // Clearing first means removed categories also drop out of the saved copy.
        pushNotificationData.getPushMapEntries().clear();
        Iterator iterator = NOTIFICATION_CHATS_MAP.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            PushMapEntry pushMapEntry = new PushMapEntry();
            pushMapEntry.setKey((String) entry.getKey());
            pushMapEntry.setValue((PushNotificationModel)entry.getValue());
            pushNotificationData.getPushMapEntries().add(pushMapEntry);
        }

        if (dbHelper != null) {
            dbHelper.saveObjectToDB(pushNotificationData);
        }
    }

    /**
     * The static reference is shared by every caller of the class; until it is set, the record is
     * kept only in memory.
     */
    public static void setDBHelper(DBHelper dbHelper) { NotificationHelper.dbHelper = dbHelper; }
}
