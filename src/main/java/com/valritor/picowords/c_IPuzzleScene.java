/*
 * Callbacks that puzzle areas make to their scene: c_DifferencesArea reports found markers, hint
 * requests and running out of attempts, and c_HeaderArea asks for the help dialog; the rest cover
 * word focus, solving, zoomed clues and letters.
 */
package com.valritor.picowords;

interface c_IPuzzleScene{
	public void p_onWordFocusChanged(c_WordData t_wordData);
	public void p_onWordSolved(c_WordData t_wordData);
	public void p_finalizeWordSolved(c_WordData t_wordData);
	public void p_onMarkerFound(c_MarkerData t_marker,boolean t_byHint);
	public void p_onMarkerHintRequested();
	public void p_onMaxAttemptsReached();
	public void p_showHelpDialog();
	public void p_showZoomedClue(c_Node2d t_node,boolean t_show);
	public boolean p_canAddLetters(String t_letters);
	public void p_addLetters(String t_letters);
	public boolean p_canRemoveLetters(String t_letters);
	public boolean p_removeLetters(String t_letters,c_Node2d t_source);
}
