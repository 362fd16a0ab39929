/*
 * Plain holder of one word's fields, built by DbHelper and read by the list adapters; no field has
 * any checks.
 */
package uz.nisdikkinchi.entity;

/**
 * One word: its Russian and Uzbek texts, favourite flag (0 or 1) and its category.
 */
public class Words {
    int id;
    String eng;
    String uzb;
    /**
     * WordsListTest flips this from 0 to 1 and back with the row's star, then reads the saved
     * value through DbHelper.allWords.
     */
    int favorit;
    Category category;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEng() {
        return eng;
    }

    public void setEng(String eng) {
        this.eng = eng;
    }

    public String getUzb() {
        return uzb;
    }

    public void setUzb(String uzb) {
        this.uzb = uzb;
    }

    public int getFavorit() {
        return favorit;
    }

    public void setFavorit(int favorit) {
        this.favorit = favorit;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }
}
