package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

/**
 * Told which font a FontAdapter row was tapped for; the font is its asset path, e.g.
 * "fonts/fnttxts01.ttf".
 */
public interface FontSelectionListener {
    void onFontPicked(Object font);
}
