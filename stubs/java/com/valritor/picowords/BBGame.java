// Stand-in for the engine's native BBGame: the tick loop on the main Looper at the update rate, and the input state
// (keys, touches, typed characters) that bb_input reads.
package com.valritor.picowords;

import android.os.Handler;
import android.os.Looper;

public class BBGame{
	public static final int KeyDown=1,KeyUp=2,KeyChar=3,TouchDown=4,TouchUp=5,TouchMove=6;
	public static final int KEY_TOUCH0=384,KEY_BACK=416,KEY_CLOSE=432;

	static BBGame _game;
	BBGameDelegate _delegate;
	int _updateRate;
	boolean _suspended;
	final Handler _handler=new Handler(Looper.getMainLooper());
	final Runnable _tick=new Runnable(){
		public void run(){
			_handler.postDelayed(this,1000/_updateRate);
			UpdateGame();
			RenderGame();
		}
	};
	int[] _keyDown=new int[512];
	int[] _keyHit=new int[512];
	int[] _chars=new int[64];
	int _charPut,_charGet;
	float[] _touchX=new float[32];
	float[] _touchY=new float[32];

	public BBGame(){
		_game=this;
	}
	public void SetDelegate(BBGameDelegate delegate){
		_delegate=delegate;
	}
	public void SetUpdateRate(int hertz){
		_updateRate=hertz;
		_handler.removeCallbacks(_tick);
		_handler.postDelayed(_tick,1000/_updateRate);
	}
	public int UpdateRate(){
		return _updateRate;
	}
	public void StartGame(){
		_delegate.StartGame();
	}
	public void StopGame(){
		_handler.removeCallbacks(_tick);
	}
	public void SuspendGame(){
		_suspended=true;
		_delegate.SuspendGame();
	}
	public void ResumeGame(){
		if(!_suspended) return;
		_suspended=false;
		_delegate.ResumeGame();
	}
	public void UpdateGame(){
		_delegate.UpdateGame();
		// hits count only for the update that follows them
		for(int i=0;i<_keyHit.length;i++) _keyHit[i]=0;
		_charGet=_charPut=0;
	}
	public void RenderGame(){
		_delegate.RenderGame();
	}
	public void KeyEvent(int event,int data){
		if(event==KeyDown){
			if(data>=0 && data<512){
				if(_keyDown[data]==0) _keyHit[data]++;
				_keyDown[data]=1;
			}
		}else if(event==KeyUp){
			if(data>=0 && data<512) _keyDown[data]=0;
		}else if(event==KeyChar){
			if(_charPut<_chars.length) _chars[_charPut++]=data;
		}
		_delegate.KeyEvent(event,data);
	}
	public void TouchEvent(int event,int id,float x,float y){
		if(id<0 || id>=32) return;
		_touchX[id]=x;
		_touchY[id]=y;
		if(event==TouchDown) KeyEvent(KeyDown,KEY_TOUCH0+id);
		else if(event==TouchUp) KeyEvent(KeyUp,KEY_TOUCH0+id);
	}
	public int KeyHit(int key){
		return key>=0 && key<512 ? _keyHit[key] : 0;
	}
	public int KeyDown(int key){
		return key>=0 && key<512 ? _keyDown[key] : 0;
	}
	public int GetChar(){
		return _charGet<_charPut ? _chars[_charGet++] : 0;
	}
	public float TouchX(int index){
		return index>=0 && index<32 ? _touchX[index] : 0;
	}
	public float TouchY(int index){
		return index>=0 && index<32 ? _touchY[index] : 0;
	}
}
