/*
 * Holds one static flag that the network parser sets and its callers read.
 */
package constantcodes;

public class Constants {
	/** Set by MyGsonParser.getData when a request or its parsing fails, cleared on a 200. */
	public static boolean IsParsingError;
}
