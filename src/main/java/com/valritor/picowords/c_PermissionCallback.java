/*
 * When local-notification permission is granted, it schedules the next periodic alarm through
 * c_BonusManager.
 */
package com.valritor.picowords;

class c_PermissionCallback extends LocalNotificationPermissionCallback{
    @Override
    public void onGranted(){
    	c_BonusManager.m_setNextPeriodicAlarm(false);
    }
    public c_PermissionCallback m_PermissionCallback_new(){
        return this;
    }
}
