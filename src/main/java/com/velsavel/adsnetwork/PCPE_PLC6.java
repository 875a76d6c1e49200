/*
 * An Application subclass that sets up global services when the process starts. It calls
 * DebugSettings.initialize before super.onCreate, then configures the ImageLoader singleton that
 * AppGridAdapter later uses to load icons.
 */
package com.velsavel.adsnetwork;

import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class PCPE_PLC6 extends Application{

	@Override
	public void onCreate() {
		com.facebook.samples.ads.debugsettings.DebugSettings.initialize(this);
		super.onCreate();
		initImageLoader(getApplicationContext());
		}
	
	
	/**
	 * Called from onCreate; the disk cache holds 50 * 1024 * 1024 = 52,428,800 bytes.
	 */
	public static void initImageLoader(Context context){
		
		// Only one in-memory size is kept per image URI, and disk cache file names are MD5 hashes
		// of the URI. LIFO processing loads the most recent requests first, so icons now on screen
		// are not stuck behind older requests.
		ImageLoaderConfiguration config=
				new ImageLoaderConfiguration.Builder(context)
				.threadPriority(ImageLoaderConfiguration.Builder.DEFAULT_THREAD_PRIORITY)
				.denyCacheImageMultipleSizesInMemory()
				.diskCacheFileNameGenerator(new com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator())
				.diskCacheSize(50 * 1024 * 1024)
		        .tasksProcessingOrder(com.nostra13.universalimageloader.core.assist.QueueProcessingType.LIFO)
		        .writeDebugLogs()
		        .build();        
		// The singleton must be initialized this way before any displayImage call.
		ImageLoader.getInstance().init(config);
	}
}
