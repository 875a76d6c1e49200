package com.velsavel.adsnetwork;

import android.app.Application;
import android.content.Context;

import com.a.a.b.g_2;
import com.a.a.b.j;

public class PCPE_PLC6 extends Application{

	@Override
	public void onCreate() {
		com.facebook.samples.ads.debugsettings.a.a(this);
		super.onCreate();
		a(getApplicationContext());
		}
	
	
	/**
	 * Called from onCreate; the value passed to b is 50 * 1024 * 1024 = 52,428,800.
	 */
	public static void a(Context context){
		
		com.a.a.b.h config=
				new j(context)
				.a(3)
				.a()
				.a(new com.a.a.a.a.b.c())
				.b(50 * 1024 * 1024)
		        .a(com.a.a.b.a.h.LIFO)
		        .b()
		        .c();        
		g_2.a().a(config);
	}
}
