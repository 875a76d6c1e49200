/*
 * Asks the system media scanner to index one file with a given MIME type. The constructor
 * connects; the connect callback starts the scan, and the completion callback disconnects, so each
 * instance scans exactly one file.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

final class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {

	private String					mimeType;
	final AppsLoader				owner;
	private String					filePath;
	private MediaScannerConnection	scanner;

	public MediaScanClient(AppsLoader owner, Context context, File f, String mime) {
		this.owner = owner;
		// The path is fixed here; the scan itself runs only after the asynchronous connection
		// callback arrives.
		this.filePath = f.getAbsolutePath();
		this.mimeType = mime;
		this.scanner = new MediaScannerConnection(context, this);
		this.scanner.connect();
	}

	@Override
	public void onMediaScannerConnected() {
		this.scanner.scanFile(this.filePath, this.mimeType);
	}

	@Override
	public void onScanCompleted(String path, Uri uri) {
		this.scanner.disconnect();
	}
}
