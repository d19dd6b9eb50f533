/*
 * Static audio calls over the gxtkAudio in g_device: sounds are loaded as samples, and music is
 * played, paused and stopped by path through the same device.
 */
package com.valritor.picowords;

class bb_audio{
	static gxtkAudio g_device;
	public static c_Sound g_LoadSound(String t_path){
		String t_sample=g_device.LoadSample(t_path);
		// A sample that fails to load gives a null sound, and g_PlaySound then does nothing for
		// it.
		if(t_sample!=null){
			return (new c_Sound()).m_Sound_new(t_sample);
		}
		return null;
	}
	public static void g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		if(t_sound!=null){
			g_device.PlaySample(t_sound.m_sample,t_channel,t_flags);
		}
	}
	public static void g_SetChannelVolume(int t_channel,float t_volume){
		g_device.SetVolume(t_channel,t_volume);
	}
	public static void g_PlayMusic(String t_path,int t_flags){
		g_device.PlayMusic(t_path,t_flags);
	}
	public static void g_PauseMusic(){
		g_device.PauseMusic();
	}
	public static void g_ResumeMusic(){
		g_device.ResumeMusic();
	}
	public static void g_StopMusic(){
		g_device.StopMusic();
	}
	public static void g_SetMusicVolume(float t_volume){
		g_device.SetMusicVolume(t_volume);
	}
}
