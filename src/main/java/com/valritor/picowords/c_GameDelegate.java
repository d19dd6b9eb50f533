/*
 * Forwards the platform's lifecycle, update, render and key callbacks to the running app object
 * g__app.
 */
package com.valritor.picowords;

class c_GameDelegate extends BBGameDelegate{
	public final c_GameDelegate m_GameDelegate_new(){
		return this;
	}
	public void StartGame(){
		// Graphics and audio devices are created before p_OnCreate, so the app can load images and
		// sounds while it starts.
		bb_graphics.g_device=new gxtkGraphics();
		bb_audio.g_device=new gxtkAudio();
		bb_app.g__app.p_OnCreate();
	}
	public void SuspendGame(){
		bb_app.g__app.p_OnSuspend();
	}
	public void ResumeGame(){
		bb_app.g__app.p_OnResume();
	}
	public void UpdateGame(){
		bb_app.g__app.p_OnUpdate();
	}
	public void RenderGame(){
		bb_graphics.g_BeginRender();
		bb_app.g__app.p_OnRender();
	}
	public void KeyEvent(int t_event,int t_data){
		if(t_event!=BBGame.KeyDown){
			return;
		}
		if(t_data==BBGame.KEY_BACK){
			bb_app.g__app.p_OnBack();
		}else{
			if(t_data==BBGame.KEY_CLOSE){
				bb_app.g__app.p_OnClose();
			}
		}
	}
}
