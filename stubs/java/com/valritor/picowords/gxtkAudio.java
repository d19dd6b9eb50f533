// Stand-in for the engine's native gxtkAudio: plays nothing; records which samples were played and what happened to
// the music, for tests to read.
package com.valritor.picowords;

import java.util.ArrayList;

public class gxtkAudio{
	public ArrayList<String> played=new ArrayList<String>();
	// 0 stopped, 1 playing, 2 paused
	public int musicState;

	// the sample's path when the asset exists, else null
	public String LoadSample(String path){
		try{
			BBAndroidGame.AndroidGame().GetActivity().getAssets().open(path).close();
		}catch(java.io.IOException e){
			return null;
		}
		return path;
	}
	public void PlaySample(String sample,int channel,int flags){
		played.add(sample);
	}
	/**
	 * Empty here; the engine's gxtkAudio changes the channel volume.
	 */
	public void SetVolume(int channel,float volume){
	}
	public void PlayMusic(String path,int flags){
		musicState=1;
	}
	public void PauseMusic(){
		if(musicState==1) musicState=2;
	}
	public void ResumeMusic(){
		if(musicState==2) musicState=1;
	}
	public void StopMusic(){
		musicState=0;
	}
	public void SetMusicVolume(float volume){
	}
}
