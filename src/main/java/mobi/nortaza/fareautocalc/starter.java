/*
 * An empty code module: its process globals set nothing and getObject always throws.
 */
package mobi.nortaza.fareautocalc;

public class starter {
public static Object getObject()  {
		throw new RuntimeException("Code module does not support this method.");}
public static String  _process_globals() throws Exception{
return "";
}
}
