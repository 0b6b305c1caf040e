/*
 * Converts Chinese text with a phrase table loaded from a properties resource, with one lazily
 * created instance per direction: which 0 loads zh2Hant.properties and 1 loads zh2Hans.properties.
 * convert matches the longest table key greedily, and uses the prefix index built at load time to
 * decide when to keep reading.
 */
package hugh.android.app.common;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class ChineseConverter{	
	
	private static final String[] fileNames=new String[]{"zh2Hant.properties","zh2Hans.properties"};
	
	private Properties table=new Properties();
	private Set prefixes=new HashSet();
	
	private static final ChineseConverter[] instances=new ChineseConverter[2];

	/** 采用单例模式，每种转换只载入一次属性文件。 */
	private static ChineseConverter getInstance(int which){
		if(which<0||which>=2) return null;
		if(instances[which]==null){
			synchronized(ChineseConverter.class){
				if(instances[which]==null)
					instances[which]=new ChineseConverter(fileNames[which]);
			}
		}
		return instances[which];
	}
	
	private ChineseConverter(String file){
		// A missing resource leaves the table and the prefixes empty, so convert returns its input
		// unchanged.
		InputStream in =this.getClass().getResourceAsStream(file);
		if(in!=null){
			try{
				table.load(in);
			}catch (FileNotFoundException fnf){
			}catch (IOException ioe){
				ioe.printStackTrace();
			}finally{
				if(in!=null)
					try{in.close();}catch(IOException e){}
			}
		}
		buildPrefixIndex();
	}
	
	/**
	 * which must be 0 or 1; any other value makes getInstance return null, and the first use of
	 * converter then throws NullPointerException. With keys "A" and "AB", reading "AB" keeps going
	 * after "A" because it is a prefix, then emits the value for "AB".
	 */
	public static String convert(String str, int which){
		ChineseConverter converter = getInstance(which);
		StringBuilder strReturned = new StringBuilder();
		StringBuilder strBuffer = new StringBuilder();
		for(int i=0;i<str.length();i++){
			strBuffer.append(str.charAt(i));
			if (!converter.prefixes.contains(strBuffer.toString())) {
				if (converter.table.containsKey(strBuffer.toString())) {
					strReturned.append(converter.table.get(strBuffer.toString()));
					strBuffer.setLength(0);
				}else {
					// The buffer is neither a key nor a prefix, so everything but its last
					// character is flushed and that last character starts the next match; with
					// keys "A" and "AB", the input "AC" emits the value of "A" and keeps "C".
					CharSequence head = strBuffer.subSequence(0, strBuffer.length()-1);
					strBuffer.delete(0, strBuffer.length()-1);
					converter.flushBuffer(strReturned, new StringBuilder(head));
				}
			}
		}
		converter.flushBuffer(strReturned, strBuffer);
		return strReturned.toString();
	}
	/**
	 * 把table中更长词组的前缀放到prefixes中<br>
	 * 这样，遇到这样的序列时还要继续匹配更长的词组
	 */
	private void buildPrefixIndex(){
		Map prefixMap=new HashMap();
		Set keySet=table.keySet();
		for(Iterator i=keySet.iterator();i.hasNext();){
			String key=(String)i.next();
			if(key.length()>0){
				for(int j=0;j<key.length();j++){
					String prefix=key.substring(0,j+1);
					if (prefixMap.containsKey(prefix)) {
						Integer count=(Integer)prefixMap.get(prefix);
						prefixMap.put(prefix, new Integer(count.intValue()+1));
					}else
						prefixMap.put(prefix, new Integer(1));
				}
			}
		}
		Set prefixes=prefixMap.keySet();
		for(Iterator i=prefixes.iterator();i.hasNext();){
			String prefix=(String)i.next();
			// A prefix is kept when a longer key starts with it: it is shared by two or more keys,
			// or it is not a key itself.
			if(((Integer)prefixMap.get(prefix)).intValue()>1||!table.containsKey(prefix))
				this.prefixes.add(prefix);
		}
	}
	
	/**
	 * Emits the whole remaining buffer as one key if it matches; otherwise copies its first
	 * character unchanged and retries the rest. For example, "ABC" with key "BC" gives "A"
	 * followed by the value of "BC".
	 */
	private void flushBuffer(StringBuilder retBuffer, StringBuilder strBuffer){
		while(strBuffer.length()>0){
			if(this.table.containsKey(strBuffer.toString())){//检查长词组
				retBuffer.append(this.table.get(strBuffer.toString()));
				strBuffer.setLength(0);
			}else{
				retBuffer.append(strBuffer.charAt(0));
				strBuffer.delete(0, 1);
			}
		}
	}
}
