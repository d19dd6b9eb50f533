// The device the tests and Play drive: starts MonkeyGame under Robolectric (the caller's test class carries
// @RunWith(RobolectricTestRunner.class), @GraphicsMode(NATIVE) and a fixed screen) and feeds it touches, keys and
// lifecycle changes while the paused main looper advances.
package com.valritor.picowords;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

public class Device{
	ActivityController<MonkeyGame> controller;

	public static Device start(){
		BackendServer.start();
		Device d=new Device();
		d.launch();
		return d;
	}
	void launch(){
		controller=Robolectric.buildActivity(MonkeyGame.class).setup();
		idle(100);
	}
	public MonkeyGame activity(){
		return controller.get();
	}
	public c_Scene scene(){
		return bb_director.g_activeScene;
	}
	public void idle(int ms){
		ShadowLooper.idleMainLooper(ms,TimeUnit.MILLISECONDS);
	}
	// gives the request threads real time while the game takes their completions
	public void settle() throws InterruptedException{
		for(int i=0;i<500 && !bb_asyncevent.g__sources.isEmpty();i++){
			Thread.sleep(5);
			idle(20);
		}
		idle(100);
	}
	View view(){
		return BBAndroidGame.AndroidGame().GetGameView();
	}
	void touch(int action,float x,float y){
		long t=SystemClock.uptimeMillis();
		MotionEvent e=MotionEvent.obtain(t,t,action,x,y,0);
		view().dispatchTouchEvent(e);
		e.recycle();
	}
	public void tap(float x,float y){
		touch(MotionEvent.ACTION_DOWN,x,y);
		idle(50);
		touch(MotionEvent.ACTION_UP,x,y);
		idle(50);
	}
	public void tap(c_Node2d node){
		c_Point p=node.p_toScene(node.p_width()*0.5f,node.p_height()*0.5f);
		tap(p.m_x,p.m_y);
	}
	// one char per frame, as the game reads one char per frame
	public void type(String text){
		for(int i=0;i<text.length();i++){
			view().dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(),text.substring(i,i+1),KeyCharacterMap.VIRTUAL_KEYBOARD,0));
			idle(20);
		}
		idle(30);
	}
	// code is the game's key code (8 backspace, 9 tab, 13 enter, 27 escape, ...)
	public void key(int code){
		int k=0;
		for(int i=0;i<BBAndroidGame.KEYS.length;i+=2){
			if(BBAndroidGame.KEYS[i+1]==code) k=BBAndroidGame.KEYS[i];
		}
		view().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,k));
		idle(20);
		view().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,k));
		idle(30);
	}
	// taps a free key of each letter on the puzzle's keyboard
	public void letters(String text){
		for(int c=0;c<text.length();c++){
			c_KeyboardArea k=((c_PuzzleScene)scene()).m_keyboard;
			int i=0;
			while(k.m_keySelected[i] || !k.m_keyLetters[i].equals(text.substring(c,c+1))) i++;
			tap(k.m_keys[i]);
		}
	}
	// the scene's first child of a kind (an account screen, the invitation), or null
	public <T> T child(Class<T> kind){
		for(int i=0;i<scene().m_children.p_Size();i++){
			if(kind.isInstance(scene().m_children.p_Get2(i))) return kind.cast(scene().m_children.p_Get2(i));
		}
		return null;
	}
	public void back(){
		activity().onBackPressed();
		idle(50);
	}
	public void pause(){
		controller.pause();
		idle(50);
	}
	public void resume(){
		controller.resume();
		idle(50);
	}
	public void restart(){
		controller.pause().stop().destroy();
		launch();
	}
	public File shot(String name){
		File f=new File(System.getProperty("build.dir","target"),"play/"+name+".png");
		f.getParentFile().mkdirs();
		try(FileOutputStream out=new FileOutputStream(f)){
			BBAndroidGame.AndroidGame().GetScreen().compress(Bitmap.CompressFormat.PNG,100,out);
		}catch(java.io.IOException e){
			throw new RuntimeException(e);
		}
		return f;
	}
}
