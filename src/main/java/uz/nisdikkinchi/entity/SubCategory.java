/*
 * Mutable holder for a subcategory: an id, an int image value, a title and a linked Category
 * object, each with a getter and setter.
 */
package uz.nisdikkinchi.entity;

public class SubCategory {
    int id;
    int imageSub;
    String titleSub;
    int parent_id;
    /**
     * Holds the whole Category object, not a numeric key.
     */
    Category category_id;

    public SubCategory() {

    }

    /**
     * The parameter order puts the title before the image value.
     */
    public SubCategory(int id, String titleSub, int imageSub, Category category_id) {
        this.id = id;
        this.imageSub = imageSub;
        this.titleSub = titleSub;
        this.category_id = category_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getImageSub() {
        return imageSub;
    }

    public void setImageSub(int imageSub) {
        this.imageSub = imageSub;
    }

    public String getTitleSub() {
        return titleSub;
    }

    public void setTitleSub(String titleSub) {
        this.titleSub = titleSub;
    }


    public Category getCategory_id() {
        return category_id;
    }

    public void setCategory_id(Category category_id) {
        this.category_id = category_id;
    }
}
