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
		assertNotNull(c_UIText.m_play);
		d.tap(((c_LanguageScene)d.scene()).m_rows[0]);
		d.restart();
		assertTrue(d.scene() instanceof c_TitleScene);
		assertEquals(0,bb_director.g_uiLanguageId);
	}
}
