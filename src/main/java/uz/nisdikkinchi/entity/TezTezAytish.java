/*
 * Mutable holder pairing an int id with one string, set by the two-argument constructor or the
 * setters.
 */
package uz.nisdikkinchi.entity;

public class TezTezAytish {
	int id;
	String tezAytishlar;
	public TezTezAytish(){
		
	}
	
	public TezTezAytish(int id, String tezAytishlar){
		this.id = id;
		this.tezAytishlar = tezAytishlar;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getTezAytishlar() {
		return tezAytishlar;
	}
	public void setTezAytishlar(String tezAytishlar) {
		this.tezAytishlar = tezAytishlar;
	}
}
