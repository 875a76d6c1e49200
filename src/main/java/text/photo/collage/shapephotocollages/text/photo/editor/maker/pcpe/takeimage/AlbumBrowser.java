/*
 * Builds an image picker inside a given layout. It queries the media store, keeps one PhotoItem
 * per distinct album display name, and shows these in a list beside a grid of the selected album's
 * image paths. The constructor loads and sorts the albums, wires the list and grid listeners, then
 * selects a default album and fills the grid. Tapping an album reselects it and re-queries its
 * images; tapping a grid cell hands that image's path to the PathSelectionCallback. The idle flag,
 * shared with the adapter and the listeners, controls whether album thumbnails load.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.takeimage;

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

public class AlbumBrowser {

	// layout component part
	private LinearLayout albumContainer;
	/**
	 * Set to true when loadAlbums starts; AlbumItemClickListener ignores taps while it is false.
	 */
	boolean albumsLoaded;
	private AlbumAdapter albumAdapter;
	private ImageGridAdapter gridAdapter;
	/**
	 * Holds one PhotoItem per distinct album display name. In each item, path holds the display
	 * name, label holds the file path of the first row seen (the newest by DATE_TAKEN), and title
	 * holds the bucket id.
	 */
	ArrayList albums;
	private ArrayList cachedItems = new ArrayList();
	ListView albumList;
	private GridView imageGrid;
	private TextView emptyText;

	// image loading component part
	protected ImageLoader imageLoader;
	DisplayImageOptions displayOptions;
	/**
	 * Holds the paths of the selected album's images and is replaced on each loadImagesForBucket
	 * call. ImageGridAdapter and ImageItemClickListener both index this field directly, so grid
	 * positions map onto it.
	 */
	ArrayList imagePaths;

	// scrolling state part
	boolean idle = true;

	PathSelectionCallback listener;
	private LinearLayout root;

	public AlbumBrowser(Context context, LinearLayout rootView,
			PathSelectionCallback listener) {
		this.root = rootView;
		imageLoader = ImageLoader.getInstance();
		this.listener = listener;
		// Must run after root is assigned, because loadAlbums queries through root's context. It
		// must also run before the adapter is built, because it creates the albums list that the
		// adapter shares.
		loadAlbums();
		displayOptions = new DisplayImageOptions.Builder()
				.showStubImage(android.R.drawable.ic_menu_gallery)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery).cacheOnDisk(true).build();
		albumAdapter = new AlbumAdapter(this, root.getContext(), albums);
		new ArrayList();

		// setup components in layout
		albumList = (ListView) rootView.findViewById(R.id.pcpe_list_images);
		imageGrid = (GridView) rootView.findViewById(R.id.pcpe_grid_images);
		emptyText = (TextView) rootView.findViewById(R.id.pcpe_txt_images);
		albumList.setAdapter(albumAdapter);
		albumList.setOnScrollListener(new ScrollIdleListener(
				this));
		albumList.setOnItemClickListener(new AlbumItemClickListener(
				this));
		imageGrid.setOnItemClickListener(new ImageItemClickListener(this));
		// Sorting after the adapter exists is fine because the adapter holds this same list. It
		// must happen before selectDefaultAlbum, whose chosen index refers to the sorted order.
		if (albums.size() > 0)
			Collections.sort(albums, new AlbumNameComparator(this));
		selectDefaultAlbum();
	}

	/**
	 * Marks exactly one album as selected: it clears the flag on every item, then sets it on the
	 * given index. It then refreshes the list and queues a scroll to that row. It returns early on
	 * an empty list, and index must be within range.
	 */
	void selectAlbum(int index) {
		if (albums == null || albums.size() <= 0)
			return;

		for (int i = 0; i < albums.size(); i++) {
			((PhotoItem) albums.get(i)).setSelected(false);
		}
		((PhotoItem) albums.get(index)).setSelected(true);
		if (albumAdapter == null || albumList == null)
			return;
		albumAdapter.notifyDataSetChanged();
		// Posting the task queues the scroll on the list's message loop, so it runs after the
		// current call has returned.
		Runnable scrollTask = new ScrollToPositionTask(this, index);
		albumList.post(scrollTask);
	}

	/**
	 * Queries the images whose BUCKET_ID equals the given id, newest first by DATE_TAKEN, and
	 * keeps those whose file has a non-zero length. It then installs a new grid adapter. If no
	 * image is kept, the grid is hidden and the empty-state text is shown instead.
	 */
	void loadImagesForBucket(String bucketId) {
		Cursor cursor = root.getContext().getContentResolver()
				.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] {
								MediaStore.Images.Media.DATA,
								MediaStore.Images.Media._ID, },
						MediaStore.Images.Media.BUCKET_ID + "=?",
						new String[] { bucketId },
						MediaStore.Images.Media.DATE_TAKEN + " DESC");
		imagePaths = new ArrayList();
		if (cursor != null) {
			for (int k = 0; k < cursor.getCount(); k++) {
				cursor.moveToPosition(k);
				int imagepath = cursor
						.getColumnIndex(MediaStore.Images.Media.DATA);
				addPathIfValid(cursor, imagepath);
			}
			cursor.close();
		}
		// showing gridview part
		emptyText.setVisibility(View.GONE);
		imageGrid.setVisibility(View.VISIBLE);
		gridAdapter = new ImageGridAdapter(this, root.getContext(),
				imagePaths);
		imageGrid.setAdapter(gridAdapter);
		// imagePaths was just assigned a new list, so only the size test can trigger this branch.
		// INVISIBLE, unlike GONE, keeps the grid's space in the layout.
		if (imagePaths == null || imagePaths.size() <= 0) {// checking status of
															// gridview
			emptyText.setVisibility(View.VISIBLE);
			imageGrid.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * File.length() returns 0 for a missing file as well as an empty one, so paths the media store
	 * still lists but whose files are gone never reach the grid.
	 */
	private void addPathIfValid(Cursor cursor, int imagepath) {
		File file = new File(cursor.getString(imagepath));// throws
															// NullPointerException
		if (file.length() != 0d) {
			imagePaths.add(cursor.getString(imagepath));
		}
	}

	// load albums
	private void loadAlbums() {
		// Set before the query runs, so it is true even if the query returns null and no albums
		// are loaded.
		albumsLoaded = true;
		albums = new ArrayList();
		Cursor cursor = root.getContext().getContentResolver()
				.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] {
								MediaStore.Images.Media.DATA,
								MediaStore.Images.Media._ID,
								MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
								MediaStore.Images.Media.BUCKET_ID }, null,
						null, MediaStore.Images.Media.DATE_TAKEN + " DESC ");

		// The key is the display name, not the bucket id. Two buckets that share a name collapse
		// into one entry, which takes the bucket id of the newest image.
		HashSet albumSet = new HashSet();// set which is taking album
		if (cursor != null) {
			for (int k = 0; k < cursor.getCount(); k++) {
				PhotoItem albumItem = new PhotoItem(this);
				cursor.moveToPosition(k);
				int datapath = cursor
						.getColumnIndex(MediaStore.Images.Media.DATA);// getting
																		// column
																		// index
				int albumName = cursor
						.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);// getting
																						// column
																						// index
				int bucketId = cursor
						.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);// getting
																			// column
																			// index
				int idpath = cursor.getColumnIndex(MediaStore.Images.Media._ID);
				String albumTitle = cursor.getString(albumName);
				albumItem.setPath(albumTitle); // setting path in album item
				albumItem.setLabel(cursor.getString(datapath));// setting data
																// in image item
				albumItem.title = cursor.getString(bucketId);
				// adding albums only once
				if (albumSet.add(albumTitle)) {
					albums.add(albumItem);
				}
			}
			cursor.close();
		}
	}

	// picks the "camera" album if present, otherwise the album with the most images
	private void selectDefaultAlbum() {
		int index = 0;
		int maxAlbum = 0;
		int selectedAlbum = -1;
		if (albums != null) {
			// Example: for albums A (5 images), Camera and B (9 images), A sets the maximum to 5,
			// then Camera matches and breaks the loop, so Camera is chosen and B is never counted.
			// Ties keep the earlier album because the test is strictly greater. If the list is
			// empty, or every count is 0 or -1, nothing is selected.
			for (index = 0; index < albums.size(); index++) {
				if ("camera".equalsIgnoreCase(((PhotoItem) albums.get(index)).getPath())) {
					selectedAlbum = index;
					break;
				}
				if (countImages(((PhotoItem) albums.get(index)).title) > maxAlbum) {
					maxAlbum = countImages(((PhotoItem) albums.get(index)).title);
					selectedAlbum = index;
				}
			}
		} else
			selectedAlbum = -1;

		// selectAlbum already posts a scroll, so SmoothScrollTask adds a second posted scroll to
		// the same row.
		if (selectedAlbum != -1 && albumList != null) {
			selectAlbum(selectedAlbum);
			loadImagesForBucket(((PhotoItem) albums.get(selectedAlbum)).title);
			albumList.post(new SmoothScrollTask(this, selectedAlbum));
		}
	}

	/**
	 * Counts the media-store images in the bucket whose id is passed in; callers pass an album's
	 * title, which holds the bucket id. Returns -1 when the query yields no cursor, and -1 can
	 * never beat a maximum that starts at 0.
	 */
	private int countImages(String bucketName) {
		Cursor cursor = root.getContext().getContentResolver()
				.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] {
						MediaStore.Images.Media.DATA,
						MediaStore.Images.Media._ID,
						},
						MediaStore.Images.Media.BUCKET_ID + "=?",
						new String[] { bucketName },
						MediaStore.Images.Media.DATE_TAKEN + " DESC");
		int count = -1;
		if (cursor == null)
			count = -1;
		else {
			count = cursor.getCount();
			cursor.close();

		}
		return count;

	}

	/**
	 * Clears cachedItems and empties albumContainer, each only if it is non-null.
	 * AlbumPickerActivity calls this on every resume.
	 */
	public void reset() {
		if (cachedItems != null) {
			cachedItems.clear();
		}
		if (albumContainer != null) {
			albumContainer.removeAllViews();
		}
	}
	
}
