/*
 * Carries one form POST and its outcome: _poststring hands the job to httputils2service, which
 * later calls _complete on the main thread. _complete stores success, body and error, then raises
 * jobdone through the BA kept by _initialize. _getstring and _release read or drop that stored
 * body.
 */
package multi.fingerboard;

import anywheresoftware.b4a.BA;

public class httpjob {
private BA ba;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public byte[] _response = null;
/**
 * _target is the module whose JobDone sub handles the job; that is main, whose subs _ba raises.
 */
public String  _initialize(BA _ba,String _name,Object _target) throws Exception{
ba = _ba;
_jobname = _name;
return "";
}
/**
 * Posts _text (a form, application/x-www-form-urlencoded) to _link off the main thread; JobDone
 * follows on the main thread.
 */
public String  _poststring(String _link,String _text) throws Exception{
httputils2service._submitjob(this,_link,_text.getBytes("UTF8"));
return "";
}
/**
 * Called by httputils2service on the main thread with the outcome of the request: stores it and
 * raises JobDone(Me).
 */
public String  _complete(boolean _succeeded,byte[] _reply,String _error) throws Exception{
_success = _succeeded;
_response = _reply;
_errormessage = _error;
ba.raiseEvent(this,"jobdone",this);
return "";
}
/**
 * The reply's body as UTF-8 text.
 */
public String  _getstring() throws Exception{
// Before _complete has run, or after _release, there is no body, and the text is empty rather than
// an exception.
if (_response == null) {
return "";
}
return new String(_response,"UTF8");
}
public String  _release() throws Exception{
_response = null;
return "";
}
}
