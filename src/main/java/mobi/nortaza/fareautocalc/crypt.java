/*
 * Turns a string into a comma-separated list of numbers and back, using a key table that
 * _process_globals loads. _encodelist walks the text forwards and pairs each character with one
 * key character stepping forwards and one stepping backwards through the key, then appends the
 * last text index. _decodelist reads that index from the end and calls _countcommas to find the
 * key positions used for the final token. It then walks the tokens backwards, undoing the
 * arithmetic. All working state lives in static fields that each call resets and overwrites.
 */
package mobi.nortaza.fareautocalc;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class crypt   {
private static crypt mostCurrent = new crypt();
public static String _listbuffer = "";
public static String _resulttext = "";
public static String _keytable = "";
public static int _cursorb = 0;
public static int _cursora = 0;
public static int _cursorc = 0;
public static int _keylength = 0;
public static int _wrapindex = 0;
public static String _tokena = "";
public static String _tokenb = "";
public static int _counta = 0;
public static int _countb = 0;
public static int _countc = 0;
public static int _countd = 0;
public static int _counte = 0;
public static int _countf = 0;
public static String _chara = "";
public static String _charb = "";
public static String _currentchar = "";
public static int _commacount = 0;
public static String _parta = "";
public static String _partb = "";
public static String _partc = "";
public static String _partd = "";
public static String _parte = "";
public static String _partf = "";
public static int _numa = 0;
public static int _codea = 0;
public static int _numb = 0;
public static int _numd = 0;
public static int _nume = 0;
public Common __c = null;
public main _main = null;
public starter _starter = null;
public commonsubs _commonsubs = null;
public translate _translate = null;
public moretime _moretime = null;
public calccosts _calccosts = null;
public farescale _farescale = null;
public displaywebform _displaywebform = null;
public httputils2service _httputils2service = null;
/**
 * Always throws, so the class is used only through its static members.
 */
public static Object getObject()  {
		throw new RuntimeException("Code module does not support this method.");}
/**
 * From _nume, the last text index, derives the forward (_countc) and backward (_countd) key
 * indexes the encoder used for the final character. For example, with a two-character key and
 * _nume 4, total 5 and period 2 leave remainder 1, giving _countc 0 and _countd 1.
 */
public static String  _countcommas(BA _ba,String _text) throws Exception{
final int total = _nume+1;
final int period = _keylength+1;
// the encoded length lands exactly on the end of the key
if (period==total) { 
_countc = (int) (period-1);
_countd = (int) (0);
 };
// the encoded length wraps around the key one or more times
if (period<total) { 
// Repeated subtraction yields total mod period, except that an exact multiple leaves 0; _countc
// then becomes -1 and _countd the period, which the wrap checks in _decodelist map to keylength
// and 0.
int remainder = total;
int state = 1;
while (state==1) {
if (remainder<period) { 
state = 2;
 }else {
remainder = (int) (remainder-period);
 };
 }
;
_countc = (int) (remainder-1);
_countd = (int) (period-remainder);
 };
// the encoded length is shorter than the key
if (period>total) { 
_countc = _nume;
_countd = (int) (_keylength-_countc);
 };
{
// Counts the commas at indexes 1 through the last index into _commacount, which _decodelist sets
// to 0 before its walk.
final int limit = _cursora;
for (int i = 1;i <= limit ;i++ ) {
if (_text.charAt(i)==BA.ObjectToChar(",")) { 
_commacount = (int) (_commacount+1);}
 }
};
return "";
}
/**
 * Returns the decoded text, or an empty string for ",-1", the list _encodelist builds for empty
 * text.
 */
public static String  _decodelist(BA _ba,String _text) throws Exception{
_keylength = (int) (_keytable.length()-1);
if ((_text).equals(",-1") == false) { 
_cursora = (int) (_text.length()-1);
_countc = (int) (0);
_countd = (int) (0);
_parta = BA.NumberToString(0);
_commacount = (int) (0);
_resulttext = "";
_nume = (int) (0);
_numd = (int) (0);
// walk the list backwards: first the appended length, then the tokens
for (int i = _cursora;i >= 0 ;i-- ) {
// These wraps run before every character, so the -1 and period values that _countcommas can leave
// are brought back into the key range.
if (_countc==-1) { 
_countc = _keylength;};
if (_countd==_keylength+1) { 
_countd = (int) (0);};
_currentchar = BA.ObjectToString(_text.charAt(i));
// _numd stays below 999 while the digits of the appended index are read; the first comma sets it
// to 999, and every later character belongs to a token.
if (_numd<999) { 
if ((_currentchar).equals(",")) { 
_countcommas(_ba,_text);
_numd = (int) (999);
 }else {
// positional value of the digit
if (_countd==1) { 
_currentchar = BA.NumberToString(Double.parseDouble(_currentchar)*10.0);}
if (_countd==2) { 
_currentchar = BA.NumberToString(Double.parseDouble(_currentchar)*100.0);}
if (_countd==3) { 
_currentchar = BA.NumberToString(Double.parseDouble(_currentchar)*1000.0);}
if (_countd==4) { 
_currentchar = BA.NumberToString(Double.parseDouble(_currentchar)*10000.0);}
_nume = (int) (_nume+Double.parseDouble(_currentchar));
_numd = (int) (_numd+1);
 };
 }else if ((_currentchar).equals(",") == false) { 
// Digits are prepended because the walk runs right to left.
_partb = _currentchar+_partb;
 }else {
// The character before the comma is the last digit of the previous token, which the encoder added;
// the first token had 0 added instead.
if (i>0) { 
_partd = BA.ObjectToString(_text.charAt(i-1));}
else {
_partd = BA.NumberToString(0);};
_parte = BA.ObjectToString(_keytable.charAt(_countc));
_partf = BA.ObjectToString(_keytable.charAt(_countd));
_codea = Common.Asc(BA.ObjectToChar(_parte));
_numb = Common.Asc(BA.ObjectToChar(_partf));
_numa = (int) (Double.parseDouble(_partb));
// undo the scaling of the encoder
_numa = (int) ((double) ((int) (_numa-Double.parseDouble(_partd))+_numb)/(double)_codea);
_partc = BA.ObjectToString(Common.Chr(_numa));
_resulttext = _partc+_resulttext;
_partc = "";
_partb = "";
// The key indexes step opposite to the encoder, forward index down and backward index up, wrapping
// at both ends.
_countc = (int) (_countc-1);
_countd = (int) (_countd+1);
if (_countc==-1) { 
_countc = _keylength;};
if (_countd==_keylength+1) { 
_countd = (int) (0);};
 };
 }
;
 }else {
_resulttext = "";
 };
return _resulttext;
}
/**
 * Each character becomes its code times the forward key character, minus the backward key
 * character, plus the last digit of the previous token. With key "ab" and text "A", 65*97-98+0 =
 * 6207, giving ",6207,0".
 */
public static String  _encodelist(BA _ba,String _text) throws Exception{
_keylength = (int) (_keytable.length()-1);
_cursorb = (int) (_text.length()-1);
// Starting one step outside the range lets the first increment and decrement in the loop land on 0
// and keylength.
_countc = (int) (-1);
_countd = (int) (_keylength+1);
_parta = BA.NumberToString(0);
_listbuffer = "";
for (int i = 0;i <= _cursorb ;i++ ) {
_countc = (int) (_countc+1);
if (_countc==_keylength+1) { 
_countc = (int) (0);};
_countd = (int) (_countd-1);
if (_countd==-1) { 
_countd = _keylength;};
_tokena = BA.ObjectToString(_text.charAt(i));
// key characters walked forwards and backwards
_chara = BA.ObjectToString(_keytable.charAt(_countc));
_charb = BA.ObjectToString(_keytable.charAt(_countd));
_counta = Common.Asc(BA.ObjectToChar(_tokena));
_counte = Common.Asc(BA.ObjectToChar(_chara));
_countf = Common.Asc(BA.ObjectToChar(_charb));
// scale up and add the last digit of the previous token
_tokenb = BA.NumberToString((double) (_counta*_counte-_countf)+Double.parseDouble(_parta));
_countb = (int) (1);
_listbuffer = _listbuffer+",";
_listbuffer = _listbuffer+_tokenb;
_wrapindex = (int) (_tokenb.length()-1);
// Only the final digit of this token is carried into the next one.
_parta = BA.ObjectToString(_tokenb.charAt(_wrapindex));
 }
;
// the last index of the text is appended
_listbuffer = _listbuffer+","+BA.NumberToString(_cursorb);
return _listbuffer;
}
public static String  _process_globals() throws Exception{
_listbuffer = "";
_resulttext = "";
// Fills the key table that both methods index, so this must run before either of them.
_keytable = main._xorappbytes(new byte[]{},191221);
_cursora = 0;
_cursorc = 0;
_keylength = 0;
_wrapindex = 0;
_tokena = "";
_tokenb = "";
_counta = 0;
_countb = 0;
_countc = 0;
_countd = 0;
_counte = 0;
_countf = 0;
_chara = "";
_charb = "";
_currentchar = "";
_cursorb = 0;
_commacount = 0;
_parta = "";
_partb = "";
_partc = "";
_partd = "";
_parte = "";
_partf = "";
_numa = 0;
_codea = 0;
_numb = 0;
_numd = 0;
_nume = 0;
return "";
}
}
