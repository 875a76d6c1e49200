/*
 * Holds a display name and a file path with no setters; the image list adapter and the item-open
 * listener read it.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

public class FileItem {
    private String name;
    private String path;

    public FileItem(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
