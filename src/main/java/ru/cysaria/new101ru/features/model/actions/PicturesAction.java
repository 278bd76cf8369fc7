/*
 * Picture group keyed by JSON "1", "2" and "3", each parsed as a PictureBean; other keys are
 * skipped and absent ones give null.
 */
package ru.cysaria.new101ru.features.model.actions;

import com.google.gson.annotations.SerializedName;

import ru.cysaria.new101ru.features.model.programms.PictureBean;

public class PicturesAction{

	@SerializedName("1")
	private PictureBean one;

	@SerializedName("3")
	private PictureBean tree;

	@SerializedName("2")
	private PictureBean two;

	public PictureBean getOne(){
		return one;
	}

	public PictureBean getTwo() {
		return two;
	}

	public PictureBean getTree() {
		return tree;
	}
}
