package com.obsavio.forever21.model;

public class ChinaURL {

	//if old appears in url need to replace with new url
	private static String chinaOld = "f21.s3.amazonaws.com/";
	private static String chinaNew = "www.forever21.cn/API/Amazonaws/GetImage.ashx?path=";
	
	static String Check(String old){
		// Only locale id 13 rewrites, replacing every chinaOld occurrence; old must be non-null.
		if(LocaleData.getCurrentLocaleData().getLocaleId() == 13) { //CH >> must change url
			return old.replace(chinaOld, chinaNew);
		}
		return old;
	}
}
