package com.evnonor.cooking;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Serves a prebuilt SQLite file shipped in assets as "cooking". It is copied into the app's
 * databases folder, not built by onCreate.
 */
public class CookingDbHandler extends SQLiteOpenHelper {

	private static final int DATABASE_VERSION = 1;
	private static final String DATABASE_NAME = "cooking";
	public static int quesTable_RowCount=0;
	public static int quesTable_ColumnCount=0;

	private final Context myContext;

	private SQLiteDatabase myDataBase; 

	public CookingDbHandler(Context context)	{

	super(context, DATABASE_NAME, null, DATABASE_VERSION);
	this.myContext = context;    

	}  
	/**
	 * Creates a empty database on the system and rewrites it with your own database.
	 * */
	public void createDataBase() {
		// Probes by opening the file read-only. Any open failure counts as "absent" and leads to a
		// fresh copy over the file.
		boolean dbExist = checkDataBase();

		if(dbExist){
			//database already exists
			Log.d("Message..", "cooking database already exist");
		}else{

			// Lets the helper create the databases folder and an empty file, so the
			// FileOutputStream below has a directory to write into. Closed at once, so that no
			// connection (or its journal) to the empty file outlives the copy.
			this.getReadableDatabase().close();

				try 
			{

				copyDataBase();

			} 
			catch (IOException e)
			 {
				Log.d("cooking", "Error Copying Database");
				// This is an Error, not an exception, so callers that catch Exception will not
				// intercept a failed copy.
				throw new Error("Error copying database");
			}
		}
	}

	/**
	 * Check if the database already exist to avoid re-copying the file each time you open the application.
	 * @return true if it exists, false if it doesn't
	 */
	public boolean checkDataBase() {
		SQLiteDatabase checkdb = null;
		try {
			String myPath = myContext.getDatabasePath(DATABASE_NAME).getPath();
			checkdb = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
		} catch (SQLiteException e) {

			e.printStackTrace();
		}

		if(checkdb != null){
			checkdb.close();
		}
		return checkdb != null ? true : false;
	}

	/**
	 * Copies your database from your local assets-folder to the just created empty database in the
	 * system folder, from where it can be accessed and handled.
	 * This is done by transfering bytestream.
	 * */
	private void copyDataBase() throws IOException{

			InputStream myInput = myContext.getAssets().open(DATABASE_NAME);

		// Path to the just created empty db
		String outFileName = myContext.getDatabasePath(DATABASE_NAME).getPath();

		//Open the empty db as the output stream
		OutputStream myoutput = new FileOutputStream(outFileName);

		//transfer bytes from the inputfile to the outputfile
		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at end of stream, so the loop stops there. It copies in chunks of up to
		// 1024 bytes.
		while ((length = myInput.read(buffer))>0){
			myoutput.write(buffer, 0, length);
		}

		//Close the streams
		myoutput.flush();
		myoutput.close();
		myInput.close();



	}

	/**
	 * Left empty because the tables come with the copied asset file.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	public void openDatabase() throws SQLException {

	//Open the database
	String myPath = myContext.getDatabasePath(DATABASE_NAME).getPath();
	// Opened read-only, so writes through myDataBase will fail.
	myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);

	}

	@Override
	public synchronized void close() {

	// myDataBase is set only by openDatabase, so it may still be null here.
	if(myDataBase != null)
	myDataBase.close();

	super.close();

	}

	/**
	 * Runs only if DATABASE_VERSION is raised. Because it is empty, the file copied earlier stays
	 * in place.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldversion, int newversion) {

	}

}
