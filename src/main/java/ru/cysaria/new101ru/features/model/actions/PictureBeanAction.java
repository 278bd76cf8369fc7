/*
 * Maps one picture object's "ord" and "src" JSON keys to strings; each stays null when absent.
 */
package ru.cysaria.new101ru.features.model.actions;

import com.google.gson.annotations.SerializedName;

public class PictureBeanAction{

	@SerializedName("ord")
	private String ord;

	@SerializedName("src")
	private String src;

	public String getOrd(){
		return ord;
	}

	public String getSrc(){
		return src;
	}
}
