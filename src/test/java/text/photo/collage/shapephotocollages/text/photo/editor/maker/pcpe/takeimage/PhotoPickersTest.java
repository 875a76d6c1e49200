/*
 * Runs two photo picker activities under Robolectric against an in-memory images table that is
 * registered as the MediaStore provider. Before each test, addPhotos registers that provider and
 * then writes real PNG files, adding one row for each file through the content resolver. Each test
 * builds a picker, waits for the main looper to go idle, taps rows in its album list and photo
 * grid, and then checks the row counts, the result code and the "path" extra. The static
 * openCursors counter is shared with the provider so that tests can check that every cursor a
 * picker opens is closed again.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.takeimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.widget.AdapterView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.GalleryPickerActivity;

/** Both pickers on a MediaStore holding a "Camera" album of two photos and a newer "Trips" album of one. */
@RunWith(RobolectricTestRunner.class)
public class PhotoPickersTest {

	/** The images table of the MediaStore, with the columns the pickers read. */
	public static class MediaProvider extends ContentProvider {
		private SQLiteDatabase db;
		/**
		 * Counts cursors that query returned and that are not yet closed; it is static, so its
		 * value carries across pickers and tests until it is reset.
		 */
		static int openCursors;

		@Override
		public boolean onCreate() {
			// A null path gives a database held only in memory, so every provider instance starts
			// with an empty table.
			db = SQLiteDatabase.create(null);
			// The column names match the MediaStore.Images.Media constants that addPhoto fills in,
			// so the pickers' projections resolve against this table.
			db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, bucket_id TEXT,"
					+ " bucket_display_name TEXT, datetaken INTEGER)");
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
			// The uri is ignored, so every MediaStore query reads this one table, with the
			// pickers' projection, selection and sort order passed straight to SQLite.
			openCursors++;
			return new CursorWrapper(db.query("images", columns, where, args, null, null, order)) {
				@Override
				public void close() {
					// The guard means a second close of the same cursor does not decrement again,
					// so a double close cannot hide a leaked cursor.
					if (!isClosed()) {
						openCursors--;
					}
					super.close();
				}
			};
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			// No _id is supplied, so SQLite numbers the rows 1, 2, 3 in insert order; addPhoto's
			// id only names the file.
			return ContentUris.withAppendedId(uri, db.insert("images", null, values));
		}

		@Override
		public int delete(Uri uri, String where, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String where, String[] args) {
			return 0;
		}

		@Override
		public String getType(Uri uri) {
			return "image/png";
		}
	}

	private String trip, newestCamera;

	@Before
	public void addPhotos() throws IOException {
		// The provider must be registered before addPhoto runs, because each insert goes through
		// the resolver to this authority.
		Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
		addPhoto("Camera", 1, 100);
		newestCamera = addPhoto("Camera", 2, 300);
		// Trips is taken at 400, which is newer than either Camera photo, yet it sorts after
		// Camera by name.
		trip = addPhoto("Trips", 3, 400);
	}

	private String addPhoto(String album, int id, long taken) throws IOException {
		File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/" + album);
		dir.mkdirs();
		File file = new File(dir, "photo" + id + ".png");
		Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		ContentValues row = new ContentValues();
		row.put(MediaStore.Images.Media.DATA, file.getPath());
		// For a null album, String.valueOf gives "null", so the bucket id is "null".hashCode() and
		// the folder is DCIM/null, while the display name is stored as null.
		row.put(MediaStore.Images.Media.BUCKET_ID, String.valueOf(String.valueOf(album).hashCode()));
		row.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, album);
		row.put(MediaStore.Images.Media.DATE_TAKEN, taken);
		RuntimeEnvironment.getApplication().getContentResolver()
				.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
		return file.getPath();
	}

	private static void tap(AdapterView<?> view, int position) {
		// Idling first lets the picker's queued loading run, so the adapter has filled its child
		// views before one is clicked.
		shadowOf(Looper.getMainLooper()).idle();
		view.performItemClick(view.getChildAt(position), position, position);
	}

	/** Albums come by name with Camera chosen and its newest photo first; then Trips' photo is picked. */
	private void picksAPhoto(Class<? extends Activity> picker) {
		Activity activity = Robolectric.buildActivity(picker).setup().get();
		AdapterView<?> albums = activity.findViewById(R.id.pcpe_list_images);
		AdapterView<?> photos = activity.findViewById(R.id.pcpe_grid_images);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, albums.getCount());
		// Camera is selected at start, so the grid shows its two photos; position 0 should be the
		// one taken at 300.
		assertEquals(2, photos.getCount());
		tap(photos, 0);
		assertEquals(newestCamera, shadowOf(activity).getResultIntent().getStringExtra("path"));

		// A fresh activity is needed because the first one has already returned its result.
		activity = Robolectric.buildActivity(picker).setup().get();
		albums = activity.findViewById(R.id.pcpe_list_images);
		photos = activity.findViewById(R.id.pcpe_grid_images);
		tap(albums, 1);
		assertEquals(1, photos.getCount());
		tap(photos, 0);
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertEquals(trip, shadowOf(activity).getResultIntent().getStringExtra("path"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void albumPickerReturnsTheTappedPhoto() {
		picksAPhoto(AlbumPickerActivity.class);
	}

	@Test
	public void galleryPickerReturnsTheTappedPhoto() {
		picksAPhoto(GalleryPickerActivity.class);
	}

	/** A newest photo outside any named album is listed first, Camera is still chosen, and every cursor is closed. */
	@Test
	public void bothPickersTakeANamelessAlbumAndCloseTheirCursors() throws IOException {
		// Taken at 500, this photo is the newest of all, so its nameless album goes to list
		// position 0 ahead of Camera and Trips.
		addPhoto(null, 4, 500);
		for (Class<? extends Activity> picker : new Class[] { AlbumPickerActivity.class, GalleryPickerActivity.class }) {
			// The counter is reset so that this picker's count does not include cursors left over
			// from the previous picker or test.
			MediaProvider.openCursors = 0;
			Activity activity = Robolectric.buildActivity(picker).setup().get();
			AdapterView<?> albums = activity.findViewById(R.id.pcpe_list_images);
			AdapterView<?> photos = activity.findViewById(R.id.pcpe_grid_images);
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(3, albums.getCount());
			assertEquals(2, photos.getCount());
			tap(albums, 0);
			assertEquals(1, photos.getCount());
			assertEquals(0, MediaProvider.openCursors);
		}
	}

	@Test
	public void backCancelsBothPickers() {
		for (Class<? extends Activity> picker : new Class[] { AlbumPickerActivity.class, GalleryPickerActivity.class }) {
			Activity activity = Robolectric.buildActivity(picker).setup().get();
			// Both halves of the key press are sent because Activity handles back on key up, and
			// only after it has tracked the matching key down.
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			assertTrue(activity.isFinishing());
			assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
		}
	}
}
