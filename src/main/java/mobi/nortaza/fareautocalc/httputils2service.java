/*
 * Runs each submitted job's POST on its own new thread and reports back on the main thread. The
 * worker writes the job's body, reads the reply and counts only 2xx codes as success. It then
 * posts a runnable to BA.handler, which copies the reply, flag and message into the job and raises
 * jobdone through the job's own BA.
 */
package mobi.nortaza.fareautocalc;

import anywheresoftware.b4a.BA;

public class httputils2service {
private static httputils2service mostCurrent = new httputils2service();
public static Object getObject()  {
		throw new RuntimeException("Code module does not support this method.");}
public anywheresoftware.b4a.keywords.Common __c = null;
public mobi.nortaza.fareautocalc.main _main = null;
public mobi.nortaza.fareautocalc.starter _starter = null;
public mobi.nortaza.fareautocalc.commonsubs _commonsubs = null;
public mobi.nortaza.fareautocalc.translate _translate = null;
public mobi.nortaza.fareautocalc.moretime _moretime = null;
public mobi.nortaza.fareautocalc.calccosts _calccosts = null;
public mobi.nortaza.fareautocalc.farescale _farescale = null;
public mobi.nortaza.fareautocalc.crypt _crypt = null;
public mobi.nortaza.fareautocalc.displaywebform _displaywebform = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _submitjob(final httpjob _job) throws Exception{
new Thread(new Runnable() {
public void run() {
int _status = 0;
boolean _ok = false;
String _error = "";
java.io.ByteArrayOutputStream _body = new java.io.ByteArrayOutputStream();
try {
java.net.HttpURLConnection _conn = (java.net.HttpURLConnection) new java.net.URL(_job._link).openConnection();
_conn.setRequestMethod("POST");
_conn.setDoOutput(true);
_conn.setRequestProperty("Content-Type",_job._contenttype);
java.io.OutputStream _out = _conn.getOutputStream();
_out.write(_job._postdata);
_out.close();
_status = _conn.getResponseCode();
// For a status of 400 or more the body comes from the error stream, which may be null, so a failed
// request can still carry the server's error text in _answer.
java.io.InputStream _in = (_status < 400) ? _conn.getInputStream() : _conn.getErrorStream();
if (_in != null) {
byte[] _chunk = new byte[8192];
int _count;
while ((_count = _in.read(_chunk)) > 0) _body.write(_chunk,0,_count);
_in.close();
}
// Integer division keeps the hundreds digit, so 204 / 100 is 2 and succeeds. 302 / 100 is 3, which
// fails with the code followed by the server's reason phrase.
_ok = (_status / 100 == 2);
if (_ok == false) _error = _status + " " + _conn.getResponseMessage();
_conn.disconnect();
} catch (Exception e) {
// Any failure while connecting or reading leaves _ok false, and the bytes already read stay in
// _body.
_error = e.getMessage();
}
final boolean _success = _ok;
final String _message = _error;
// The job's fields are written and the event is raised together on the main thread, so a handler
// never sees a half-filled job.
BA.handler.post(new Runnable() {
public void run() {
_job._answer = _body.toByteArray();
_job._success = _success;
_job._errormessage = _message;
_job.ba.raiseEvent(_job,"jobdone",_job);
}
});
}
}).start();
return "";
}
}
