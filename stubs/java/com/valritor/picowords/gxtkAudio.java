package com.valritor.picowords;

import java.util.ArrayList;

// Stand-in for the engine's native gxtkAudio: plays nothing; records which samples were loaded and played and what
// happened to the music, for tests to read.
public class gxtkAudio{
	public ArrayList<String> loaded=new ArrayList<String>();
	public ArrayList<String> played=new ArrayList<String>();
	public String music="";
	// 0 stopped, 1 playing, 2 paused
	public int musicState;
	public float musicVolume=1;
	public float[] channelVolume={1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1};

	// the sample's path when the asset exists, else null
	public String LoadSample(String path){
		if(path.startsWith("monkey://data/")) path=path.substring(14);
		try{
			BBAndroidGame.AndroidGame().GetActivity().getAssets().open(path).close();
		}catch(java.io.IOException e){
			return null;
		}
		loaded.add(path);
		return path;
	}
	public void PlaySample(String sample,int channel,int flags){
		played.add(sample);
	}
	public void SetVolume(int channel,float volume){
		channelVolume[channel]=volume;
	}
	public void PlayMusic(String path,int flags){
		if(path.startsWith("monkey://data/")) path=path.substring(14);
		music=path;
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
		musicVolume=volume;
	}
}
