/*
 * Tests the title screen on a simulated device: the first-start language choice and its
 * persistence, the sound and night-mode toggles saved across a restart, the reset dialog,
 * back-button handling, and pause and resume. title passes the language scene by choosing its
 * first row. allUnlocked also unlocks every level and restarts, so the title starts with the reset
 * button shown.
 */
package com.valritor.picowords;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers="w360dp-h640dp-xhdpi")
public class TitleTest{
	Device d;

	c_TitleScene title(){
		d=Device.start();
		d.tap(((c_LanguageScene)d.scene()).m_rows[0]);
		return (c_TitleScene)d.scene();
	}
	c_TitleScene allUnlocked(){
		title();
		// Unlocking the last level index makes all levels unlocked; the restart rebuilds the title
		// from saved progress.
		c_ProgressManager.m_unlockLevel(bb_.g_puzzleManager.p_getLevelCount()-1);
		d.restart();
		return (c_TitleScene)d.scene();
	}

	@Test
	public void firstStartAsksTheLanguageAndKeepsIt(){
		d=Device.start();
		assertTrue(d.scene() instanceof c_LanguageScene);
		// A first start has already set up the fonts, currency, parse client, cloud data and sound
		// while the language scene shows.
		assertNotNull(bb_uigraphics.g_smallFont);
		assertNotNull(bb_.g_currencyManager);
		assertNotNull(bb_parse.g_parseClient);
		assertNotNull(bb_.g_cloudDataManager);
		assertNotNull(bb_director.g_soundManager);
		// Row 1 chooses language id 1, which the title uses at once and which is kept after a
		// restart.
		d.tap(((c_LanguageScene)d.scene()).m_rows[1]);
		assertEquals("langue",((c_TitleScene)d.scene()).m_langLabel.p_text());
		d.restart();
		c_TitleScene t=(c_TitleScene)d.scene();
		assertEquals(1,bb_director.g_uiLanguageId);
		d.tap(t.m_languageButton);
		assertTrue(d.scene() instanceof c_LanguageScene);
	}
	@Test
	public void titleControls(){
		c_TitleScene t=title();
		d.tap(t.m_soundButton);
		assertFalse(bb_director.g_sharedPreferences.p_GetItem5("sound_enabled",true));
		int t_played=bb_audio.g_device.played.size();
		d.tap(t.m_colorModeButton);
		// With sound now off, the colour-mode tap plays nothing.
		assertEquals(t_played,bb_audio.g_device.played.size());
		assertTrue(bb_director.g_sharedPreferences.p_GetItem5("nightMode",false));
		d.restart();
		t=(c_TitleScene)d.scene();
		assertTrue(c_ImageManager.m_isNightMode);
		// After the restart, night mode and the cross on the sound button both come from the saved
		// preferences.
		assertTrue(t.m_soundButton.m_cross.p_visible());
		d.tap(t.m_playButton);
		assertTrue(d.scene() instanceof c_LevelScene);
	}
	@Test
	public void resetErasesOnlyWhenConfirmed(){
		c_TitleScene t=allUnlocked();
		assertTrue(t.m_resetButton.p_visible());
		d.tap(t.m_resetButton);
		assertTrue(t.m_resetDialog.p_visible() && t.m_dlgShade.p_visible());
		// Button 1 cancels: the dialog and shade hide and the reset button stays. Button 0
		// confirms and erases the progress.
		d.tap(t.m_resetDialog.m_buttons.p_Get2(1));
		assertTrue(t.m_resetButton.p_visible() && !t.m_dlgShade.p_visible());
		d.tap(t.m_resetButton);
		d.tap(t.m_resetDialog.m_buttons.p_Get2(0));
		assertFalse(t.m_resetButton.p_visible());
		assertFalse(c_ProgressManager.m_allLevelsUnlocked());
	}
	@Test
	public void backClosesTheOpenDialogBeforeItExits(){
		c_TitleScene t=allUnlocked();
		d.tap(t.m_resetButton);
		// The first back only hides the open dialog; a second back finishes the activity.
		d.back();
		assertFalse(t.m_resetDialog.p_visible());
		// back only hides it: nothing is erased
		assertTrue(t.m_resetButton.p_visible());
		assertFalse(d.activity().isFinishing());
		d.back();
		assertTrue(d.activity().isFinishing());
	}
	@Test
	public void pauseAndResume(){
		title();
		bb_audio.g_PlayMusic("music.ogg",1);
		d.pause();
		assertEquals(bb_director.g_PAUSED_FPS,bb_app.g__game.UpdateRate());
		// Pausing drops the update rate to PAUSED_FPS and sets the music state to 2. Resuming
		// restores NORMAL_FPS and state 1, and a restart leaves state 0.
		assertEquals(2,bb_audio.g_device.musicState);
		d.resume();
		assertEquals(bb_director.g_NORMAL_FPS,bb_app.g__game.UpdateRate());
		assertEquals(1,bb_audio.g_device.musicState);
		d.restart();
		assertEquals(0,bb_audio.g_device.musicState);
	}
}
