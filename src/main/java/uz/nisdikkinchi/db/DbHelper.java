/*
 * Serves a prebuilt SQLite database shipped in the app's assets. createDB copies that file into
 * the app's database directory when it can't be opened there, and the query methods then read
 * categories, words, favourites, searches and the topishmoq, teztez and test tables into entity
 * lists. Most queries pick their columns from the language type that SystemHelper holds: an empty
 * value counts as 0, type 0 reads the lot columns and type 1 reads the uz or uzb columns. onCreate
 * and onUpgrade do nothing, so the tables exist only once the asset file has been copied, and
 * createDB has to run before the first query.
 */
package uz.nisdikkinchi.db;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import uz.nisdikkinchi.SystemHelper;
import uz.nisdikkinchi.entity.Category;
import uz.nisdikkinchi.entity.Sozlar;
import uz.nisdikkinchi.entity.TestSavollar;
import uz.nisdikkinchi.entity.TestsCats;
import uz.nisdikkinchi.entity.TezTezAytish;
import uz.nisdikkinchi.entity.Words;

public class DbHelper extends SQLiteOpenHelper {

    /**
     * Source of the language type string, which each language-dependent branch below reads again
     * on every check.
     */
    SystemHelper mhelper;
    //для работы с пакетом приложения
    public static String DB_PATH = "/data/data/uz.nisdikkinchi/databases/";

    // name базы данных

    public static final String DATABASE_NAME = "namanuz.db";

    // primary ключ _id

    public static final String WORDS_ID = "_id";

    // поля таблицы слов(words)
    public static final String TABLE_WORDS = "words";

    public static final String WORDS_FAVORITE = "favorite";

    /**
     * Only openDB assigns this handle and only close releases it; the query methods use their own
     * local handles from getReadableDatabase or getWritableDatabase.
     */
    SQLiteDatabase db;

    /**
     * With the version fixed at 1 and an empty onUpgrade, a replaced asset file reaches only
     * installs where checkDB fails to open an existing database.
     */
    public static final int DATABASE_VERSION = 1;

    private final Context mContext;

    public DbHelper(Context context) {

        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.mContext = context;
        // Replaces the static default with the directory the platform really uses for this
        // database name, plus a trailing slash, because copyDB, checkDB and openDB build their
        // file paths from it. Since the field is static, the value set by the last constructed
        // helper is the one every instance sees.
        DB_PATH = context.getDatabasePath(DATABASE_NAME).getParent() + "/";

        mhelper = SystemHelper.getInstance(mContext);
    }

