package com.valritor.picowords;

// Told by LocalNotifications when the player grants the notification permission.
public class LocalNotificationPermissionCallback{
	/**
	 * Does nothing here; a subclass overrides it to react when the permission is granted.
	 */
	public void onGranted(){
	}
}
