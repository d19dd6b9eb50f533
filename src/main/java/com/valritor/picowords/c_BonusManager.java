package com.valritor.picowords;

import android.os.SystemClock;

/**
 * Coin rewards and the daily bonus alarm, whose due time is stored in the preferences.
 */
class c_BonusManager{
	static final int m_COINS_FOR_SOLVED_WORD=2;
	static final int m_COINS_FOR_RATING=50;
	static final int m_PERIODIC_BONUS_COINS=25;
	static final int m_PERIODIC_ALARM_ID=1;
	/**
	 * 86400 seconds is one day between periodic bonuses.
	 */
	static final int m_PERIODIC_ALARM_SECONDS=86400;
	// This build has no rewarded-video network, so the purchase dialog offers packs only.
	public static boolean m_canShowRewardedAds(){
		return false;
	}
	public static boolean m_hasRated(){
		return bb_director.g_sharedPreferences.p_GetItem5("rated",false);
	}
	public static void m_setRated(boolean t_rated){
		bb_director.g_sharedPreferences.p_AddPrim("rated",t_rated);
		// The rating flag is committed at once.
		bb_director.g_sharedPreferences.p_commit(false);
	}
	static long m_clockBase;
	// Wall-clock seconds counted on the monotonic clock from m_clockBase (set at start), so changing
	// the device's clock while the game runs pays no bonus.
	public static int m_now(){
		return (int)((m_clockBase+SystemClock.elapsedRealtime())/1000L);
	}
	// The due time (seconds) of each alarm is kept in the preferences under "alarm<id>". An alarm
	// still pending is kept unless t_replace; the notification is (re)scheduled for its due time.
	public static void m_setNextPeriodicAlarm(boolean t_replace){
		String t_key="alarm"+String.valueOf(m_PERIODIC_ALARM_ID);
		int t_now=m_now();
		// 0 means no alarm has been stored yet.
		int t_due=bb_director.g_sharedPreferences.p_GetItem3(t_key,0);
		if(t_replace || t_due==0){
			t_due=t_now+m_PERIODIC_ALARM_SECONDS;
			bb_director.g_sharedPreferences.p_AddPrim2(t_key,t_due);
			bb_director.g_sharedPreferences.p_commit(false);
		}
		// A due time already passed is not scheduled; m_processBonusAlarm pays it and then
		// replaces it.
		if(t_due>t_now){
			bb_globals.g_localNotifications.scheduleNotification(m_PERIODIC_ALARM_ID,t_due-t_now,c_UIText.m_notificationTitle[bb_director.g_uiLanguageId],c_UIText.m_notificationMessage[bb_director.g_uiLanguageId]);
		}
	}
	// Pays the periodic bonus once when the alarm's due time has passed and sets the next alarm.
	public static boolean m_processBonusAlarm(int t_alarmId){
		int t_due=bb_director.g_sharedPreferences.p_GetItem3("alarm"+String.valueOf(t_alarmId),0);
		// Nothing is paid without a stored alarm or before it is due.
		if(t_due==0 || m_now()<t_due){
			return false;
		}
		bb_.g_currencyManager.p_addToBalance(0,m_PERIODIC_BONUS_COINS);
		// Replacing moves the due time a full day past now, so one due time pays only once.
		m_setNextPeriodicAlarm(true);
		return true;
	}
}
