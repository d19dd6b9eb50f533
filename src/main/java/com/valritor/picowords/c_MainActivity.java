/*
 * Drives the app's lifecycle and frame loop for whatever scene bb_director holds as active.
 * Creation loads sound settings from shared preferences; suspend and resume ask the active scene
 * for permission before toggling the paused flag, the music and the update rate. Each update
 * computes a scaled time step, lets the scene read input, then advances it unless paused.
 * Rendering can skip frames when nothing has been invalidated, and the back key is latched as a
 * flag that the scene consumes through p_isBackPressed.
 */
package com.valritor.picowords;

class c_MainActivity extends c_App{
	boolean m__isPaused=false;
	int m__lastUpdateTime=0;
	boolean m__isBackPressed=false;
	/**
	 * Multiplies every elapsed time before it reaches the scene, so 2.0 runs scenes at double
	 * speed.
	 */
	float m__accelerator=1.0f;
	int m__drawCount=0;
	public final c_MainActivity m_MainActivity_new(){
		super.m_App_new();
		bb_director.g_activity=this;
		return this;
	}
	public int p_OnCreate(){
		bb_app.g_SetUpdateRate(bb_director.g_NORMAL_FPS);
		bb_director.g_soundManager=new c_SoundManager().m_SoundManager_new();
		bb_director.g_soundManager.p_soundEnabled(bb_director.g_sharedPreferences.p_GetItem5("sound_enabled",true));
		bb_director.g_soundManager.p_musicEnabled(bb_director.g_sharedPreferences.p_GetItem5("music_enabled",true));
		bb_director.g_soundManager.p_masterSoundVolume(bb_director.g_sharedPreferences.p_GetItem4("sound_volume",1.0f));
		bb_director.g_soundManager.p_masterMusicVolume(bb_director.g_sharedPreferences.p_GetItem4("music_volume",1.0f));
		// The scroll threshold is 1% of the larger screen side, e.g. 1920x1080 gives 19.2.
		bb_director.g_scrollThreshold=bb_math.g_Max(bb_app.g_DeviceHeight(),bb_app.g_DeviceWidth())*0.01f;
		return 0;
	}
	/**
	 * Does nothing if already paused or if the active scene's p_onPause returns false; the music
	 * state is synced before pausing so it can be restored on resume.
	 */
	public final void p_pause(boolean t_updateMusic){
		if(this.m__isPaused==false){
			if(bb_director.g_activeScene==null || bb_director.g_activeScene.p_onPause()){
				this.m__isPaused=true;
				if(bb_director.g_soundManager!=null && t_updateMusic){
					bb_director.g_soundManager.p_syncMusicState();
					bb_director.g_soundManager.p_pauseMusic();
				}
				bb_app.g_SetUpdateRate(bb_director.g_PAUSED_FPS);
			}
		}
	}
	public final int p_OnSuspend(){
		p_pause(true);
		return 0;
	}
	/**
	 * The redraw request is raised even when the scene refuses to resume, as long as the app was
	 * paused.
	 */
	public final void p_resume(boolean t_updateMusic){
		if(this.m__isPaused!=false){
			if(bb_director.g_activeScene==null || bb_director.g_activeScene.p_onResume()){
				this.m__isPaused=false;
				if(bb_director.g_soundManager!=null && t_updateMusic){
					bb_director.g_soundManager.p_resumeMusic();
				}
				bb_app.g_SetUpdateRate(bb_director.g_NORMAL_FPS);
			}
			bb_director.g_invalidated=true;
		}
	}
	public int p_OnResume(){
		// Resetting the clock here keeps the time spent suspended out of the next update's delta.
		this.m__lastUpdateTime=bb_app.g_Millisecs();
		p_resume(true);
		bb_director.g_invalidated=true;
		return 0;
	}
	public final int p_OnResize(){
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_onLayoutChanged();
		}
		if(bb_director.g_sceneStack!=null){
			for(int t_i=0;t_i<=bb_director.g_sceneStack.p_Size()-1;t_i=t_i+1){
				bb_director.g_sceneStack.p_Get2(t_i).p_onLayoutChanged();
			}
		}
		return 0;
	}
	public final void p_exitApp(){
		bb_director.g_soundManager.p_stopMusic();
		bb_app.g_EndApp();
	}
	public final int p_OnClose(){
		p_exitApp();
		return 0;
	}
	/**
	 * With a scene active the press is only recorded for the scene to poll; with none the app
	 * exits.
	 */
	public final int p_OnBack(){
		if(bb_director.g_activeScene!=null){
			this.m__isBackPressed=true;
		}else{
			p_exitApp();
		}
		return 0;
	}
	public final int p_OnUpdate(){
		bb_asyncevent.g_UpdateAsyncEvents();
		int t_currentTime=bb_app.g_Millisecs();
		// e.g. 16 ms elapsed with an accelerator of 1.5 gives a step of 24 ms; the cast truncates
		// any fraction.
		int t_deltaTime=(int)(((float)(t_currentTime-this.m__lastUpdateTime))*this.m__accelerator);
		this.m__lastUpdateTime=t_currentTime;
		if(bb_director.g_activeScene!=null){
			// Input is still read while paused, so a scene can react to touches and the back key
			// during a pause.
			bb_director.g_activeScene.p_receiveInput();
		}
		// Cleared after input handling, so a back press is visible for exactly one update.
		this.m__isBackPressed=false;
		if(this.m__isPaused==false){
			if(bb_director.g_activeScene!=null){
				bb_director.g_activeScene.p_update(t_deltaTime);
			}
		}
		return 0;
	}
	public final int p_OnRender(){
		if(bb_director.g_activeScene!=null){
			// After an invalidated frame, up to 300 more frames are drawn; trace: the invalidated
			// frame resets the count to 0, the next 300 frames draw and raise it to 300, and later
			// frames are skipped until something sets g_invalidated again.
			if(bb_director.g_onlyDrawInvalidated){
				boolean t_draw=true;
				if(bb_director.g_invalidated==false && this.m__drawCount>=300){
					t_draw=false;
				}
				if(bb_director.g_invalidated){
					this.m__drawCount=0;
				}else{
					if(this.m__drawCount<300){
						this.m__drawCount+=1;
					}
				}
				if(!t_draw){
					return 0;
				}
			}
			bb_director.g_activeScene.p_draw();
			bb_director.g_invalidated=false;
		}
		return 0;
	}
	/**
	 * Passing true reads the flag without consuming it; false clears it so the press is handled
	 * once.
	 */
	public final boolean p_isBackPressed(boolean t_peek){
		boolean t_b=this.m__isBackPressed;
		if(!t_peek){
			this.m__isBackPressed=false;
		}
		return t_b;
	}
}
