/*
 * Builds a two-pane image picker from MediaStore. It collects one Album per distinct bucket name
 * into a list, shows the chosen bucket's images in a grid, and passes a tapped image's path to the
 * ImageSelectionCallback. The constructor order matters: albums load before the adapter is made,
 * the shared list is sorted in place after it is attached, and the default album is picked last.
 * The shouldLoadImages flag is shared with AlbumAdapter and set by the album click and scroll
 * listeners. imagePaths is replaced on each album change and read by ImageAdapter and
 * ImageItemClickListener.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

public class GalleryController {

	private ArrayList	pending;
	/**
	 * True means AlbumAdapter reloads cover thumbnails when it redraws rows. An album click clears
	 * it, and a scroll-state change or a new row holder sets it again.
	 */
	boolean				shouldLoadImages;
	ListView			albumList;
	DisplayImageOptions	displayOptions;
	/**
	 * Replaced on every showAlbumImages call; the grid adapter's count and paths come from this
	 * field.
	 */
	ArrayList			imagePaths;
	ImageSelectionCallback listener;
	private GridView	imageGrid;
	ArrayList			albums;
	private LinearLayout	container;
	protected ImageLoader	imageLoader;
	/**
	 * Set once loadAlbums runs; album taps are ignored while it is false.
	 */
	boolean				albumsReady;
	private TextView	emptyText;
	private AlbumAdapter	albumAdapter;
	private ImageAdapter	imageAdapter;

	public GalleryController(Context context, LinearLayout linearLayout, ImageSelectionCallback listener) {

		this.pending = new ArrayList();
		this.shouldLoadImages = true;

		// Must be assigned before loadAlbums, which takes its Context from this layout.
		this.container = linearLayout;
		this.listener = listener;

		this.loadAlbums();

		this.imageLoader = ImageLoader.getInstance();
		DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
		builder = builder.showStubImage(android.R.drawable.ic_menu_gallery);
		builder = builder.showImageForEmptyUri(android.R.drawable.ic_menu_gallery);
		builder.considerExifParams(true);
		this.displayOptions = builder.build();

		// The adapter gets the same list object, so the sort below reorders what it shows.
		this.albumAdapter = new AlbumAdapter(this, this.container.getContext(), this.albums);
		new ArrayList();

		this.albumList = (ListView) this.container.findViewById(R.id.pcpe_list_images);
		this.imageGrid = (GridView) this.container.findViewById(R.id.pcpe_grid_images);
		this.emptyText = (TextView) this.container.findViewById(R.id.pcpe_txt_images);

		this.albumList.setAdapter(this.albumAdapter);
		this.albumList.setOnScrollListener(new ScrollStateListener(this));
		this.albumList.setOnItemClickListener(new AlbumClickListener(this));

		this.imageGrid.setOnItemClickListener(new ImageItemClickListener(this));

		if (this.albums.size() > 0) {
			// Sorts by display name, ignoring case, so list positions and the indices used by
			// selectDefaultAlbum refer to this sorted order.
			Collections.sort(this.albums, new AlbumComparator(this));
		}

		this.selectDefaultAlbum();
	}

	/**
	 * Clears every album's flag and sets only the one at index. The index must lie within the
	 * list, or get throws.
	 */
	void selectAlbum(final int index) {
		if (this.albums == null || this.albums.size() <= 0) {
			return;
		}

		// Deselect all albums.
		for (int i = 0; i < this.albums.size(); i++) {
			((Album) this.albums.get(i)).setSelected(false);
		}
		// Select an Album with index
		((Album) this.albums.get(index)).setSelected(true);

		if (this.albumAdapter != null && this.albumList != null) {
			this.albumAdapter.notifyDataSetChanged();
			// Posted so that the scroll runs after the queued data change instead of against the
			// old layout.
			this.albumList.post(new ScrollToPositionTask(this, index));
		}
	}

	/**
	 * Lists the image files of one bucket, newest first by date taken, and installs a new grid
	 * adapter for them. Any check states from the previous album are lost with the old adapter.
	 */
	void showAlbumImages(String bucketId) {
		Context context = this.container.getContext();
		Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { "_data", "_id" }, "bucket_id=?", new String[] { bucketId }, "datetaken DESC");

		this.imagePaths = new ArrayList();
		for (int i = 0; i < cursor.getCount(); i++) {
			cursor.moveToPosition(i);
			int data = cursor.getColumnIndex("_data");
			// Only files with a nonzero length are kept. File.length is 0 for a missing file, so
			// rows whose file is gone are dropped.
			this.addImagePath(cursor, data);
		}
		cursor.close();
		this.emptyText.setVisibility(View.GONE);

		this.imageGrid.setVisibility(View.VISIBLE);

		this.imageAdapter = new ImageAdapter(this, this.container.getContext(), this.imagePaths);

		imageGrid.setAdapter(imageAdapter);

		// An album with no usable files shows the empty text instead. INVISIBLE keeps the grid's
		// space in the layout.
		if (imagePaths == null || imagePaths.size() <= 0) {
			emptyText.setVisibility(View.VISIBLE);
			imageGrid.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Reads the path column twice, once to test the file and once to store it.
	 */
	private void addImagePath(final Cursor cursor, int data)
	{
		File file = new File(cursor.getString(data));
		if (file.length() != 0) {

			this.imagePaths.add(cursor.getString(data));
		}
	}

	/**
	 * Walks every image newest first and keeps only the first row for each bucket display name.
	 * That gives each album its newest image as cover. Albums are deduplicated by name, not bucket
	 * id: two buckets both named "Screenshots" become one entry whose bucket id is that of the
	 * newest image among them.
	 */
	private void loadAlbums() {
		this.albumsReady = true;
		this.albums = new ArrayList();
		Cursor cursor = this.container.getContext().getContentResolver()
				.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_id", "bucket_display_name",
						"bucket_id"}, null, null, "datetaken DESC");
		HashSet names = new HashSet();

		for (int i = 0; i < cursor.getCount(); i++) {
			Album el = new Album(this);
			cursor.moveToPosition(i);
			int data = cursor.getColumnIndex("_data");
			int name = cursor.getColumnIndex("bucket_display_name");
			int bucketId = cursor.getColumnIndex("bucket_id");
			int id = cursor.getColumnIndex("_id");
			String s_name = cursor.getString(name);
			el.setDisplayName(s_name);
			el.setCoverPath(cursor.getString(data));
			el.bucketId = cursor.getString(bucketId);
			// HashSet.add returns false for a name already seen; one null name can also be added.
			if (names.add(s_name)) {
				this.albums.add(el);
			}
		}
		cursor.close();
	}

	// Prefers the "camera" album, otherwise the album with the most images.
	private void selectDefaultAlbum()
	{
		int defaultIndex = -1;

		if (this.albums != null) {
			int curMax = 0;

			for (int i = 0; i < this.albums.size(); i++) {
				if ("camera".equalsIgnoreCase(((Album) this.albums.get(i)).getDisplayName())) {
					defaultIndex = i;
					break;
				}
				// Takes the first album with a strictly larger count. For example, counts 3, 7, 5
				// pick index 1; a tie keeps the earlier one. A "camera" album found later still
				// wins through the break above. If every count is 0 or -1, nothing is selected.
				if (countImages(((Album) this.albums.get(i)).bucketId) > curMax) {
					curMax = countImages(((Album) this.albums.get(i)).bucketId);
					defaultIndex = i;
				}

			}
		}

		if (defaultIndex != -1 && this.albumList != null) {
			this.selectAlbum(defaultIndex);
			this.showAlbumImages(((Album) this.albums.get(defaultIndex)).bucketId);
			// Queues a second scroll to the same row, in addition to the one selectAlbum already
			// posted.
			this.albumList.post(new ScrollToSelectedTask(this, defaultIndex));
		}
	}

	/**
	 * Runs a full bucket query just to count rows, and returns -1 when the resolver gives no
	 * cursor, so that bucket can never become the default.
	 */
	private int countImages(final String bucketId)
	{
		Cursor cursor = this.container.getContext().getContentResolver()
				.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_id"},
						"bucket_id=?", new String[]{bucketId}, "datetaken DESC");

		if (cursor == null) {
			return -1;
		}
		int count = cursor.getCount();
		cursor.close();
		return count;
	}

}
