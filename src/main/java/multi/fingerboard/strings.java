/*
 * Static text helpers for the login code: format checks for the password and e-mail fields, a
 * lower-case hex encoding of UTF-8 bytes with its inverse, and a splitter that always returns a
 * fixed number of fields.
 */
package multi.fingerboard;

import anywheresoftware.b4a.BA;

public class strings {
public static String  _process_globals() throws Exception{
return "";
}
/**
 * True when _s is non-empty and holds only letters, digits, underscore or period (ASCII), the
 * characters the login messages allow. The callers check the length themselves.
 */
public static boolean  _validatepassword(BA _ba,String _s) throws Exception{
return _s.matches("[A-Za-z0-9_.]+");
}
/**
 * A plain user@domain.tld check: no spaces, one @, a domain with a dot and a top level domain of
 * two letters or more.
 */
public static boolean  _validateemail(BA _ba,String _s) throws Exception{
return _s.matches("[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}");
}
/**
 * The password as it goes over the wire and into profile.txt: the hex digits (lower case) of its
 * UTF-8 bytes, so it needs no URL encoding and fits on one line.
 */
public static String  _encodestring(BA _ba,String _s) throws Exception{
final StringBuilder _sb = new StringBuilder();
for (byte _b : _s.getBytes("UTF8")) {
// The shift sign-extends negative bytes, so each nibble is masked to 0-15; for "é" the bytes 0xC3
// 0xA9 (-61, -87) give "c3a9".
_sb.append(Character.forDigit((_b >> 4) & 0xF,16)).append(Character.forDigit(_b & 0xF,16));
}
return _sb.toString();
}
/**
 * The reverse of _encodestring.
 */
public static String  _decodestring(BA _ba,String _s) throws Exception{
final byte[] _bytes = new byte[_s.length() / 2];
for (int _i = 0; _i < _bytes.length; _i++) {
// Each pair of hex digits becomes one byte; "6162" yields 0x61 0x62, that is "ab", and a non-hex
// pair makes parseInt throw.
_bytes[_i] = (byte) Integer.parseInt(_s.substring(_i * 2,_i * 2 + 2),16);
}
return new String(_bytes,"UTF8");
}
/**
 * Splits _s on the literal _delim into exactly _n fields: fields past the n-th are dropped, missing
 * ones are "".
 */
public static String[]  _parsestring(BA _ba,String _delim,String _s,int _n) throws Exception{
final String[] _fields = new String[_n];
java.util.Arrays.fill(_fields,"");
int _start = 0;
// With "-" and "a-b" into 4 fields: "a", then "b" up to the end, after which _start is 4, past the
// length 3, so the loop stops and the other two stay "".
for (int _i = 0; _i < _n && _start <= _s.length(); _i++) {
int _end = _s.indexOf(_delim,_start);
if (_end < 0) {
_end = _s.length();
}
_fields[_i] = _s.substring(_start,_end);
_start = _end + _delim.length();
}
return _fields;
}
}
