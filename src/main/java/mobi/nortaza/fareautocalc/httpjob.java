/*
 * Holds one HTTP POST request and its result. _initialize records the BA, job name and target, and
 * _poststring encodes the body and hands the job to httputils2service. That service later fills
 * _answer, _success and _errormessage and raises jobdone. _getstring reads the reply and _release
 * drops it.
 */
package mobi.nortaza.fareautocalc;

import anywheresoftware.b4a.BA;

public class httpjob {
public BA ba;
public anywheresoftware.b4a.keywords.Common __c = null;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public String _link = "";
public String _contenttype = "";
public byte[] _postdata = null;
public byte[] _answer = null;
public mobi.nortaza.fareautocalc.main _main = null;
public mobi.nortaza.fareautocalc.starter _starter = null;
public mobi.nortaza.fareautocalc.commonsubs _commonsubs = null;
public mobi.nortaza.fareautocalc.translate _translate = null;
public mobi.nortaza.fareautocalc.moretime _moretime = null;
public mobi.nortaza.fareautocalc.calccosts _calccosts = null;
public mobi.nortaza.fareautocalc.farescale _farescale = null;
public mobi.nortaza.fareautocalc.crypt _crypt = null;
public mobi.nortaza.fareautocalc.displaywebform _displaywebform = null;
public mobi.nortaza.fareautocalc.httputils2service _httputils2service = null;
public String  _getstring() throws Exception{
// Decodes the whole reply as UTF-8, so call it only after jobdone has filled _answer.
return new String(_answer,"UTF8");
}
public String  _initialize(BA _ba,String _name,Object _target) throws Exception{
ba = _ba;
_jobname = _name;
this._target = _target;
return "";
}
public String  _poststring(String _link,String _text) throws Exception{
this._link = _link;
// Sends the text as UTF-8 bytes under the form content type with no escaping, so the caller passes
// an already encoded name=value body.
_postdata = _text.getBytes("UTF8");
_contenttype = "application/x-www-form-urlencoded";
_httputils2service._submitjob(this);
return "";
}
public String  _release() throws Exception{
_answer = null;
return "";
}
}
