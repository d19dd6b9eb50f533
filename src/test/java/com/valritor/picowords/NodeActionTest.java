/*
 * Tests node actions and geometry without a device: repeating timers, a fade that starts a chained
 * move, scaling with children, hit tests under anchors, resizing, rotation and visibility, and
 * child order by z. m_cb logs the class name of each action that calls back, so a test can check
 * which callbacks ran and in what order.
 */
package com.valritor.picowords;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class NodeActionTest{
	List<String> m_log=new ArrayList<String>();
	/**
	 * Logs the simple class name of the calling action, which is the order checked in the fade
	 * test.
	 */
	c_IActionCallback m_cb=(t_action,t_node)->m_log.add(t_action.getClass().getSimpleName());

	c_Node2d node(float t_x,float t_y,float t_w,float t_h){
		c_Node2d t_n=new c_Node2d().m_Node2d_new();
		t_n.p_setSize(t_w,t_h,true,true);
		t_n.p_setPosition(t_x,t_y);
		return t_n;
	}
	@Test
	public void repeatingTimerFiresEveryDelayUntilRemoved(){
		c_Node2d t_n=node(0,0,10,10);
		c_TimerAction t_timer=new c_TimerAction().m_TimerAction_new(100,7,m_cb,true);
		t_n.p_addAction(t_timer);
		// Five updates of 50 give 250 time units. With a delay of 100 the timer fires at 100 and
		// 200, so there are two calls, and the repeating timer stays attached.
		for(int t_i=0;t_i<5;t_i++) t_n.p_update(50);
		assertEquals(2,m_log.size());
		assertTrue(t_n.p_hasAction(t_timer));
		t_n.p_removeAction(t_timer);
		t_n.p_update(200);
		// Once the timer is removed, more time fires nothing.
		assertEquals(2,m_log.size());
	}
	@Test
	public void finishedFadeStartsItsChainedMoveOnTheOtherNode(){
		c_Node2d t_a=node(0,0,10,10);
		c_Node2d t_b=node(0,0,10,10);
		c_FadeAction t_fade=new c_FadeAction().m_FadeAction_new(0.0f,0.1f,m_cb);
		t_fade.p_setNextAction(new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(40,20,100,m_cb,23,-1),t_b);
		t_a.p_addAction(t_fade);
		// After the first 60 the fade is partway and has not called back. After the second 60 it
		// ends at alpha 0, calls back, leaves node a and starts its chained move on node b.
		t_a.p_update(60);
		assertTrue(t_a.p_alpha()>0 && m_log.isEmpty());
		t_a.p_update(60);
		assertEquals(0.0f,t_a.p_alpha(),0.0f);
		assertFalse(t_a.p_hasAction(t_fade));
		t_b.p_update(50);
		// The move goes from x 0 to 40 over 100. At half time x is already past 20, the linear
		// midpoint, and by the end it is exactly at (40,20).
		assertTrue(t_b.p_x()>20 && t_b.p_x()<40);
		t_b.p_update(50);
		assertEquals(40,t_b.p_x(),0.001f);
		assertEquals(20,t_b.p_y(),0.001f);
		assertEquals(List.of("c_FadeAction","c_MoveToWithTweenAction"),m_log);
	}
	@Test
	public void scaleActionResizesChildrenToTheFactor(){
		c_Node2d t_n=node(0,0,10,20);
		c_Node2d t_child=node(10,20,4,4);
		t_n.p_addChild(t_child);
		t_n.p_addAction(new c_ScaleAction().m_ScaleAction_new(3.0f,100,null,0));
		t_n.p_update(40);
		t_n.p_update(80);
		// Updates of 40 and 80 together run past the duration of 100, so the full factor of 3
		// applies. The width goes from 10 to 30, and the child's height goes from 4 to 12 and its
		// y from 20 to 60, so children scale in position as well as size.
		assertEquals(30,t_n.p_width(),0.01f);
		assertEquals(12,t_child.p_height(),0.01f);
		assertEquals(60,t_child.p_y(),0.01f);
	}
	@Test
	public void hitTestFollowsAnchorsResizingAndVisibility(){
		c_Node2d t_parent=node(100,100,200,100);
		// The parent is anchored at its top-left corner and the child at its bottom-right corner,
		// so the child's box spans scene x 250 to 300 and y 150 to 200.
		t_parent.p_setAnchorPoint(0,0);
		c_Node2d t_child=node(200,100,50,50);
		t_child.p_setAnchorPoint(1,1);
		t_parent.p_addChild(t_child);
		assertTrue(t_child.p_containsPoint(260,160));
		assertFalse(t_child.p_containsPoint(240,160));
		// Doubling the parent doubles the child's size and its offset, so the box now spans x 400
		// to 500 and y 200 to 300, with its top-left corner at (400,200).
		t_parent.p_resizeBy2(2,true,true);
		assertTrue(t_child.p_containsPoint(450,250));
		assertFalse(t_child.p_containsPoint(350,250));
		c_Point t_p=t_child.p_toScene(0,0);
		assertEquals(400,t_p.m_x,0.01f);
		assertEquals(200,t_p.m_y,0.01f);
		// A 90-degree turn about the bottom-right anchor moves the box from y 200–300 to y
		// 300–400.
		t_child.p_setAngle(90);
		assertTrue(t_child.p_containsPoint(450,350));
		assertFalse(t_child.p_containsPoint(450,250));
		t_child.p_visible2(false);
		// A hidden node is never hit.
		assertFalse(t_child.p_containsPoint(450,350));
	}
	@Test
	public void childrenDrawInZOrderAndLeaveTheirOldParent(){
		c_Node2d t_a=node(0,0,10,10);
		c_Node2d t_b=node(0,0,10,10);
		c_Node2d t_top=node(0,0,1,1);
		c_Node2d t_low=node(0,0,1,1);
		c_Node2d t_mid=node(0,0,1,1);
		t_a.p_addChild2(t_top,9);
		t_a.p_addChild2(t_low,-1);
		t_a.p_addChild(t_mid);
		// Children are ordered by z: -1 first, then the default z, then 9.
		assertSame(t_low,t_a.m_children.p_Get2(0));
		assertSame(t_mid,t_a.m_children.p_Get2(1));
		assertSame(t_top,t_a.m_children.p_Get2(2));
		// Adding a child to another parent takes it out of its old parent's list.
		t_b.p_addChild(t_mid);
		assertEquals(2,t_a.m_children.p_Size());
		assertSame(t_b,t_mid.p_parent2());
	}
}
