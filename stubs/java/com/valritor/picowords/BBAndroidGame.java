// Stand-in for the engine's native BBAndroidGame: the Activity's game, a View that shows the screen Bitmap and
// feeds touches and keys to the input state, state saving in SharedPreferences, URLs opened by Intent.
package com.valritor.picowords;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class BBAndroidGame extends BBGame{
	// Android key codes and the engine's key codes they become
	static final int[] KEYS={KeyEvent.KEYCODE_DEL,8,KeyEvent.KEYCODE_TAB,9,KeyEvent.KEYCODE_ESCAPE,27,KeyEvent.KEYCODE_SHIFT_LEFT,16,
		KeyEvent.KEYCODE_MOVE_END,35,KeyEvent.KEYCODE_MOVE_HOME,36,KeyEvent.KEYCODE_DPAD_LEFT,37,KeyEvent.KEYCODE_DPAD_RIGHT,39,
		KeyEvent.KEYCODE_FORWARD_DEL,46};

	Activity _activity;
	GameView _view;
	Bitmap _screen;

	public BBAndroidGame(Activity activity){
		_activity=activity;
		DisplayMetrics dm=activity.getResources().getDisplayMetrics();
		// In this stub, frames go to a software Bitmap that a plain View shows, whereas the
		// engine's Android game renders through an OpenGL surface view.
		_screen=Bitmap.createBitmap(dm.widthPixels,dm.heightPixels,Bitmap.Config.ARGB_8888);
		_view=new GameView(activity);
	}
	public static BBAndroidGame AndroidGame(){
		return (BBAndroidGame)_game;
	}
	public Activity GetActivity(){
		return _activity;
	}
	public View GetGameView(){
		return _view;
	}
	public Bitmap GetScreen(){
		return _screen;
	}
	@Override
	public void RenderGame(){
		super.RenderGame();
		_view.invalidate();
	}
	public String LoadState(){
		return _activity.getSharedPreferences("gxtkAppState",Context.MODE_PRIVATE).getString("state","");
	}
	// a text asset (UTF-8), "" when missing
	public String LoadString(String path){
		try{
			return new String(_activity.getAssets().open(path).readAllBytes(),"UTF-8");
		}catch(java.io.IOException e){
			return "";
		}
	}
	public void SaveState(String state){
		_activity.getSharedPreferences("gxtkAppState",Context.MODE_PRIVATE).edit().putString("state",state).commit();
	}
	public void OpenUrl(String url){
		_activity.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(url)));
	}
	public void Finish(){
		_activity.finish();
	}
	public void SetKeyboardEnabled(boolean enabled){
		InputMethodManager imm=(InputMethodManager)_activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		if(enabled){
			_view.requestFocus();
			imm.showSoftInput(_view,0);
		}else{
			imm.hideSoftInputFromWindow(_view.getWindowToken(),0);
		}
	}
	public static int TranslateKey(int keyCode){
		for(int i=0;i<KEYS.length;i+=2){
			if(KEYS[i]==keyCode) return KEYS[i+1];
		}
		return 0;
	}

	class GameView extends View{
		GameView(Context context){
			super(context);
			setFocusable(true);
			setFocusableInTouchMode(true);
		}
		@Override
		protected void onDraw(Canvas canvas){
			canvas.drawBitmap(_screen,0,0,null);
		}
		@Override
		public boolean onTouchEvent(MotionEvent e){
			int action=e.getActionMasked();
			int event=action==MotionEvent.ACTION_DOWN || action==MotionEvent.ACTION_POINTER_DOWN ? TouchDown :
				(action==MotionEvent.ACTION_UP || action==MotionEvent.ACTION_POINTER_UP || action==MotionEvent.ACTION_CANCEL ? TouchUp : TouchMove);
			for(int i=0;i<e.getPointerCount();i++){
				boolean actionPointer=action!=MotionEvent.ACTION_POINTER_DOWN && action!=MotionEvent.ACTION_POINTER_UP || i==e.getActionIndex();
				TouchEvent(actionPointer ? event : TouchMove,e.getPointerId(i),e.getX(i),e.getY(i));
			}
			return true;
		}
		@Override
		public boolean onKeyDown(int keyCode,KeyEvent e){
			int key=TranslateKey(keyCode);
			if(key!=0) KeyEvent(KeyDown,key);
			int chr=key==8 || key==9 || key==27 ? key : (key==46 ? 127 : e.getUnicodeChar());
			if(chr!=0) KeyEvent(KeyChar,chr);
			return key!=0 || chr!=0;
		}
		@Override
		public boolean onKeyUp(int keyCode,KeyEvent e){
			int key=TranslateKey(keyCode);
			if(key!=0) KeyEvent(KeyUp,key);
			return key!=0;
		}
		@Override
		public boolean onKeyMultiple(int keyCode,int count,KeyEvent e){
			String chars=e.getCharacters();
			if(chars==null) return false;
			for(int i=0;i<chars.length();i++) KeyEvent(KeyChar,chars.charAt(i));
			return true;
		}
	}
}
