package obsatra;

/**
 * Values startApp reads from the application descriptor: a (IOF), b (MIDlet-Name),
 * c (version), d (MIDlet-Vendor), e (SMID), OnOffPath (STATS) and SmIdint (SMID as a number).
 */
public class ConfigValue {
	public static String a;
	public static String b;
	public static String c;
	public static String d;
	public static String e;
	public static String OnOffPath;
	public static int SmIdint;
}
