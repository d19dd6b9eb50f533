/*
 * Receives a popup's pressed button index and requests to show or hide the dialog shade.
 */
package com.valritor.picowords;

interface c_IDialogCallback{
	void p_onButtonPressed(c_Popup t_source,int t_which);
	void p_showDialogShade(boolean t_yes);
}
