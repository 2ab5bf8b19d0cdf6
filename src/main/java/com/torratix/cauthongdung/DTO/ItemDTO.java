/*
 * Holds one phrase pair of English and Vietnamese text. The no-argument constructor leaves both
 * fields null until the setters are called.
 */
package com.torratix.cauthongdung.DTO;

public class ItemDTO{
	private String mTxtEng;
	private String mTxtViet;
	
	public ItemDTO(){
		
	}
	public ItemDTO (String TxtEng,String TxtViet){
		this.setmTxtEng(TxtEng);
		this.setmTxtViet(TxtViet);
	}
	public String getmTxtEng() {
		return mTxtEng;
	}
	public void setmTxtEng(String mTxtEng) {
		this.mTxtEng = mTxtEng;
	}
	public String getmTxtViet() {
		return mTxtViet;
	}
	public void setmTxtViet(String mTxtViet) {
		this.mTxtViet = mTxtViet;
	}
}
