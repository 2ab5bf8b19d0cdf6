/*
 * Holds one word entry: its id, its text, a date string, a dictionary name and a checked flag,
 * each with a plain getter and setter. The fields are package-visible, so classes in this package
 * can also set them directly.
 */
package com.torratix.cauthongdung.DTO;

public class InfoHis_Fav {
	int _idWord;
	String _strWord;
	String _strDate;
	String _strDict;
	boolean _check;

	public int get_idWord() {
		return _idWord;
	}

	public void set_idWord(int _idWord) {
		this._idWord = _idWord;
	}

	public String get_strWord() {
		return _strWord;
	}

	public void set_strWord(String _strWord) {
		this._strWord = _strWord;
	}

	public String get_strDate() {
		return _strDate;
	}

	public void set_strDate(String _strDate) {
		this._strDate = _strDate;
	}

	public String get_strDict() {
		return _strDict;
	}

	public void set_strDict(String _strDict) {
		this._strDict = _strDict;
	}

	public boolean is_check() {
		return _check;
	}

	public void set_check(boolean _check) {
		this._check = _check;
	}
	
	
}
