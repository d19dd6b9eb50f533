package com.valritor.picowords;

/**
 * Sound effects by id (sounds/<id>.wav, loaded on first use) and the music state. While sound is
 * off nothing is played; music follows its own flag.
 */
class c_SoundManager{
	boolean m__soundEnabled=true;
	boolean m__musicEnabled=true;
	float m__soundVolume=1.0f;
	c_Sound[] m__sounds=new c_Sound[0];
	int m__nextChannel=0;
	public final c_SoundManager m_SoundManager_new(){
		return this;
	}
	public final boolean p_soundEnabled(){
		return m__soundEnabled;
	}
	public final void p_soundEnabled(boolean t_enabled){
		m__soundEnabled=t_enabled;
	}
	public final void p_musicEnabled(boolean t_enabled){
		m__musicEnabled=t_enabled;
		p_syncMusicState();
	}
	public final void p_masterSoundVolume(float t_volume){
		m__soundVolume=t_volume;
	}
	public final void p_masterMusicVolume(float t_volume){
		bb_audio.g_SetMusicVolume(t_volume);
	}
	// Each sound takes the next of eight channels in turn.
	public final void p_playSound(int t_id,int t_unused,float t_volume){
		if(!m__soundEnabled){
			return;
		}
		// Ids index the array directly, so it grows to id+1 slots; a large id leaves empty slots
		// below it.
		if(t_id>=m__sounds.length){
			m__sounds=(c_Sound[])bb_std_lang.resize(m__sounds,t_id+1,c_Sound.class);
		}
		// Each id's file is loaded on its first play and kept for later plays.
		if(m__sounds[t_id]==null){
			m__sounds[t_id]=bb_audio.g_LoadSound("sounds/"+String.valueOf(t_id)+".wav");
		}
		int t_channel=m__nextChannel;
		// Channels are used in turn from 0 to 7, so the ninth sound in a row takes channel 0
		// again.
		m__nextChannel=(m__nextChannel+1)%8;
		// The played volume is the call's volume times the master volume, e.g. 0.5 × 0.8 = 0.4.
		bb_audio.g_SetChannelVolume(t_channel,t_volume*m__soundVolume);
		bb_audio.g_PlaySound(m__sounds[t_id],t_channel,0);
	}
	// Music that is switched off is stopped.
	public final void p_syncMusicState(){
		if(!m__musicEnabled){
			bb_audio.g_StopMusic();
		}
	}
	public final void p_pauseMusic(){
		bb_audio.g_PauseMusic();
	}
	public final void p_resumeMusic(){
		// Resume is skipped while music is off, so a pause cannot bring back switched-off music.
		if(m__musicEnabled){
			bb_audio.g_ResumeMusic();
		}
	}
	public final void p_stopMusic(){
		bb_audio.g_StopMusic();
	}
}
