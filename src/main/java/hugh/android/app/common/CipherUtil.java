/*
 * Static wrappers that pass non-null text to ChineseConverter.convert with mode 0 or 1 and return
 * null for null input.
 */
package hugh.android.app.common;

public final class CipherUtil
{

	public CipherUtil()
	{
	}

	public static String toTraditional(String str)
	{
		return str!=null?ChineseConverter.convert(str, 0):null;
	}

	public static String toSimplified(String str)
	{
		return str!=null?ChineseConverter.convert(str, 1):null;
	}
}
