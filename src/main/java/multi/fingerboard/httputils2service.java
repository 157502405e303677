/*
 * Does the network side of httpjob. _submitjob starts one thread per request, and _runjob sends
 * the bytes as a form POST and turns the outcome into a success flag, a body and an error text.
 * _readall drains the reply stream. Both outcomes go back through BA.handler, so _complete and its
 * event run on the main thread, not the worker.
 */
package multi.fingerboard;

import anywheresoftware.b4a.BA;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class httputils2service {
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Runs the POST on its own thread, then hands the outcome to the job on the main thread.
 */
public static String  _submitjob(final httpjob _job,final String _link,final byte[] _data) throws Exception{
new Thread(new Runnable() {
public void run() {
_runjob(_job,_link,_data);
}
}).start();
return "";
}
private static void  _runjob(final httpjob _job,String _link,byte[] _data) {
boolean _ok = false;
byte[] _reply = new byte[0];
String _error = "";
try {
final HttpURLConnection _con = (HttpURLConnection) new URL(_link).openConnection();
_con.setRequestMethod("POST");
_con.setDoOutput(true);
// Connecting and reading each give up after 30000 ms; a timeout lands in the catch, with the
// exception's text as the error.
_con.setConnectTimeout(30000);
_con.setReadTimeout(30000);
_con.setRequestProperty("Content-Type","application/x-www-form-urlencoded");
final OutputStream _out = _con.getOutputStream();
_out.write(_data);
_out.close();
final int _code = _con.getResponseCode();
if (_code >= 200 && _code < 300) {
_ok = true;
_reply = _readall(_con.getInputStream());
}else {
// Any status outside 200 to 299 fails with an error such as "404 Not Found", and the body stays
// the empty array.
_error = _code + " " + _con.getResponseMessage();
}
_con.disconnect();
}catch (Exception _e) {
_error = String.valueOf(_e);
}
// Final copies, because the posted Runnable can only capture effectively final locals.
final boolean _succeeded = _ok;
final byte[] _body = _reply;
final String _message = _error;
BA.handler.post(new Runnable() {
public void run() {
try {
_job._complete(_succeeded,_body,_message);
}catch (Exception _e) {
throw new RuntimeException(_e);
}
}
});
}
private static byte[]  _readall(InputStream _in) throws Exception{
final ByteArrayOutputStream _bytes = new ByteArrayOutputStream();
final byte[] _buffer = new byte[4096];
int _count;
while ((_count = _in.read(_buffer)) != -1) {
_bytes.write(_buffer,0,_count);
}
_in.close();
return _bytes.toByteArray();
}
}
