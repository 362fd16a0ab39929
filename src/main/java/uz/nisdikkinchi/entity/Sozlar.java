/*
 * Plain holder for one record made of an int key and two strings, filled by the three-argument
 * constructor or the setters.
 */
package uz.nisdikkinchi.entity;

public class Sozlar {
	
	int _id;
	String soz;
	String javob;
	public Sozlar(){
	}
	public Sozlar(int keyId, String soz, String meaning){
		this._id = keyId;
		this.soz = soz;
		this.javob = meaning;
	}
	public int get_id(){
		return this._id;
	}
	public void set_id(int id){
		this._id = id;
	}
	public String getSoz(){
		return this.soz;
	}
	public void setSoz(String word){
		this.soz = word;
	}
	public String getJavob(){
		return this.javob;
	}
	public void setJavob(String meaning){
		this.javob = meaning;
	}
}
