// Stand-in for the engine's native BBGameDelegate: the callbacks the game loop makes into the app module.
package com.valritor.picowords;

public class BBGameDelegate{
	public void StartGame(){}
	public void SuspendGame(){}
	public void ResumeGame(){}
	public void UpdateGame(){}
	public void RenderGame(){}
	public void KeyEvent(int event,int data){}
}
