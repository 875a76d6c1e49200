package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

/**
 * A screen that shows the "more apps" lists once ParseApplicationsTask has filled them.
 */
public interface AppsLoader {
    void onApplicationsParsed();
}
