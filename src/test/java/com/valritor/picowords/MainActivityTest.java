/*
 * Tests how the activity loop treats the current scene: a scene can refuse a pause, a back press
 * is seen in one frame only, and drawing stops a fixed number of frames after the last
 * invalidation. Each test installs an anonymous c_Scene with g_replaceScene and counts the calls
 * made to it.
 */
package com.valritor.picowords;

import static org.junit.Assert.*;

import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers="w360dp-h640dp-xhdpi")
public class MainActivityTest{
	@Test
	public void sceneCanRefuseThePause(){
		Device d=Device.start();
		int[] updates={0};
		bb_director.g_replaceScene(new c_Scene(){
			public boolean p_onPause(){
				return false;
			}
			public void p_update(int t_elapsed){
				updates[0]++;
			}
		}.m_Scene_new(),true,true);
		// p_onPause returns false, so the activity stays unpaused, keeps the normal update rate
		// and goes on calling p_update.
		d.pause();
		assertFalse(bb_director.g_activity.m__isPaused);
		assertEquals(bb_director.g_NORMAL_FPS,bb_app.g__game.UpdateRate());
		int before=updates[0];
		d.idle(100);
		assertTrue(updates[0]>before);
	}
	@Test
	public void backPressIsSeenForOneFrameOnly(){
		Device d=Device.start();
		ArrayList<Boolean> seen=new ArrayList<Boolean>();
		bb_director.g_replaceScene(new c_Scene(){
			public boolean p_receiveInput(){
				seen.add(bb_director.g_activity.p_isBackPressed(true));
				return false;
			}
		}.m_Scene_new(),true,true);
		d.back();
		assertTrue(seen.size()>2);
		// Several input frames follow the single back press, and exactly one of them reports it.
		assertEquals(1,seen.stream().filter(b->b).count());
	}
	@Test
	public void drawingStops300FramesAfterTheLastInvalidation(){
		Device.start();
		int[] draws={0};
		bb_director.g_replaceScene(new c_Scene(){
			public void p_onDraw(){
				draws[0]++;
			}
		}.m_Scene_new(),true,true);
		bb_director.g_invalidated=true;
		for(int i=0;i<400;i++) bb_director.g_activity.p_OnRender();
		// One invalidation gives 301 draws out of 400 renders: the invalidated frame plus 300
		// more. A new invalidation makes the next render draw again at once.
		assertEquals(301,draws[0]);
		bb_director.g_invalidated=true;
		bb_director.g_activity.p_OnRender();
		assertEquals(302,draws[0]);
	}
}
