// Stand-in for Room's TableInfo (shrunk to d.r.q.c_2): a table's columns, foreign keys and
// indices, as expected or as read from the database, compared to check the schema.
package d.r.q;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public class c_2 {

    public final String name;
    public final Map<String, a> columns;
    public final Set<b> foreignKeys;
    /** Null when they could not be read. */
    public final Set<d_2> indices;

    public c_2(String name, Map<String, a> columns, Set<b> foreignKeys, Set<d_2> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** Same name, columns and foreign keys; indices only count when both sides have them. */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof c_2)) {
            return false;
        }
        c_2 other = (c_2) o;
        if (!Objects.equals(name, other.name) || !Objects.equals(columns, other.columns)
                || !Objects.equals(foreignKeys, other.foreignKeys)) {
            return false;
        }
        return indices == null || other.indices == null || indices.equals(other.indices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "Table{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys
                + ", indices=" + indices + "}";
    }

    /** Reads the rows of PRAGMA foreign_key_list, sorted by key id then position. */
    public static List<c_3> a(Cursor cursor) {
        int idIndex = cursor.getColumnIndex("id");
        int seqIndex = cursor.getColumnIndex("seq");
        int fromIndex = cursor.getColumnIndex("from");
        int toIndex = cursor.getColumnIndex("to");
        List<c_3> result = new ArrayList<>();
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            result.add(new c_3(cursor.getInt(idIndex), cursor.getInt(seqIndex),
                    cursor.getString(fromIndex), cursor.getString(toIndex)));
        }
        result.sort((x, y) -> x.e != y.e ? Integer.compare(x.e, y.e) : Integer.compare(x.f, y.f));
        return result;
    }

    /** Reads an index's columns with PRAGMA index_info; null when they cannot be read. */
    public static d_2 a(d.t.a.f.a db, String indexName, boolean unique) {
        Cursor cursor = db.a("PRAGMA index_info(`" + indexName + "`)");
        try {
            int seqIndex = cursor.getColumnIndex("seqno");
            int nameIndex = cursor.getColumnIndex("name");
            // No cid column is read here: this stub keeps every index_info row, while Room also
            // needs the cid column and skips rows whose cid is negative, which are expression
            // columns.
            if (seqIndex == -1 || nameIndex == -1) {
                return null;
            }
            TreeMap<Integer, String> byPosition = new TreeMap<>();
            while (cursor.moveToNext()) {
                byPosition.put(cursor.getInt(seqIndex), cursor.getString(nameIndex));
            }
            return new d_2(indexName, unique, new ArrayList<>(byPosition.values()));
        } finally {
            cursor.close();
        }
    }

    /** A column. */
    public static class a {
        public final String name;
        public final String type;
        public final boolean notNull;
        public final int primaryKeyPosition;
        public final String defaultValue;
        /** 1 expected (from the entity), 2 read from the database. */
        public final int createdFrom;

        public a(String name, String type, boolean notNull, int primaryKeyPosition,
                 String defaultValue, int createdFrom) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
            this.defaultValue = defaultValue;
            this.createdFrom = createdFrom;
        }

        /** Same name, nullability, key position and type (ignoring case). */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof a)) {
                return false;
            }
            a other = (a) o;
            // This stub compares the declared type text, ignoring case, and never compares
            // defaultValue, whereas Room compares the type affinity, so "INT" and "INTEGER" count
            // as different columns here but match in Room.
            return Objects.equals(name, other.name) && notNull == other.notNull
                    && primaryKeyPosition == other.primaryKeyPosition
                    && (type == null ? other.type == null : type.equalsIgnoreCase(other.type));
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, notNull, primaryKeyPosition,
                    type == null ? null : type.toUpperCase(Locale.US));
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull
                    + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
        }
    }

    /** A foreign key. */
    public static class b {
        public final String table;
        public final String onDelete;
        public final String onUpdate;
        public final List<String> columns;
        public final List<String> refColumns;

        public b(String table, String onDelete, String onUpdate, List<String> columns,
                 List<String> refColumns) {
            this.table = table;
            this.onDelete = onDelete;
            this.onUpdate = onUpdate;
            this.columns = columns;
            this.refColumns = refColumns;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof b)) {
                return false;
            }
            b other = (b) o;
            return Objects.equals(table, other.table) && Objects.equals(onDelete, other.onDelete)
                    && Objects.equals(onUpdate, other.onUpdate) && Objects.equals(columns, other.columns)
                    && Objects.equals(refColumns, other.refColumns);
        }

        @Override
        public int hashCode() {
            return Objects.hash(table, onDelete, onUpdate, columns, refColumns);
        }

        @Override
        public String toString() {
            return "ForeignKey{table='" + table + "', onDelete='" + onDelete + "', onUpdate='" + onUpdate
                    + "', columns=" + columns + ", refColumns=" + refColumns + "}";
        }
    }

    /** One row of PRAGMA foreign_key_list: key id, position in the key, and the column pair. */
    public static class c_3 {
        public final int e;
        public final int f;
        public final String g;
        public final String h;

        public c_3(int id, int seq, String from, String to) {
            this.e = id;
            this.f = seq;
            this.g = from;
            this.h = to;
        }
    }

    /** An index. */
    public static class d_2 {
        public final String name;
        public final boolean unique;
        public final List<String> columns;

        public d_2(String name, boolean unique, List<String> columns) {
            this.name = name;
            this.unique = unique;
            this.columns = columns;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof d_2)) {
                return false;
            }
            d_2 other = (d_2) o;
            return Objects.equals(name, other.name) && unique == other.unique
                    && Objects.equals(columns, other.columns);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, unique, columns);
        }

        @Override
        public String toString() {
            return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + "}";
        }
    }
}
