/*
 * A mutable record of one entry: a path, a label and a selection flag, each read and written
 * through plain accessors, plus the AlbumBrowser it belongs to, fixed at construction.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.takeimage;

public class PhotoItem
{

    public String title;
    String label;
    String path;
    /**
     * Starts false and changes only through setSelected.
     */
    private boolean selected;
    final AlbumBrowser owner;

    public PhotoItem(AlbumBrowser picker)
    {
        owner = picker;
    }

    public String getPath()
    {
        return path;
    }

    public String getLabel()
    {
        return label;
    }

    public boolean isSelected()
    {
        return selected;
    }

    public void setLabel(String s)
    {
        label = s;
    }

    public void setPath(String s)
    {
        path = s;
    }

    public void setSelected(boolean flag)
    {
        selected = flag;
    }
}
