/*
 * Holds one gallery bucket as shown in the album list: its name, a cover image path, its bucket id
 * and whether it is highlighted. GalleryController fills it from MediaStore rows, and AlbumAdapter
 * reads it to draw each row.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

public class Album {

	/**
	 * Set only through setSelected; GalleryController.selectAlbum keeps at most one album true.
	 */
	private boolean	selected;
	String			displayName;
	String coverPath;
	public String bucketId;
	final GalleryController	owner;
	
	public Album(GalleryController galleryController)
	{
		this.owner = galleryController;
	}
	
	public void setDisplayName(String name)
	{
		this.displayName = name;
	}
	
	public String getDisplayName()
	{
		return this.displayName;
	}
	
	public void setCoverPath(String path)
	{
		this.coverPath = path;
	}
	public boolean isSelected()
	{
		return this.selected;
	}
	
	public void setSelected(boolean state)
	{
		this.selected = state;
	}
}
