package com.valritor.picowords;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;

// The game's local notifications: asks for the notification permission and schedules notifications
// with the alarm service; AlarmReceiver posts them when their alarm goes off.
public class LocalNotifications{
	/**
	 * onRequestPermissionsResult only acts on answers carrying this request code.
	 */
	static final int PERMISSION_REQUEST=1001;
	/**
	 * All notifications share this one channel id; on Android 8+ the channel must exist before a
	 * notification is posted.
	 */
	static final String CHANNEL="bonus";
	LocalNotificationPermissionCallback permissionCallback;

	/**
	 * The Activity is looked up from the game on every call rather than kept.
	 */
	Activity activity(){
		return BBAndroidGame.AndroidGame().GetActivity();
	}
	SharedPreferences prefs(){
		// The "asked" flag lives here, so shouldAskPermission stays false after the first ask,
		// even across restarts.
		return activity().getSharedPreferences("localNotifications",Context.MODE_PRIVATE);
	}
	// True when the OS needs the permission (Android 13+), it is not granted and it was never asked.
	public boolean shouldAskPermission(){
		return Build.VERSION.SDK_INT>=33 && activity().checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)!=PackageManager.PERMISSION_GRANTED && !prefs().getBoolean("asked",false);
	}
	public void setPermissionCallback(LocalNotificationPermissionCallback callback){
		permissionCallback=callback;
	}
	public void askPermission(){
		// Stored before the request, so the flag is set whatever the player answers, including
		// when the dialog is dismissed.
		prefs().edit().putBoolean("asked",true).apply();
		activity().requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS},PERMISSION_REQUEST);
	}
	// The Activity passes the OS answer to the permission request here.
	public void onRequestPermissionsResult(int requestCode,int[] grantResults){
		// Only a grant of the first permission counts; a denial or an empty result, as from a
		// cancelled request, calls nothing.
		if(requestCode==PERMISSION_REQUEST && grantResults.length>0 && grantResults[0]==PackageManager.PERMISSION_GRANTED){
			permissionCallback.onGranted();
		}
	}
	// Shows the notification id after delaySeconds; a later call with the same id replaces it.
	// Nothing is scheduled while the OS does not allow notifications.
	public void scheduleNotification(int id,int delaySeconds,String title,String message){
		Context context=activity();
		// Below Android 13 there is no runtime permission to check, so scheduling goes ahead.
		if(Build.VERSION.SDK_INT>=33 && context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)!=PackageManager.PERMISSION_GRANTED){
			return;
		}
		Intent intent=new Intent(context,AlarmReceiver.class).putExtra("id",id).putExtra("title",title).putExtra("message",message);
		// The request code is the id, so each id gets its own PendingIntent and
		// FLAG_UPDATE_CURRENT swaps in the new extras. Setting an alarm for the same PendingIntent
		// cancels the earlier one. The delay counts elapsed time since boot and wakes the device;
		// it is multiplied as a long, so 86400 s gives 86,400,000 ms without int overflow.
		PendingIntent pending=PendingIntent.getBroadcast(context,id,intent,PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);
		((AlarmManager)context.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.ELAPSED_REALTIME_WAKEUP,SystemClock.elapsedRealtime()+delaySeconds*1000L,pending);
	}

	/**
	 * Uses only the intent and the given context, never the game's Activity.
	 */
	public static class AlarmReceiver extends BroadcastReceiver{
		@Override
		public void onReceive(Context context,Intent intent){
			NotificationManager manager=(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
			String title=intent.getStringExtra("title");
			Notification.Builder builder;
			if(Build.VERSION.SDK_INT>=26){
				// Creating a channel that already exists only updates its name, which here becomes
				// the title of the latest notification.
				manager.createNotificationChannel(new NotificationChannel(CHANNEL,title,NotificationManager.IMPORTANCE_DEFAULT));
				builder=new Notification.Builder(context,CHANNEL);
			}else{
				builder=new Notification.Builder(context);
			}
			// NEW_TASK is needed because the Activity is started from a receiver, not from an
			// Activity.
			Intent open=new Intent(context,MonkeyGame.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			builder.setSmallIcon(android.R.drawable.star_on).setContentTitle(title).setContentText(intent.getStringExtra("message")).setAutoCancel(true)
				.setContentIntent(PendingIntent.getActivity(context,0,open,PendingIntent.FLAG_IMMUTABLE));
			// This is the same id used for scheduling, so a newer notification with that id
			// replaces the one shown; the id is 0 if the extra is missing.
			manager.notify(intent.getIntExtra("id",0),builder.build());
		}
	}
}
