// Stand-in for androidx.room.RoomMasterTable (room-common, not served here; room-runtime's
// RoomOpenHelper calls it when it creates a database, e.g. WorkManager's). Only the member that
// room-runtime calls: the statement that stores the schema's identity hash.
package androidx.room;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class RoomMasterTable {
    public static final String TABLE_NAME = "room_master_table";
    private static final String COLUMN_ID = "id";
    private static final String COLUMN_IDENTITY_HASH = "identity_hash";
    public static final String DEFAULT_ID = "42";

    /** The hash is the schema's generated hex digest, never user input. */
    public static String createInsertQuery(String hash) {
        return "INSERT OR REPLACE INTO " + TABLE_NAME + " (" + COLUMN_ID + "," + COLUMN_IDENTITY_HASH + ")"
                + " VALUES(" + DEFAULT_ID + ", '" + hash + "')";
    }
}
