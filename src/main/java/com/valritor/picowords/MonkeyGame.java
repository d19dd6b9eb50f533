/*
 * Android activity hosting the game: onCreate builds the BBAndroidGame, shows its view and runs
 * bb_.bbInit and bb_.bbMain before StartGame. Later lifecycle events become suspend, resume, stop
 * or key calls on that same game.
 */
package com.valritor.picowords;

import android.app.Activity;
import android.os.Bundle;

public class MonkeyGame extends Activity{
	BBAndroidGame _game;

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		_game=new BBAndroidGame(this);
		setContentView(_game.GetGameView());
		bb_.bbInit();
		bb_.bbMain();
		_game.StartGame();
	}
	@Override
	protected void onPause(){
		super.onPause();
		_game.SuspendGame();
	}
	@Override
	protected void onResume(){
		super.onResume();
		_game.ResumeGame();
	}
	@Override
	public void onRequestPermissionsResult(int requestCode,String[] permissions,int[] grantResults){
		// Permission answers go to the global notifications object, so it must be set before any
		// request's answer arrives.
		bb_globals.g_localNotifications.onRequestPermissionsResult(requestCode,grantResults);
	}
	@Override
	public void onBackPressed(){
		_game.KeyEvent(BBGame.KeyDown,BBGame.KEY_BACK);
		_game.KeyEvent(BBGame.KeyUp,BBGame.KEY_BACK);
	}
	@Override
	protected void onDestroy(){
		_game.KeyEvent(BBGame.KeyDown,BBGame.KEY_CLOSE);
		_game.KeyEvent(BBGame.KeyUp,BBGame.KEY_CLOSE);
		_game.StopGame();
		super.onDestroy();
	}
}
