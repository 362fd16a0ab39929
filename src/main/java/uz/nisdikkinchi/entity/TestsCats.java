package uz.nisdikkinchi.entity;

/**
 * Test category shown in the category list; its id is what TestMain passes on as "testid".
 */
public class TestsCats {
	int id;
	String testCatName;
	int catTestImage;
	public TestsCats(){
		
	}
	/**
	 * The second argument becomes the category name despite its parameter name.
	 */
	public TestsCats(int id, String author, int testCatImage){
		this.id = id;
		this.testCatName = author;
		catTestImage = testCatImage;
	}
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
