/*
 * Tests how a scene routes input and how a popup button behaves. Modal receivers are kept by
 * layer, and p_receiveInput hands input only to the receiver on the highest layer. Pressing a
 * popup button hides the popup before the callback runs, and the dialog shade is turned on when
 * the popup shows and off when it hides.
 */
package com.valritor.picowords;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers="w360dp-h640dp-xhdpi")
public class SceneInputTest{
	List<String> m_log=new ArrayList<String>();

	@Test
	public void onlyTheModalReceiverOnTheHighestLayerGetsInput(){
		Device.start();
		c_Scene t_scene=new c_Scene().m_Scene_new();
		// With no modal receivers, p_receiveInput returns false.
		assertFalse(t_scene.p_receiveInput());
		c_IUserInputReceiver t_low=()->m_log.add("low");
		c_IUserInputReceiver t_high=()->m_log.add("high");
		c_IUserInputReceiver t_low2=()->m_log.add("low2");
		t_scene.p_addAsModalInputReceiver(t_low,5);
		t_scene.p_addAsModalInputReceiver(t_high,1000);
		t_scene.p_addAsModalInputReceiver(t_low2,5);
		// Layer 1000 wins over both receivers on layer 5. Once it is removed, low2, the one added
		// later on the same layer, gets the input.
		assertTrue(t_scene.p_receiveInput());
		t_scene.p_removeAsModalInputReceiver(t_high);
		assertTrue(t_scene.p_receiveInput());
		assertEquals(List.of("high","low2"),m_log);
	}
	@Test
	public void popupButtonHidesItThenCallsBack(){
		Device t_d=Device.start();
		c_IDialogCallback t_cb=new c_IDialogCallback(){
			public void p_onButtonPressed(c_Popup t_source,int t_which){
				m_log.add("pressed "+t_which+(t_source.p_visible()?" shown":" hidden"));
			}
			public void p_showDialogShade(boolean t_yes){
				m_log.add("shade "+t_yes);
			}
		};
		bb_director.g_uiLanguageId=0;
		c_Scene t_scene=t_d.scene();
		c_ResetDialog t_dialog=new c_ResetDialog().m_ResetDialog_new(400,400,"Reset?",t_cb);
		t_dialog.p_setPosition(360,640);
		t_scene.p_addChild2(t_dialog,11);
		t_scene.p_addAsModalInputReceiver(t_dialog,11);
		t_dialog.p_show(true);
		t_d.tap(360,540);
		t_d.tap(t_dialog.m_buttons.p_Get2(1));
		assertFalse(t_dialog.p_visible());
		// The button hides the dialog first, which turns the shade off, and then calls back, so
		// the callback sees the dialog hidden.
		assertEquals(List.of("shade true","shade false","pressed 1 hidden"),m_log);
	}
}
