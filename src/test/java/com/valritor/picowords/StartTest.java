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
public class StartTest{
	@Test
	public void firstStartAsksForTheLanguageAndALaterStartSkipsIt(){
		Device d=Device.start();
		assertTrue(d.scene() instanceof c_LanguageScene);
		assertNotNull(bb_uigraphics.g_smallFont);
		assertNotNull(bb_.g_currencyManager);
		assertNotNull(bb_parse.g_parseClient);
		assertNotNull(bb_.g_cloudDataManager);
		assertNotNull(bb_director.g_soundManager);
		d.tap(((c_LanguageScene)d.scene()).m_rows[0]);
		d.restart();
		assertTrue(d.scene() instanceof c_TitleScene);
		assertEquals(0,bb_director.g_uiLanguageId);
	}
	@Test
	public void chosenLanguageIsKeptAndTheTitleSpeaksIt(){
		Device d=Device.start();
		d.tap(((c_LanguageScene)d.scene()).m_rows[1]);
		assertTrue(d.scene() instanceof c_TitleScene);
		assertEquals(1,bb_director.g_uiLanguageId);
		assertEquals(1,new c_SharedPreferences().m_SharedPreferences_new().p_GetItem3("lang",-1));
		String word="";
		for(c_Label l:((c_TitleScene)d.scene()).m_playButton.m_letters) word+=l.p_text();
		assertEquals(c_UIText.m_play[1].toLowerCase(),word);
		assertTrue(bb_audio.g_device.played.contains("sounds/0.wav"));
	}
}
