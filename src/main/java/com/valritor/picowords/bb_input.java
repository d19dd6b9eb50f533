/*
 * Input queries forwarded to the running game: touch i is read as key KEY_TOUCH0+i, so touch hits
 * and downs share the key tables.
 */
package com.valritor.picowords;

class bb_input{
	public static int g_TouchHit(int t_index){
		return bb_app.g__game.KeyHit(BBGame.KEY_TOUCH0+t_index);
	}
	public static int g_TouchDown(int t_index){
		return bb_app.g__game.KeyDown(BBGame.KEY_TOUCH0+t_index);
	}
	/**
	 * Touch coordinates are returned as the game reports them; the graphics matrix is not applied.
	 */
	public static float g_TouchX(int t_index){
		return bb_app.g__game.TouchX(t_index);
	}
	public static float g_TouchY(int t_index){
		return bb_app.g__game.TouchY(t_index);
	}
	public static int g_KeyHit(int t_key){
		return bb_app.g__game.KeyHit(t_key);
	}
	public static int g_KeyDown(int t_key){
		return bb_app.g__game.KeyDown(t_key);
	}
	public static int g_GetChar(){
		return bb_app.g__game.GetChar();
	}
	public static void g_EnableKeyboard(){
		bb_app.g__game.SetKeyboardEnabled(true);
	}
	public static void g_DisableKeyboard(){
		bb_app.g__game.SetKeyboardEnabled(false);
	}
	// no joystick on this device
	public static int g_JoyHit(int t_button,int t_unit){
		return 0;
	}
}
