/*
 * On the first open of packages.db, onCreate creates the bddatarobi table and fills it from ROWS,
 * one INSERT per row. Each row's twelve strings are bound to the placeholders in order, and Id
 * gets 1, 2, 3 in array order. onCreate runs only when the database file does not exist yet.
 */
package app.dashboard.listeners;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The package table "bddatarobi" that DashBoard lists and ContentPage shows.
 */
public class DbHelper extends SQLiteOpenHelper {

    // Invented sample rows, not any operator's real packages, prices or codes. Columns in the
    // order of the INSERT below; Id is assigned in table order.
    public static final String[][] ROWS = {
            {"1 GB 3 Days", "1 GB", "39", "3 Days", "39", "*9901*39#", "No", "Regular", "*9900#", "*9909*1#", "72", "Sample package"},
            {"5 GB 7 Days", "5 GB", "149", "7 Days", "149", "n/a", "No", "Recharge", "*9900#", "*9909*2#", "168", "Starts on a 149 Tk recharge"},
            {"10 GB 30 Days", "10 GB", "399", "30 Days", "399", "*9901*399#", "Yes", "Monthly", "*9900#", "*9909*3#", "720", "Renews each month"},
    };

    public DbHelper(Context context) {
        super(context, "packages.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE bddatarobi (Id INTEGER PRIMARY KEY, DataName TEXT, OfferId TEXT, BdtId TEXT, ValidityId TEXT, "
                + "RechargeActivitionId TEXT, ActivitionCodeId TEXT, AutoRenewalId TEXT, TypeId TEXT, BalanceCheckCodeId TEXT, "
                + "PackageCancelCodeId TEXT, DurationId TEXT, MoreId TEXT)");
        // Bound arguments keep codes such as *9901*39# as plain text. Each row must hold twelve
        // entries, one for each placeholder.
        for (String[] row : ROWS) {
            db.execSQL("INSERT INTO bddatarobi (DataName, OfferId, BdtId, ValidityId, RechargeActivitionId, ActivitionCodeId, "
                    + "AutoRenewalId, TypeId, BalanceCheckCodeId, PackageCancelCodeId, DurationId, MoreId) "
                    + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", row);
        }
    }

    /**
     * The constructor holds the version at 1, so an existing database keeps its table and rows,
     * and edits to ROWS reach only a database created fresh.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
