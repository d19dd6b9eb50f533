/*
 * Plays through the level and puzzle screens on a Robolectric device to check how coins move: hint
 * costs and free hints in a replay, store purchases, the rating reward, the IACD countdown to an
 * ad, the limits on the sign-up invitation, a promo claim, and the periodic bonus that
 * notifications unlock. Each test starts a fresh game in English with 100 coins. The helpers tap
 * popup buttons by index and close whatever dialog an open or a leave brings up.
 */
package com.valritor.picowords;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers="w360dp-h640dp-xhdpi")
public class CoinsAndBonusesTest{
	Device d;

	// first start: English, then play
	void toLevels(boolean t_grantNotifications){
		// Granted before the game starts, so the first run already has the permission; without it,
		// a later puzzle asks for it through its permission popup.
		if(t_grantNotifications){
			shadowOf((Application)RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
		}
		d=Device.start();
		d.tap(((c_LanguageScene)d.scene()).m_rows[0]);
		d.tap(((c_TitleScene)d.scene()).m_playButton);
	}
	c_PuzzleScene open(int t_puzzle){
		d.tap((c_PuzzleIcon)((c_LevelScene)d.scene()).m_icons.p_Get2(t_puzzle));
		return (c_PuzzleScene)d.scene();
	}
	void press(c_Popup t_popup,int t_button){
		// Fails here if the popup is not shown, rather than tapping a hidden button.
		assertTrue(t_popup.p_visible());
		d.tap(t_popup.m_buttons.p_Get2(t_button));
	}
	int coins(){
		return bb_.g_currencyManager.p_getBalance(0);
	}
	c_BackendInvitationScreen invitation(){
		return d.child(c_BackendInvitationScreen.class);
	}
	// snoozes the ad dialog if the countdown showed one
	c_PuzzleScene dismissAd(c_PuzzleScene t_s){
		if(t_s.m_cpAdDialog!=null && t_s.m_cpAdDialog.p_visible()) press(t_s.m_cpAdDialog,1);
		return t_s;
	}
	// back from a puzzle, answering the rate dialog with t_rate (0 rate, 1 later) when it shows
	void leave(int t_rate){
		c_PuzzleScene t_s=dismissAd((c_PuzzleScene)d.scene());
		d.back();
		if(t_s.m_rateUsDialog!=null && t_s.m_rateUsDialog.p_visible()) press(t_s.m_rateUsDialog,t_rate);
		// A sign-up invitation that follows is closed, so the level screen is back.
		if(invitation()!=null) d.tap(invitation().m_closeButton);
		assertTrue(d.scene() instanceof c_LevelScene);
	}

	@Test
	public void hintsChargeTheirCostAndAreFreeInAReplay(){
		toLevels(true);
		c_PuzzleScene t_s=open(0);
		press(t_s.m_instructionsPopup,0);
		c_WordData t_word=t_s.m_grid.m_focusedWord;
		d.tap(t_s.m_headerArea.m_helpButton);
		press(t_s.m_helpDialog,0);
		// The letter hint charges its cost, and its key leaves the keyboard, leaving one key fewer
		// than the word has letters.
		assertEquals(100-c_CurrencyManager.m_HINT_COST_LETTER,coins());
		assertEquals(1,t_word.m_word.length()-t_s.m_keyboard.m_keyLetters.length);
		String t_keys=String.join("",t_s.m_keyboard.m_keyLetters);
		// Button 2 is pressed until the keyboard's letters differ, at most five times.
		for(int t_i=0;t_i<5 && t_keys.equals(String.join("",t_s.m_keyboard.m_keyLetters));t_i++){
			d.tap(t_s.m_headerArea.m_helpButton);
			press(t_s.m_helpDialog,2);
		}
		assertNotEquals(t_keys,String.join("",t_s.m_keyboard.m_keyLetters));
		d.tap(t_s.m_headerArea.m_helpButton);
		press(t_s.m_helpDialog,1);
		assertTrue(t_word.p_isSolved());
		// After the whole-word hint the balance is 100 minus both costs.
		assertEquals(100-c_CurrencyManager.m_HINT_COST_LETTER-c_CurrencyManager.m_HINT_COST_WORD,coins());
		// short of coins: the purchase dialog opens and nothing changes
		bb_.g_currencyManager.p_setBalance(0,c_CurrencyManager.m_HINT_COST_WORD-1);
		c_WordData t_next=t_s.m_grid.m_focusedWord;
		d.tap(t_s.m_headerArea.m_helpButton);
		press(t_s.m_helpDialog,1);
		assertTrue(t_s.m_purchaseDialog.p_visible());
		assertFalse(t_next.p_isSolved());
		d.back();
		bb_.g_currencyManager.p_setBalance(0,100);
		d.tap(t_s.m_headerArea.m_helpButton);
		press(t_s.m_helpDialog,1);
		// This whole-word hint finishes the puzzle and shows the next button.
		assertTrue(t_s.m_nextButton.p_visible());
		d.tap(t_s.m_nextButton);
		leave(1);
		// replay of the solved puzzle: hints cost nothing
		t_s=open(0);
		assertTrue(t_s.m_isReplay);
		int t_before=coins();
		d.tap(t_s.m_headerArea.m_helpButton);
		press(t_s.m_helpDialog,1);
		// A whole-word hint in a replay solves one of the first two words and leaves the balance
		// as it was.
		assertTrue(t_s.m_grid.m_puzzle.m_words.p_Get2(0).p_isSolved() || t_s.m_grid.m_puzzle.m_words.p_Get2(1).p_isSolved());
		assertEquals(t_before,coins());
	}

	@Test
	public void purchasesAnsweredUnpaidChangeNothingAndPaidOnesAddThePack(){
		toLevels(true);
		c_PuzzleScene t_s=open(0);
		press(t_s.m_instructionsPopup,0);
		d.tap(t_s.m_headerArea.m_coinCounter);
		press(t_s.m_purchaseDialog,0);
		// With the store not paying, the message is the third iapMsg entry and the balance stays
		// at 100.
		assertTrue(t_s.m_msgPopup.p_visible());
		assertEquals(c_UIText.m_iapMsg[0][2],t_s.m_msgPopup.m_msg.p_text());
		assertEquals(100,coins());
		d.tap(t_s.m_msgPopup.m_okButton);
		d.back();
		bb_purchasemanager.g_purchaseManager.m_store.setPaying(true);
		d.tap(t_s.m_headerArea.m_coinCounter);
		press(t_s.m_purchaseDialog,1);
		assertEquals(c_UIText.m_iapMsg[0][0],t_s.m_msgPopup.m_msg.p_text());
		// A paid pack raises 100 to 1100, the counter shows it, and the balance survives a
		// restart.
		assertEquals(1100,coins());
		assertEquals(1100,t_s.m_headerArea.m_coinCounter.p_value2());
		d.restart();
		assertEquals(1100,coins());
	}

	@Test
	public void leavingAPuzzleOffersRatingThenSignUpAndTheCountdownShowsAnAd(){
		toLevels(true);
		press(open(0).m_instructionsPopup,0);
		d.back();
		c_PuzzleScene t_s=(c_PuzzleScene)d.scene();
		press(t_s.m_rateUsDialog,0);
		assertTrue(d.scene() instanceof c_LevelScene);
		// Rating pays its reward and opens the game's store page.
		assertEquals(100+c_BonusManager.m_COINS_FOR_RATING,coins());
		assertEquals("market://details?id=com.valritor.picowords",shadowOf(d.activity()).getNextStartedActivity().getDataString());
		// starts 2 to 4 count IACD down from 3; the first start showed the rules instead
		for(int t_start=2;t_start<=4;t_start++){
			open(0);
			// Start 2 leaves IACD at 2, start 3 leaves it at 1, and start 4 leaves it at 0.
			assertEquals(4-t_start,bb_director.g_sharedPreferences.p_GetItem3("IACD",-1));
			d.back();
			// Only the first leave after the rating offers sign-up.
			assertEquals(t_start==2,invitation()!=null);
			if(invitation()!=null) d.tap(invitation().m_closeButton);
			assertTrue(d.scene() instanceof c_LevelScene);
		}
		t_s=open(0);
		assertTrue(t_s.m_cpAdDialog.p_visible());
		// The fifth start shows the ad and sets IACD back to the ad frequency; accepting the ad
		// pays 30 and opens another store page.
		assertEquals(bb_.g_INTERSTITIAL_AD_FREQUENCY,bb_director.g_sharedPreferences.p_GetItem3("IACD",-1));
		int t_before=coins();
		press(t_s.m_cpAdDialog,0);
		assertEquals(t_before+30,coins());
		assertEquals("market://details?id=com.valritor.picosudoku",shadowOf(d.activity()).getNextStartedActivity().getDataString());
	}

	@Test
	public void signUpIsOfferedOncePerRunAndThreeTimesInAll(){
		toLevels(true);
		press(open(0).m_instructionsPopup,0);
		leave(0);
		for(int t_run=1;t_run<=4;t_run++){
			if(t_run>1){
				d.restart();
				d.tap(((c_TitleScene)d.scene()).m_playButton);
			}
			dismissAd(open(0));
			d.back();
			// Runs 1 to 3 each offer sign-up on the first leave; run 4 does not, and the offer
			// count stays at 3.
			assertEquals(t_run<=3,invitation()!=null);
			if(invitation()!=null) d.tap(invitation().m_closeButton);
			open(0);
			leave(1);
		}
		assertEquals(3,bb_parse.g_parseClient.p_signupOfferCount());
	}

	@Test
	public void aClaimedPromoPaysItsBonusOnce() throws Exception{
		BackendServer t_server=BackendServer.start().reset();
		toLevels(true);
		bb_parse.g_parseClient.p_signupAsRegularUser("promo@example.com","secret1");
		d.settle();
		// The address is marked verified on the server, and the restart lets the game see this
		// before the promo.
		t_server.markEmailVerified("promo@example.com");
		d.restart();
		d.settle();
		d.tap(((c_TitleScene)d.scene()).m_playButton);
		press(open(0).m_instructionsPopup,0);
		leave(1);
		c_PuzzleScene t_s=open(0);
		d.tap(t_s.m_backendPromoDialog.m_claimButton);
		d.settle();
		// Claiming adds 50 to the 100 and closes the dialog; the next open has no promo dialog,
		// and the balance stays at 150.
		assertEquals(150,coins());
		assertFalse(t_s.m_backendPromoDialog.p_visible());
		leave(1);
		assertNull(open(0).m_backendPromoDialog);
		assertEquals(150,coins());
	}
	@Test
	public void grantingNotificationsSchedulesTheBonusWhichIsPaidOnce(){
		toLevels(false);
		press(open(0).m_instructionsPopup,0);
		leave(1);
		c_PuzzleScene t_s=open(0);
		AlarmManager t_alarms=(AlarmManager)d.activity().getSystemService(Context.ALARM_SERVICE);
		// No alarm exists before the permission is granted.
		assertNull(shadowOf(t_alarms).getNextScheduledAlarm());
		press(t_s.m_notificationPermissionPopup,0);
		d.idle(300);
		ShadowActivity.PermissionsRequest t_request=shadowOf(d.activity()).getLastRequestedPermission();
		assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS},t_request.requestedPermissions);
		shadowOf((Application)RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
		// The permission result is delivered by hand after granting it, and this schedules the
		// bonus alarm.
		d.activity().onRequestPermissionsResult(t_request.requestCode,t_request.requestedPermissions,new int[]{PackageManager.PERMISSION_GRANTED});
		long t_due=shadowOf(t_alarms).getNextScheduledAlarm().getTriggerAtMs();
		// The alarm is due one alarm period after now, within 5000 ms.
		assertEquals(SystemClock.elapsedRealtime()+c_BonusManager.m_PERIODIC_ALARM_SECONDS*1000L,t_due,5000);
		d.pause();
		d.resume();
		// Resuming before the period has passed pays nothing.
		assertEquals(100,coins());
		ShadowSystemClock.advanceBy(Duration.ofSeconds(c_BonusManager.m_PERIODIC_ALARM_SECONDS));
		d.pause();
		d.resume();
		// Once the clock moves on by the period, a resume pays the bonus and shows its popup.
		assertEquals(100+c_BonusManager.m_PERIODIC_BONUS_COINS,coins());
		assertTrue(t_s.m_bonusPopup.p_visible());
		d.tap(t_s.m_bonusPopup.m_okButton);
		d.pause();
		d.resume();
		// A further resume pays nothing more, and the alarm is set again for a later time.
		assertEquals(100+c_BonusManager.m_PERIODIC_BONUS_COINS,coins());
		assertTrue(shadowOf(t_alarms).getNextScheduledAlarm().getTriggerAtMs()>t_due);
	}
}
