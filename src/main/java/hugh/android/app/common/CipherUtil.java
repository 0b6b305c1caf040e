package hugh.android.app.common;

public final class CipherUtil
{

	public CipherUtil()
	{
	}

	public static String encrypt(String str)
	{
		return str!=null?ChineseConverter.convert(str, 0):null;
	}

	public static String decrypt(String str)
	{
		return str!=null?ChineseConverter.convert(str, 1):null;
	}
}
