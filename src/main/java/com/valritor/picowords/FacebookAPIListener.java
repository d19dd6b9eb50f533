/*
 * Default no-op listener for FacebookAPI results, whose methods subclasses override; each call
 * carries a request id, a REQ_ type code, a path and extra data.
 */
package com.valritor.picowords;

class FacebookAPIListener
{
    public FacebookAPIListener() {

    }

    public void onComplete(int reqId, int reqType, String path, String data, String msg) {
        //success
    }

    public void onCancel(int reqId, int reqType, String path, String data) {
        //user cancelled the request
    }

    public void onError(int reqId, int reqType, String path, String data, String exception) {
        //request failed
    }
}
