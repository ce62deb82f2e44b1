/*
 * Exercises the generic DAO against a real SQLite table under Robolectric. Item and ItemDAO supply
 * the row mapping, column names, table, id column and default sort. The single test runs insert,
 * lookup, listing, update and delete in sequence, and each step relies on the rows left by the
 * ones before it.
 */
package br.com.quaberio.commons.dao;

import static org.junit.Assert.*;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import br.com.quaberio.commons.modelos.EntityInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InterfaceDAOTest {

    /**
     * Makes the entity hooks visible: gerarId is true only when id is null, prepareInsert trims
     * the name and prepareUpdate upper-cases it, so the test can tell which hook ran.
     */
    static class Item implements EntityInterface {
        String id;
        String nome;

        Item(String id, String nome) {
            this.id = id;
            this.nome = nome;
        }

        public List<Integer> seValidar() {
            return null;
        }

        public Serializable getId() {
            return id;
        }

        public void setId(Serializable id) {
            this.id = (String) id;
        }

        public boolean gerarId() {
            return id == null;
        }

        public void prepareInsert() {
            nome = nome.trim();
        }

        public void prepareUpdate() {
            nome = nome.toUpperCase();
        }
    }

    static class ItemDAO extends InterfaceDAO<Item, String> {
        ItemDAO(SQLiteOpenHelper h) {
            super(h);
        }

        /**
         * Reads columns by position, so it depends on getColumNames listing id before nome.
         */
        protected Item getFromCursor(Cursor c) {
            return new Item(c.getString(0), c.getString(1));
        }

        protected void populateContentValues(ContentValues cv, Item vo) {
            cv.put("id", vo.id);
            cv.put("nome", vo.nome);
        }

        protected String[] getColumNames() {
            return new String[] {"id", "nome"};
        }

        protected String getTableName() {
            return "item";
        }

        protected String getColumnIdName() {
            return "id";
        }

        /**
         * Ordering by nome is what makes getAll return a, b, c and getFirst return the row with
         * the smallest name.
         */
        protected String getColumnOrderDefault() {
            return "nome";
        }
    }

    private static List<String> names(List<Item> items) {
        List<String> l = new ArrayList<String>();
        for (Item i : items) {
            l.add(i.nome);
        }
        return l;
    }

    @Test
    public void insertUpdateDeleteAndQueries() {
        // A null database name gives an in-memory database, so each run starts with the empty
        // table made in onCreate.
        ItemDAO dao = new ItemDAO(new SQLiteOpenHelper(RuntimeEnvironment.getApplication(), null, null, 1) {
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("create table item (id text primary key, nome text)");
            }

            public void onUpgrade(SQLiteDatabase db, int o, int n) {
            }
        });
        // An empty table gives null, not an exception.
        assertNull(dao.getFirst());
        Item b = new Item(null, "b");
        Item c = new Item(null, "c");
        // Both items start with a null id. The next assertions check that the DAO wrote distinct
        // generated ids back into the objects.
        assertTrue(dao.insert(b) > 0);
        assertTrue(dao.insert(c) > 0);
        assertNotNull(b.id);
        assertNotEquals(b.id, c.id);
        Item a = new Item("x", " a ");
        // insertPrepare runs prepareInsert, so " a " is stored as "a", and the given id "x" is
        // kept because gerarId is false.
        dao.insertPrepare(a);
        assertEquals("x", a.id);
        assertEquals("a", dao.getByID("x").nome);
        assertEquals("b", dao.getByID(b.id).nome);
        assertNull(dao.getByID("none"));
        assertEquals(Arrays.asList("a", "b", "c"), names(dao.getAll()));
        assertEquals("x", dao.getFirst().id);

        // Plain update stores b as given, so "d" stays lower case; updatePrepare upper-cases c to
        // "C" before writing.
        b.nome = "d";
        assertEquals(1, dao.update(b));
        assertEquals(1, dao.updatePrepare(c));
        assertEquals(1, dao.delete(a));
        // Deleting a row that is already gone reports zero affected rows.
        assertEquals(0, dao.delete(a));
        // "C" sorts before "d" because upper-case letters come first in SQLite's default binary
        // ordering, which also makes c the first row.
        assertEquals(Arrays.asList("C", "d"), names(dao.getAll()));
        assertEquals(c.id, dao.getFirst().id);
    }
}
