package uz.nisdikkinchi.entity;

/**
 * One row of the category table: its title in the chosen language and the id of its drawable.
 */
public class Category {
    int id;
    String title;
    /**
     * A drawable resource id, not a position.
     */
    int image;
    int parent_id;

    /**
     * Used by code that fills the fields through setters.
     */
    public Category() {

    }

    /**
     * parent_id stays 0 here.
     */
    public Category(int id, String title, int image) {
        this.id = id;
        this.title = title;
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImage() {
        return image;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }
}
