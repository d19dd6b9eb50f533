/*
 * Implemented by nodes that read the touch state and return true when they consumed it.
 */
package com.valritor.picowords;

interface c_IUserInputReceiver{
	boolean p_receiveInput();
}
