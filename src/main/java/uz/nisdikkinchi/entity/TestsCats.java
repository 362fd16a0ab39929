/*
 * Mutable holder for a test category: an id, a display name and an int image value, filled by the
 * three-argument constructor or the setters.
 */
package uz.nisdikkinchi.entity;

public class TestsCats {
	int id;
	String testCatName;
	int catTestImage;
	public TestsCats(){
		
	}
	public TestsCats(int id, String testCatName, int testCatImage){
		this.id = id;
		this.testCatName = testCatName;
		catTestImage = testCatImage;
	}
	/**
	 * TestMain sends this id to TestOynasi as the "testid" extra.
	 */
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getCatTestImage() {
		return catTestImage;
	}
	public void setCatTestImage(int catTestImage) {
		this.catTestImage = catTestImage;
	}
	public String getTestCatName() {
		return testCatName;
	}
	public void setTestCatName(String testCatName) {
		this.testCatName = testCatName;
	}
}
