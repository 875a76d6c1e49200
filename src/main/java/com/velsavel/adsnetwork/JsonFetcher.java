/*
 * Downloads a text resource over HTTP and parses it as a JSON object, and turns a Base64,
 * DES-encrypted string back into text. fetchJson joins the response lines into one string,
 * dropping the line breaks, and parses the result. The raw text and the parsed object live in
 * static fields that all instances share. decrypt is static, and FetchAppsTask uses it to build
 * the address that it passes to fetchJson.
 */
package com.velsavel.adsnetwork;

import android.util.Base64;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonFetcher {
	private static String res;
	/**
	 * This is set to null only in the static initializer, so a failed parse returns whatever
	 * object an earlier successful call left here, or null on the first call.
	 */
	private static JSONObject json;
	private  final String tag;
	public static String tag1;
	static
	{
		res = "";
		json = null;
		tag1="i";
	}
	
	public JSONObject fetchJson(String url)
	{
		HttpURLConnection connection = null;
		      StringBuilder sb = new StringBuilder();
		      try {
		      connection = (HttpURLConnection) new URL(url).openConnection();
		      
		      InputStream in = new BufferedInputStream(connection.getInputStream());
		      BufferedReader br = new BufferedReader(new InputStreamReader(in));
		      String inputLine;
		      		      while ((inputLine = br.readLine()) != null) {
		    	         sb.append(inputLine);
		    	      }  
		      } 
		      catch (Exception e) {
		    	  // Network and read errors are only logged; any lines read before the error are
		    	  // still parsed below.
		    	  e.printStackTrace();
		      }
		      finally {
		      if (connection != null) {
		      connection.disconnect();
		      }
		      }
		      
		      // A failed connection leaves sb with no content, so the parse below fails and is
		      // only logged.
		      res = sb.toString();
		      		      try{
			            json = new JSONObject(res);
			      } catch (JSONException e) {
			            Log.e(this.tag, "Error parsing data " + e.toString());
		      }
		 
		return json;
	}
	
	  public JsonFetcher()
	  {
	    // This is the log tag used when parsing fails.
	    this.tag = "JsonParser.java";
	  }
	  
		 // returns the input unchanged when it cannot be decrypted
		 public static String decrypt(String code){
				String actual=code,s="YOUR_DES_KEY";
				SecretKey key = null;
				DESKeySpec keySpec=null;
				SecretKeyFactory keyFactory=null;
				byte[] decodedValue;
			
				try
		        {
		            // DESKeySpec takes the first 8 bytes of the UTF-8 key string and throws
		            // InvalidKeyException if there are fewer.
		            keySpec = new DESKeySpec(s.getBytes("UTF8"));
		            keyFactory = SecretKeyFactory.getInstance("DES");
		            key = keyFactory.generateSecret(keySpec);

					// Characters outside Base64 are skipped; a bad length left over throws IllegalArgumentException.
					decodedValue=Base64.decode(code, Base64.DEFAULT);
			        // Without an explicit mode, the provider's default mode and padding apply; the
			        // decoded input must be a whole number of 8-byte blocks, or
			        // IllegalBlockSizeException follows.
			        Cipher cipher=Cipher.getInstance("DES");
			        cipher.init(Cipher.DECRYPT_MODE, key);
			        //decrypt the Message
			        byte[] plainText=cipher.doFinal(decodedValue);
			        // The bytes become text through the platform default charset.
			        actual=new  String(plainText);

		        }
		        catch (InvalidKeyException e)
		        {
		            e.printStackTrace();
		        }
		        catch (UnsupportedEncodingException e)
		        {
		            e.printStackTrace();
		        }
		        catch (InvalidKeySpecException e)
		        {
					e.printStackTrace();
				}
		        catch (NoSuchAlgorithmException e)
		        {
					e.printStackTrace();
				}
		        catch (BadPaddingException e) {
					e.printStackTrace();
				} catch (NoSuchPaddingException e) {
					e.printStackTrace();
				} catch (IllegalBlockSizeException e) {
					e.printStackTrace();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				}
		       
		    	return actual;
		   }
}