    /**
     * Left empty because the schema and data come from the copied asset file; opening a missing
     * file through the helper therefore gives an empty database with no tables.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Returns the categories whose parent_id equals parentId, in the order of their ordering
     * column. The title comes from cat_lot under type 0 and from cat_uz under type 1, and the
     * image column names a drawable that getIdentifier turns into a resource id, or 0 if no such
     * drawable exists.
     */
    public List<Category> allCategoreis(Context context, int parentId) {
        SQLiteDatabase db = this.getReadableDatabase();

        List<Category> list = new ArrayList<Category>();

        // parentId is an int, so plain concatenation puts a bare number into the SQL; for example
        // 3 gives "parent_id=3".
        Cursor cursor = db.rawQuery("select * from category where parent_id=" +
                parentId + " order by ordering", null);

        if (cursor.moveToFirst()) {
            do {
                Resources resources = context.getResources();

                // An empty language type falls back to "0" in both checks. Any non-numeric value
                // makes parseInt throw.
                if (Integer.parseInt((mhelper.getLanguageType().length() > 0) ? mhelper.getLanguageType() : "0") == 0) {
                    list.add(new Category(cursor.getInt(cursor
                            .getColumnIndex("_id")), cursor.getString(cursor
                            .getColumnIndex("cat_lot")), resources.getIdentifier(
                            context.getPackageName()
                                    + ":drawable/"
                                    + cursor.getString(cursor
                                    .getColumnIndex("image")), null, null)));
                }


                // This is a separate check rather than an else, so a row matches at most one of
                // the two branches, and a language type other than 0 or 1 adds no row.
                if (Integer.parseInt((mhelper.getLanguageType().length() > 0) ? mhelper.getLanguageType() : "0") == 1) {
                    list.add(new Category(cursor.getInt(cursor
                            .getColumnIndex("_id")), cursor.getString(cursor
                            .getColumnIndex("cat_uz")), resources.getIdentifier(
                            context.getPackageName()
                                    + ":drawable/"
                                    + cursor.getString(cursor
                                    .getColumnIndex("image")), null, null)));
                }

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return list;
    }


    /**
     * Returns every word of one category. Under type 0 the eng field comes from the lot column and
     * under type 1 from uzb, while the uzb field is filled from the eng column in both cases.
     */
    public List<Words> allWords(int id) {

        SQLiteDatabase db = this.getReadableDatabase();

        List<Words> list = new ArrayList<Words>();

        Cursor cursor = db.rawQuery("select * from words where category_id=" + id, null);
        Words words;

        if (cursor.moveToFirst()) {
            do {


                // A fresh object for each row is needed because the list stores references; a
                // single shared object would make every element show the last row.
                words = new Words();

                if (Integer.parseInt((mhelper.getLanguageType().length() > 0) ? mhelper.getLanguageType() : "0") == 0) {
                    words.setId(cursor.getInt(cursor
                            .getColumnIndex("_id")));
                    words.setEng(cursor.getString(cursor
                            .getColumnIndex("lot")));
                    words.setUzb(cursor.getString(cursor
                            .getColumnIndex("eng")));
                    words.setFavorit(cursor.getInt(cursor
                            .getColumnIndex("favorite")));
                    list.add(words);
                }

                if (Integer.parseInt((mhelper.getLanguageType().length() > 0) ? mhelper.getLanguageType() : "0") == 1) {
                    words.setId(cursor.getInt(cursor
                            .getColumnIndex("_id")));
                    words.setEng(cursor.getString(cursor
                            .getColumnIndex("uzb")));
                    words.setUzb(cursor.getString(cursor
                            .getColumnIndex("eng")));
                    words.setFavorit(cursor.getInt(cursor
                            .getColumnIndex("favorite")));
                    list.add(words);
                }

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return list;
    }

    /**
     * Returns the category_id of the first word whose lot (type 0) or uzb (type 1) column contains
     * the text, or 0 when nothing matches. The text is wrapped as a LIKE pattern, so "ab" becomes
     * "%ab%" and matches "xaby". It is passed as a bound argument, so quotes in it don't change
     * the SQL, but % and _ still act as wildcards.
     */
    public int getWord(String word) {

        SQLiteDatabase mydatabase = this.getReadableDatabase();

        int wordid = 0;
        List<Words> list = new ArrayList<Words>();

        String search = null;

        if (Integer.parseInt((mhelper.getLanguageType().length() > 0) ? mhelper.getLanguageType() : "0") == 0) {
            search = "select * from words where lot like ?";
        }
        if (Integer.parseInt((mhelper.getLanguageType().length() > 0) ? mhelper.getLanguageType() : "0") == 1) {
            search = "select * from words where uzb like ?";
        }

        Cursor cursor = mydatabase.rawQuery(search, new String[]{"%" + word + "%"});

        Words words;

        if (cursor.moveToFirst()) {

            words = new Words();

            if (Integer.parseInt((mhelper.getLanguageType().length() > 0) ? mhelper.getLanguageType() : "0") == 0) {
                words.setId(cursor.getInt(cursor.getColumnIndex("_id")));
                words.setEng(cursor.getString(cursor.getColumnIndex("eng")));
                words.setUzb(cursor.getString(cursor.getColumnIndex("lot")));
            }

            if (Integer.parseInt((mhelper.getLanguageType().length() > 0) ? mhelper.getLanguageType() : "0") == 1) {
                words.setId(cursor.getInt(cursor
                        .getColumnIndex("_id")));

                words.setEng(cursor.getString(cursor
                        .getColumnIndex("eng")));
                words.setUzb(cursor.getString(cursor
                        .getColumnIndex("uzb")));
            }

            // Only the category id is filled in, and it is read straight back as the return value.
            Category category = new Category();
            category.setId(cursor.getInt(cursor.getColumnIndex("category_id")));
            words.setCategory(category);

            wordid = words.getCategory().getId();
        }

        cursor.close();
        mydatabase.close();
        return wordid;
    }

    /**
     * Returns the id and parent_id of the first category whose cat_lot (type 0) or cat_uz (type 1)
     * contains the text. If no row matches, the Category comes back as the no-argument constructor
     * left it.
     */
    public Category getCategory(String word) {
        SQLiteDatabase mydatabase = this.getReadableDatabase();

        String search = null;

        if (Integer.parseInt((mhelper.getLanguageType().length() > 0) ? mhelper.getLanguageType() : "0") == 0) {
            search = "select * from category c where c.cat_lot like ?";
        }

        if (Integer.parseInt((mhelper.getLanguageType().length() > 0) ? mhelper.getLanguageType() : "0") == 1) {
            search = "select * from category c where c.cat_uz like ?";
        }

        Category category = new Category();


        Cursor cursor = mydatabase.rawQuery(search, new String[]{"%" + word + "%"});

        if (cursor.moveToFirst()) {

            category.setId(cursor.getInt(cursor.getColumnIndex("_id")));
            category.setParent_id(cursor.getInt(cursor.getColumnIndex("parent_id")));
        }

        mydatabase.close();

        return category;
    }

    /**
     * Returns the title of the category with this id, or null when no row has that id.
     */
    public String getCategory(int id) {

        SQLiteDatabase db = this.getReadableDatabase();

        String revalue = null;

        String search = "select * from category where _id=" + id;

        Cursor cursor = db.rawQuery(search, null);

        if (cursor.moveToFirst()) {

            Category category = new Category();


            // Each branch calls setTitle first with cat_eng and then with cat_lot (type 0) or
            // cat_uz (type 1), and getTitle is read only after both calls.
            if (Integer.parseInt((mhelper.getLanguageType().length() > 0) ? mhelper.getLanguageType() : "0") == 0) {
                category.setId(cursor.getInt(cursor.getColumnIndex("_id")));
                category.setTitle(cursor.getString(cursor.getColumnIndex("cat_eng")));
                category.setTitle(cursor.getString(cursor.getColumnIndex("cat_lot")));

            }
            if (Integer.parseInt((mhelper.getLanguageType().length() > 0) ? mhelper.getLanguageType() : "0") == 1) {
                category.setId(cursor.getInt(cursor
                        .getColumnIndex("_id")));

                category.setTitle(cursor.getString(cursor
                        .getColumnIndex("cat_eng")));
                category.setTitle(cursor.getString(cursor
                        .getColumnIndex("cat_uz")));
            }

            revalue = category.getTitle();

        }
        db.close();


        return revalue;
    }


    /**
     * Returns every word with favorite = 1 together with its category. The left join keeps words
     * whose category_id matches no category, and their category columns then read as null.
     */
    public List<Words> favoriteWords() {

        SQLiteDatabase db = this.getReadableDatabase();

        List<Words> list = new ArrayList<Words>();

        // Category columns are selected only under aliases (cat, catlot, uz, clot), so the
        // unaliased names read below, such as _id, favorite and category_id, belong to the word
        // columns brought in by w.*.
        String select = "select w.eng,c.cat_uz as cat, c.cat_lot as catlot, c.cat_uz as uz, c.cat_lot as clot, w.* from words w left join" +
                " category c on c._id=w.category_id where favorite = 1";

        Cursor cursor = db.rawQuery(select, null);

        if (cursor.moveToFirst()) {
            do {
                Words words = new Words();
                Category category = new Category();

                // Under type 0 the uzb field is filled from lot and the category title from the
                // catlot alias. Under type 1 they come from uzb and from the cat alias, which is
                // cat_uz.
                if (Integer.parseInt((mhelper.getLanguageType().length() > 0) ? mhelper.getLanguageType() : "0") == 0) {

                    words.setEng(cursor.getString(cursor
                            .getColumnIndex("eng")));

                    words.setUzb(cursor.getString(cursor
                            .getColumnIndex("lot")));

                    words.setId(cursor.getInt(cursor
                            .getColumnIndex("_id")));

                    words.setFavorit(cursor.getInt(cursor
                            .getColumnIndex("favorite")));

                    category.setId(cursor.getInt(cursor.getColumnIndex("category_id")));
                    category.setTitle(cursor.getString(cursor.getColumnIndex("catlot")));


                }

                if (Integer.parseInt((mhelper.getLanguageType().length() > 0) ? mhelper.getLanguageType() : "0") == 1) {
                    words.setEng(cursor.getString(cursor
                            .getColumnIndex("eng")));
                    words.setUzb(cursor.getString(cursor
                            .getColumnIndex("uzb")));

                    words.setId(cursor.getInt(cursor
                            .getColumnIndex("_id")));
                    words.setFavorit(cursor.getInt(cursor
                            .getColumnIndex("favorite")));
                    category.setId(cursor.getInt(cursor.getColumnIndex("category_id")));
                    category.setTitle(cursor.getString(cursor.getColumnIndex("cat")));

                }

                words.setCategory(category);

                // Adding word to list
                list.add(words);

            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return list;
    }

    /**
     * Writes the given favorite value, for example 1 or 0, to the word with this id. The select
     * only finds the matching rows, and for each row it returns, the update targets the _id value
     * held in that row's first column.
     */
    public void favoriteCheck(int id, int favorit) {
        SQLiteDatabase mydatabase = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        String search = "select * from words where _id =" + id;

        System.out.println(search);

        Cursor cursor = mydatabase.rawQuery(search, null);

        if (cursor.moveToFirst()) {
            do {
                int currentID = cursor.getInt(0);

                // The same ContentValues is reused on each pass; it only ever holds this one key,
                // so repeated puts just overwrite it.
                cv.put("favorite", favorit);
                mydatabase.update("words", cv, "_id =? ", new String[]{String.valueOf(currentID)});

            } while (cursor.moveToNext());
        }
        cursor.close();
        mydatabase.close();
    }

    /**
     * Case-insensitive contains-search over words joined to their categories. The column is
     * lowered in SQL and the text with toLowerCase in Java, so "AB" becomes "%ab%" and matches a
     * stored "xAby".
     */
    public List<Words> searchWords(String word) {
        SQLiteDatabase database = this.getReadableDatabase();

        List<Words> list = new ArrayList<Words>();

        String query = null;

        if (Integer.parseInt((mhelper.getLanguageType().length() > 0) ? mhelper.getLanguageType() : "0") == 0) {
            query = "select c.*,w.* from words w left join category c on c._id=w.category_id where lower(w.lot) like ?";
        }
        if (Integer.parseInt((mhelper.getLanguageType().length() > 0) ? mhelper.getLanguageType() : "0") == 1) {
            query = "select c.*,w.* from words w left join category c on c._id=w.category_id where lower(w.uzb) like ?";
        }

        Cursor cursor = database.rawQuery(query, new String[]{"%" + word.toLowerCase() + "%"});

        if (cursor.moveToFirst()) {
            do {

                // This check compares the raw language type as a string rather than parsing it. An
                // empty type, which picked the type 0 query above, therefore matches neither
                // branch, and no rows are added.
                if (mhelper.getLanguageType().equals("0")) {
                    Category category = new Category();
                    category.setId(cursor.getInt(cursor.getColumnIndex("category_id")));
                    // Both branches take the category title from cat_eng, which c.* brings in
                    // ahead of the word columns.
                    category.setTitle(cursor.getString(cursor.getColumnIndex("cat_eng")));


                    Words words = new Words();
                    words.setId(cursor.getInt(cursor.getColumnIndex("_id")));
                    words.setEng(cursor.getString(cursor.getColumnIndex("lot")));
                    words.setUzb(cursor.getString(cursor.getColumnIndex("eng")));
                    words.setCategory(category);

                    list.add(words);
                }
                if (mhelper.getLanguageType().equals("1")) {
                    Category category = new Category();
                    category.setId(cursor.getInt(cursor.getColumnIndex("category_id")));
                    category.setTitle(cursor.getString(cursor.getColumnIndex("cat_eng")));


                    Words words = new Words();
                    words.setId(cursor.getInt(cursor.getColumnIndex("_id")));
                    words.setEng(cursor.getString(cursor.getColumnIndex("eng")));
                    words.setUzb(cursor.getString(cursor.getColumnIndex("uzb")));
                    words.setCategory(category);

                    list.add(words);
                }


            } while (cursor.moveToNext());
        }

        cursor.close();
        database.close();

        return list;

    }

    /**
     * Returns one text column from every row of the category or words table as an array: lot or
     * cat_lot under type 0, uzb or cat_uz under type 1.
     */
    public String[] searching(String query) {

        String selectQuery = null;
        if (query == "category") {
            selectQuery = "select * from " + query;
        } else if (query == "words") {
            selectQuery = "select * from " + query;
        }

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // On an empty result moveToFirst leaves the cursor after the last row, so the isAfterLast
        // loop body never runs and an empty array is returned.
        cursor.moveToFirst();
        ArrayList<String> theList = new ArrayList<String>();


        while (!cursor.isAfterLast()) {

            if (Integer.parseInt((mhelper.getLanguageType().length() > 0) ? mhelper.getLanguageType() : "0") == 0) {
                if (query == "words") {
                    theList.add(cursor.getString(cursor
                            .getColumnIndex("lot")));
                }
                if (query == "category") {
                    theList.add(cursor.getString(cursor
                            .getColumnIndex("cat_lot")));
                }
            }

            if (Integer.parseInt((mhelper.getLanguageType().length() > 0) ? mhelper.getLanguageType() : "0") == 1) {
                if (query == "words") {
                    theList.add(cursor.getString(cursor
                            .getColumnIndex("uzb")));
                }
                if (query == "category") {
                    theList.add(cursor.getString(cursor
                            .getColumnIndex("cat_uz")));
                }
            }
            cursor.moveToNext();
        }
        cursor.close();
        // Passing an array of exactly the list's size lets toArray fill that array and return it.
        return theList.toArray(new String[theList.size()]);

    }

    /**
     * Reads every topishmoq row into a Sozlar by column position: 0 to the id, 1 to soz and 2 to
     * javob. The table's column order must stay in that layout.
     */
    public List<Sozlar> sozlars(Context context){
        SQLiteDatabase db = this.getReadableDatabase();

        List<Sozlar> list = new ArrayList<Sozlar>();

        Cursor cursor = db.rawQuery("select * from topishmoq", null);

        if (cursor.moveToFirst()){
            do {
                Sozlar sozlar = new Sozlar();
                sozlar.set_id(cursor.getInt(0));
                sozlar.setSoz(cursor.getString(1));
                sozlar.setJavob(cursor.getString(2));
                list.add(sozlar);
            }while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * Reads every teztez row by position: column 0 is the id and column 1 the text.
     */
    public List<TezTezAytish> tezTezAytishList(Context context){
        SQLiteDatabase db = this.getReadableDatabase();

        List<TezTezAytish> list = new ArrayList<TezTezAytish>();

        Cursor cursor = db.rawQuery("select * from teztez", null);

        if (cursor.moveToFirst()){
            do {
                TezTezAytish tezTezAytish = new TezTezAytish();
                tezTezAytish.setId(cursor.getInt(0));
                tezTezAytish.setTezAytishlar(cursor.getString(1));
                list.add(tezTezAytish);
            }while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * Returns the test categories in the order of their ordering column, with image resolved to a
     * drawable id as in allCategoreis. Both language types read the same test_cat_name column, so
     * the type only decides whether a row is added, and types other than 0 and 1 add none.
     */
    public List<TestsCats> allTestCats(Context context) {
        SQLiteDatabase db = this.getReadableDatabase();

        List<TestsCats> list = new ArrayList<TestsCats>();

        Cursor cursor = db.rawQuery("select * from test_cats order by ordering", null);

        if (cursor.moveToFirst()) {
            do {
                Resources resources = context.getResources();

                if (Integer.parseInt((mhelper.getLanguageType().length() > 0) ? mhelper.getLanguageType() : "0") == 0) {
                    list.add(new TestsCats(cursor.getInt(cursor
                            .getColumnIndex("_id")), cursor.getString(cursor
                            .getColumnIndex("test_cat_name")), resources.getIdentifier(
                            context.getPackageName()
                                    + ":drawable/"
                                    + cursor.getString(cursor
                                    .getColumnIndex("image")), null, null)));
                }

                if (Integer.parseInt((mhelper.getLanguageType().length() > 0) ? mhelper.getLanguageType() : "0") == 1) {
                    list.add(new TestsCats(cursor.getInt(cursor
                            .getColumnIndex("_id")), cursor.getString(cursor
                            .getColumnIndex("test_cat_name")), resources.getIdentifier(
                            context.getPackageName()
                                    + ":drawable/"
                                    + cursor.getString(cursor
                                    .getColumnIndex("image")), null, null)));
                }

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return list;
    }

    /**
     * Returns the rows of one test category, mapped by column position: 0 to ID, 2 to SAVOL, 3 to
     * 6 to JabA through JabD, 7 to JAVOB, 11 to 14 to TarA through TarD, 15 to TarjimaJavob and 18
     * to RNOMI. Columns 1, 8 to 10, 16 and 17 are not read, and the table layout must keep these
     * positions.
     */
    public List<TestSavollar> getAllTestSavollar(int test_cat_id) {
        SQLiteDatabase db = this.getReadableDatabase();

        List<TestSavollar> list = new ArrayList<TestSavollar>();

        // test_cat_id is an int, so concatenation gives a bare number, for example
        // "test_cat_name_id=4".
        Cursor cursor = db.rawQuery("select * from test_savol where test_cat_name_id=" + test_cat_id, null);

        if (cursor.moveToFirst()) {
            do {

                TestSavollar testSavollar = new TestSavollar();
                testSavollar.setID(cursor.getInt(0));

                testSavollar.setSAVOL(cursor.getString(2));
                testSavollar.setJabA(cursor.getString(3));
                testSavollar.setJabB(cursor.getString(4));
                testSavollar.setJabC(cursor.getString(5));
                testSavollar.setJabD(cursor.getString(6));
                testSavollar.setJAVOB(cursor.getString(7));

                testSavollar.setTarA(cursor.getString(11));
                testSavollar.setTarB(cursor.getString(12));
                testSavollar.setTarC(cursor.getString(13));
                testSavollar.setTarD(cursor.getString(14));
                testSavollar.setTarjimaJavob(cursor.getString(15));

                testSavollar.setRNOMI(cursor.getString(18));

                list.add(testSavollar);

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return list;
    }

    /**
     * Makes sure a usable database file sits at the helper's path. If checkDB opens it, the file
     * is only opened; otherwise the asset is copied over it. A copy failure is rethrown as an
     * Error, which catch blocks for Exception do not intercept.
     */
    public void createDB() {

        boolean dbExist = checkDB();

        if (dbExist) {
            this.getReadableDatabase();
        } else {
            //вызываем пустой метод чтобы создать базу
            // getReadableDatabase first creates the empty file and directory at the path, so
            // copyDB then has a place to write into.
            this.getReadableDatabase();
            // The empty database is closed so that no open connection sits under the copy.
            this.close();
            try {
                copyDB();
            } catch (Exception e) {
                throw new Error("Error copying DB");
            }
        }

    }

    /**
     * Streams the asset named DATABASE_NAME into DB_PATH + DATABASE_NAME. FileOutputStream
     * replaces the empty file that getReadableDatabase created.
     */
    private void copyDB() throws IOException {
        //читаем файл базы из assets
        InputStream inputStream = mContext.getAssets().open(DATABASE_NAME);
        //путь к созданной пустой базе
        String output = DB_PATH + DATABASE_NAME;
        //создаем пустую базу
        OutputStream mOutputStream = new FileOutputStream(output);
        //побайтовое копирование данных
        byte[] buffer = new byte[1024];
        int length;

        // read returns -1 at the end of the stream, which stops the loop. Writing only length
        // bytes matters for the last chunk: with a 2348-byte asset the reads give 1024, 1024 and
        // 300, and only those 300 bytes of the final buffer are written.
        while ((length = inputStream.read(buffer)) > 0) {
            mOutputStream.write(buffer, 0, length);
        }

        mOutputStream.flush();
        mOutputStream.close();
        inputStream.close();
    }

    /**
     * Reports whether the file at the path opens read-write. Any exception counts as absent, so a
     * missing or unreadable file both lead createDB to copy the asset over it.
     */
    private boolean checkDB() {
        SQLiteDatabase checkDB = null;
        try {
            String myPathDB = DB_PATH + DATABASE_NAME;
            checkDB = SQLiteDatabase.openDatabase(myPathDB, null, SQLiteDatabase.OPEN_READWRITE);
        } catch (Exception e) {
            //СУБД нет
        }
        // checkDB keeps its reference after close, so the return value still tells whether the
        // open succeeded.
        if (checkDB != null) {
            checkDB.close();
        }

        return checkDB != null;
    }

    /**
     * Opens a separate read-only handle in the db field, apart from the connection the helper
     * caches; close is what releases it.
     */
    public void openDB() {
        String path = DB_PATH + DATABASE_NAME;
        db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
    }

    /**
     * Closes the openDB handle if there is one, then the helper's own cached database. createDB
     * calls this between creating the empty file and copying over it.
     */
    @Override
    public synchronized void close() {

        if (db != null)

            db.close();

        super.close();

    }
}
